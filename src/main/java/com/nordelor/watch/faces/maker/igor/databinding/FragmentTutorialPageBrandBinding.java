/*
 * Binds the fragment_tutorial_page_brand layout to four typed fields: an AppCompatEditText, a
 * FrameLayout, a RecyclerView and an AppCompatTextView. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind checks the four ids in
 * declaration order. It builds the binding only when none is missing, and otherwise throws with
 * the name of the first absent id.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

public final class FragmentTutorialPageBrandBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, which getRoot hands back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etBrands;

  @NonNull
  public final FrameLayout flEt;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTutorialPageBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etBrands, @NonNull FrameLayout flEt,
      @NonNull RecyclerView rvBrands, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etBrands = etBrands;
    this.flEt = flEt;
    this.rvBrands = rvBrands;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPageBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPageBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root instead of parent, which bind casts to
    // ConstraintLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_page_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPageBrandBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If both flEt and tvTitle are absent, the message names
      // flEt, since it is checked first.
      id = R.id.etBrands;
      AppCompatEditText etBrands = ViewBindings.findChildViewById(rootView, id);
      if (etBrands == null) {
        break missingId;
      }

      id = R.id.flEt;
      FrameLayout flEt = ViewBindings.findChildViewById(rootView, id);
      if (flEt == null) {
        break missingId;
      }

      id = R.id.rvBrands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even
      // though all four children were found.
      return new FragmentTutorialPageBrandBinding((ConstraintLayout) rootView, etBrands, flEt,
          rvBrands, tvTitle);
    }
    // Only reached through a break, so id names the failed lookup; its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
