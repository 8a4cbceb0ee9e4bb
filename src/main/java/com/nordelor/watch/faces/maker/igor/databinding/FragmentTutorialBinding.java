/*
 * Binds the fragment_tutorial layout to typed fields for ten required children. These are a
 * MaterialButton, six plain indicator Views, a Guideline, an AppCompatTextView and a ViewPager2.
 * Both inflate overloads inflate the layout without attaching it, attach it on request, then hand
 * the root to bind. bind looks up each id in declaration order and constructs the binding only
 * when all ten were found. Otherwise it throws a NullPointerException naming the first missing id,
 * so every field of a built instance is non-null.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTutorialBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Declared as plain View, so any widget type with this id satisfies bind without a narrower
   * cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final View indicator4;

  @NonNull
  public final View indicator5;

  @NonNull
  public final View indicator6;

  /**
   * A Guideline is itself a child view in the hierarchy, so it is found by id like the other views
   * and must be present too.
   */
  @NonNull
  public final Guideline mainGuideline;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 vpTutorial;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull View indicator4, @NonNull View indicator5,
      @NonNull View indicator6, @NonNull Guideline mainGuideline,
      @NonNull AppCompatTextView tvSkip, @NonNull ViewPager2 vpTutorial) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.mainGuideline = mainGuideline;
    this.tvSkip = tvSkip;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind casts. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The generic lookup result is cast to the declared local type at this assignment. A view
      // with this id of another class throws ClassCastException here rather than breaking out.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicator1;
      // With a plain View target there is no class check, so only absence of the id stops binding.
      // If indicator3 and indicator5 are both absent, the message names indicator3.
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.indicator5;
      View indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.indicator6;
      View indicator6 = ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
        break missingId;
      }

      id = R.id.mainGuideline;
      Guideline mainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainGuideline == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      ViewPager2 vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even after all ten
      // children were found.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, btnNext, indicator1,
          indicator2, indicator3, indicator4, indicator5, indicator6, mainGuideline, tvSkip,
          vpTutorial);
    }
    // Reached only by a break, so id is the lookup that failed; getResourceName expands it to a
    // full name ending in id/ plus the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
