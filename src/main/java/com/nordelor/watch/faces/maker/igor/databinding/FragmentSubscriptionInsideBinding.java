/*
 * Binds the views of the fragment_subscription_inside layout to typed, final fields. inflate
 * creates the view tree without attaching it, adds it to the parent only on request, and passes
 * the root to bind. bind looks up twenty child IDs in a fixed order and builds the holder only
 * when every lookup succeeds. The first absent ID stops the process with an exception, so no
 * half-filled instance is ever returned. Callers then read the views through the public fields and
 * reach the top-level view through getRoot.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Instances come only from bind, because the constructor is private; each holds the layout root
 * plus twenty child views, none of them null.
 */
public final class FragmentSubscriptionInsideBinding implements ViewBinding {
  /**
   * Cast from the View passed to bind, so that view must be a ConstraintLayout. Otherwise the cast
   * fails with ClassCastException, but only after all twenty lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give direct read access without getters. Each is set once in the
   * constructor and never reassigned for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnBuyTrial;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ConstraintLayout clYear;

  /**
   * Each field's declared type must match the element type in the layout. findChildViewById
   * returns a generic type, so a mismatch shows up as a ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final LinearLayoutCompat llSub2;

  /**
   * The only field of type AutoLinkTextView; the same type-match rule applies to it.
   */
  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvFeature1;

  @NonNull
  public final AppCompatTextView tvFeature2;

  @NonNull
  public final AppCompatTextView tvFeature3;

  @NonNull
  public final AppCompatTextView tvFeaturesHeader;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMonthPerWeek;

  @NonNull
  public final AppCompatTextView tvSale;

  @NonNull
  public final AppCompatTextView tvWeekly;

  @NonNull
  public final AppCompatTextView tvWeeklyDaily;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final AppCompatTextView tvYearDaily;

  /**
   * Parameters follow the field declaration order. bind is the only caller and passes views it has
   * already checked for null.
   */
  private FragmentSubscriptionInsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyTrial, @NonNull ConstraintLayout clFeatures,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clWeek,
      @NonNull ConstraintLayout clYear, @NonNull ConstraintLayout flProgressBar,
      @NonNull LinearLayoutCompat llSub2, @NonNull AutoLinkTextView tvBottomHint,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvFeature1,
      @NonNull AppCompatTextView tvFeature2, @NonNull AppCompatTextView tvFeature3,
      @NonNull AppCompatTextView tvFeaturesHeader, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvMonthPerWeek, @NonNull AppCompatTextView tvSale,
      @NonNull AppCompatTextView tvWeekly, @NonNull AppCompatTextView tvWeeklyDaily,
      @NonNull AppCompatTextView tvYear, @NonNull AppCompatTextView tvYearDaily) {
    this.rootView = rootView;
    this.btnBuyTrial = btnBuyTrial;
    this.clFeatures = clFeatures;
    this.clMonth = clMonth;
    this.clWeek = clWeek;
    this.clYear = clYear;
    this.flProgressBar = flProgressBar;
    this.llSub2 = llSub2;
    this.tvBottomHint = tvBottomHint;
    this.tvClose = tvClose;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvMonth = tvMonth;
    this.tvMonthPerWeek = tvMonthPerWeek;
    this.tvSale = tvSale;
    this.tvWeekly = tvWeekly;
    this.tvWeeklyDaily = tvWeeklyDaily;
    this.tvYear = tvYear;
    this.tvYearDaily = tvYearDaily;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root, the same object on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to generate layout params from, and the
   * root's own layout attributes are not applied.
   */
  @NonNull
  public static FragmentSubscriptionInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with attach true returns the
    // parent rather than the new view. A non-null parent is still used here to build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_subscription_inside, parent, false);
    // Asking to attach with a null parent makes addView throw a NullPointerException, so callers
    // must supply a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment are done before this call, so bind sees a complete tree whether or
    // not the view has been attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionInsideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Each view found is held as a local variable, so reaching the return at the end of the block
    // proves that all twenty were found.
    missingId: {
      // IDs are checked in declaration order. If both btnBuyTrial and tvSale are absent, the error
      // names btnBuyTrial, because the block breaks on the first miss.
      id = R.id.btnBuyTrial;
      MaterialButton btnBuyTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTrial == null) {
        break missingId;
      }

      id = R.id.clFeatures;
      ConstraintLayout clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.clMonth;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.clWeek;
      ConstraintLayout clWeek = ViewBindings.findChildViewById(rootView, id);
      if (clWeek == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.llSub2;
      LinearLayoutCompat llSub2 = ViewBindings.findChildViewById(rootView, id);
      if (llSub2 == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      AppCompatTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      AppCompatTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      AppCompatTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeaturesHeader;
      AppCompatTextView tvFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthPerWeek;
      AppCompatTextView tvMonthPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPerWeek == null) {
        break missingId;
      }

      id = R.id.tvSale;
      AppCompatTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvWeekly;
      AppCompatTextView tvWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.tvWeeklyDaily;
      AppCompatTextView tvWeeklyDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyDaily == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearDaily;
      AppCompatTextView tvYearDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDaily == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded.
      return new FragmentSubscriptionInsideBinding((ConstraintLayout) rootView, btnBuyTrial,
          clFeatures, clMonth, clWeek, clYear, flProgressBar, llSub2, tvBottomHint, tvClose,
          tvFeature1, tvFeature2, tvFeature3, tvFeaturesHeader, tvMonth, tvMonthPerWeek, tvSale,
          tvWeekly, tvWeeklyDaily, tvYear, tvYearDaily);
    }
    // getResourceName turns the numeric ID into a readable name. For an absent tvClose, the
    // message ends with the package name followed by ":id/tvClose".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the promise of a non-null return
    // and non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
