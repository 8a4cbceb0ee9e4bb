/*
 * Inflates the fragment_subscription_after_tutorial layout and binds seven child views into final
 * fields, including an AutoLinkTextView. inflate passes the new root to bind, which tries each id
 * in a fixed order, stops at the first one missing and throws naming it. Only a complete set
 * reaches the private constructor, and getRoot then returns the top ConstraintLayout.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

public final class FragmentSubscriptionAfterTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final LinearLayoutCompat llBenefits;

  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvPerYear;

  @NonNull
  public final AppCompatTextView tvTry;

  /**
   * Private, reached only from bind once each of the seven views is known to be non-null.
   */
  private FragmentSubscriptionAfterTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull LinearLayoutCompat llBenefits,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvPerYear,
      @NonNull AppCompatTextView tvTry) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flProgressBar = flProgressBar;
    this.ivCloseDialog = ivCloseDialog;
    this.llBenefits = llBenefits;
    this.tvBottomHint = tvBottomHint;
    this.tvPerYear = tvPerYear;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is neither attached
   * nor given container layout parameters.
   */
  @NonNull
  public static FragmentSubscriptionAfterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionAfterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent still shapes the root's layout
    // parameters, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.fragment_subscription_after_tutorial, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionAfterTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break skips the rest of the lookups and the return, landing on the error code with id
    // set to the view that failed.
    missingId: {
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // flProgressBar must be a ConstraintLayout; a view of another class under this id throws
      // ClassCastException at this assignment rather than being reported as missing.
      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llBenefits;
      LinearLayoutCompat llBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llBenefits == null) {
        break missingId;
      }

      // The view must be an AutoLinkTextView. As an example of the ordering, if both tvBottomHint
      // and tvTry were absent, the message names tvBottomHint because it is checked first.
      id = R.id.tvBottomHint;
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvPerYear;
      AppCompatTextView tvPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPerYear == null) {
        break missingId;
      }

      id = R.id.tvTry;
      AppCompatTextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast is the final check.
      return new FragmentSubscriptionAfterTutorialBinding((ConstraintLayout) rootView, btnBuy,
          flProgressBar, ivCloseDialog, llBenefits, tvBottomHint, tvPerYear, tvTry);
    }
    // Builds the message from the resource name of the id that failed, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
