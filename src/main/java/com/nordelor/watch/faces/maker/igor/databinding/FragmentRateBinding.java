/*
 * Gives typed access to the seven child views of the fragment_rate layout. inflate creates the
 * tree and passes it to bind. bind resolves each ID in a set order and stops with an exception at
 * the first one it cannot find. It builds the binding only when every view is present, so no field
 * of a returned binding is ever null.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRateBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final Guideline guideHorizontal50;

  @NonNull
  public final AppCompatImageView ivStars;

  @NonNull
  public final AppCompatImageView ivWatches;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvMainMenu;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the sole caller, and it calls this only after every lookup has returned a
   * view.
   */
  private FragmentRateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnRate,
      @NonNull Guideline guideHorizontal50, @NonNull AppCompatImageView ivStars,
      @NonNull AppCompatImageView ivWatches, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvMainMenu, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.guideHorizontal50 = guideHorizontal50;
    this.ivStars = ivStars;
    this.ivWatches = ivWatches;
    this.tvDescription = tvDescription;
    this.tvMainMenu = tvMainMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own top view rather than the parent.
    // Passing parent still lets the inflater give root layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper that only positions other views, yet it is
      // required like the rest: removing it from the layout makes bind throw.
      id = R.id.guideHorizontal50;
      Guideline guideHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal50 == null) {
        break missingId;
      }

      id = R.id.ivStars;
      AppCompatImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.ivWatches;
      AppCompatImageView ivWatches = ViewBindings.findChildViewById(rootView, id);
      if (ivWatches == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMainMenu;
      AppCompatTextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout, even
      // after all children were found.
      return new FragmentRateBinding((ConstraintLayout) rootView, btnRate, guideHorizontal50,
          ivStars, ivWatches, tvDescription, tvMainMenu, tvTitle);
    }
    // Reached only after a break. For example, if tvMainMenu is absent, id still holds
    // R.id.tvMainMenu and the message ends in id/tvMainMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
