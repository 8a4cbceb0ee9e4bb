/*
 * Binds the views of the fragment_subscription_longread_inside layout to typed public fields so
 * callers can reach them without their own id lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds six required children by id and checks each for null in a
 * fixed order. Only when all six are present does it call the private constructor, so a built
 * instance never holds a null field; a missing child ends in an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

public final class FragmentSubscriptionLongreadInsideBinding implements ViewBinding {
  /**
   * Holds the exact view that was passed to bind, after the cast to ConstraintLayout; getRoot
   * hands back this same instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyTrial;

  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvFeaturesHeader;

  @NonNull
  public final AppCompatTextView tvPrice;

  private FragmentSubscriptionLongreadInsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyTrial, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivClose, @NonNull AutoLinkTextView tvBottomHint,
      @NonNull AppCompatTextView tvFeaturesHeader, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnBuyTrial = btnBuyTrial;
    this.flProgressBar = flProgressBar;
    this.ivClose = ivClose;
    this.tvBottomHint = tvBottomHint;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionLongreadInsideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionLongreadInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, which is what bind expects. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_longread_inside, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionLongreadInsideBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in declaration order, so when several views are absent the message names
      // the first of them. For example, with both ivClose and tvPrice missing, it reports ivClose.
      id = R.id.btnBuyTrial;
      MaterialButton btnBuyTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTrial == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvFeaturesHeader;
      AppCompatTextView tvFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all six children were found.
      return new FragmentSubscriptionLongreadInsideBinding((ConstraintLayout) rootView, btnBuyTrial,
          flProgressBar, ivClose, tvBottomHint, tvFeaturesHeader, tvPrice);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a full name ending in id/ plus the entry, for example id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
