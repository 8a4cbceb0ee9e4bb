/*
 * Finds the twelve views of R.layout.fragment_before_tutorial_refund once and keeps them as typed
 * fields next to the layout root. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each id in a fixed sequence, stops at the first absent one, and only when
 * all twelve exist passes them to the private constructor. getRoot then returns the root for the
 * caller to display.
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

import com.google.android.material.button.MaterialButton;
import com.nordelor.watch.faces.maker.igor.R;
import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Holds the views of R.layout.fragment_before_tutorial_refund. Every field is required, so bind
 * throws on the first view the layout lacks.
 */
public final class FragmentBeforeTutorialRefundBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ConstraintLayout flProgressBar;

  /**
   * ivTrialCheck and ivWithoutTrialCheck are two separate image views, each required under its own
   * id.
   */
  @NonNull
  public final AppCompatImageView ivTrialCheck;

  @NonNull
  public final AppCompatImageView ivWithoutTrialCheck;

  /**
   * llTrial and llWithoutTrial must be androidx LinearLayoutCompat instances; a plain LinearLayout
   * under either id fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llTrial;

  @NonNull
  public final LinearLayoutCompat llWithoutTrial;

  /**
   * Typed as the autolink library's AutoLinkTextView, so the view under this id must be that class
   * or a subclass.
   */
  @NonNull
  public final AutoLinkTextView tvAutomaticPay;

  @NonNull
  public final AppCompatTextView tvBottomTextPrice;

  @NonNull
  public final AppCompatTextView tvBottomTextPricePeriod;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvTrialPrice;

  @NonNull
  public final AppCompatTextView tvWithoutTrialPrice;

  /**
   * Private, so bind is the only way to build a binding, and it passes no null view.
   */
  private FragmentBeforeTutorialRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivTrialCheck, @NonNull AppCompatImageView ivWithoutTrialCheck,
      @NonNull LinearLayoutCompat llTrial, @NonNull LinearLayoutCompat llWithoutTrial,
      @NonNull AutoLinkTextView tvAutomaticPay, @NonNull AppCompatTextView tvBottomTextPrice,
      @NonNull AppCompatTextView tvBottomTextPricePeriod, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvTrialPrice, @NonNull AppCompatTextView tvWithoutTrialPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flProgressBar = flProgressBar;
    this.ivTrialCheck = ivTrialCheck;
    this.ivWithoutTrialCheck = ivWithoutTrialCheck;
    this.llTrial = llTrial;
    this.llWithoutTrial = llWithoutTrial;
    this.tvAutomaticPay = tvAutomaticPay;
    this.tvBottomTextPrice = tvBottomTextPrice;
    this.tvBottomTextPricePeriod = tvBottomTextPricePeriod;
    this.tvClose = tvClose;
    this.tvTrialPrice = tvTrialPrice;
    this.tvWithoutTrialPrice = tvWithoutTrialPrice;
  }

  /**
   * Returns the view given to bind, already inside the parent when inflate ran with attachToParent
   * true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams; the
   * container that later adds the root supplies them.
   */
  @NonNull
  public static FragmentBeforeTutorialRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeTutorialRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_before_tutorial_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view found under an id but of another class than its field fails with ClassCastException
   * at the assignment, not with the missing-view exception.
   */
  @NonNull
  public static FragmentBeforeTutorialRefundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById searches each direct child and that child's whole subtree, never the
      // root itself; a root that is not a ViewGroup makes this first lookup return null.
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivTrialCheck;
      AppCompatImageView ivTrialCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTrialCheck == null) {
        break missingId;
      }

      id = R.id.ivWithoutTrialCheck;
      AppCompatImageView ivWithoutTrialCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWithoutTrialCheck == null) {
        break missingId;
      }

      id = R.id.llTrial;
      // Views nested inside llTrial or llWithoutTrial are still found by their own ids, since the
      // search covers every level below the root.
      LinearLayoutCompat llTrial = ViewBindings.findChildViewById(rootView, id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.llWithoutTrial;
      LinearLayoutCompat llWithoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (llWithoutTrial == null) {
        break missingId;
      }

      id = R.id.tvAutomaticPay;
      AutoLinkTextView tvAutomaticPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticPay == null) {
        break missingId;
      }

      id = R.id.tvBottomTextPrice;
      AppCompatTextView tvBottomTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTextPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomTextPricePeriod;
      AppCompatTextView tvBottomTextPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTextPricePeriod == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTrialPrice;
      AppCompatTextView tvTrialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPrice == null) {
        break missingId;
      }

      id = R.id.tvWithoutTrialPrice;
      // This is the last check; reaching it means the eleven views before it were found.
      AppCompatTextView tvWithoutTrialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutTrialPrice == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new FragmentBeforeTutorialRefundBinding((ConstraintLayout) rootView, btnBuy,
          flProgressBar, ivTrialCheck, ivWithoutTrialCheck, llTrial, llWithoutTrial, tvAutomaticPay,
          tvBottomTextPrice, tvBottomTextPricePeriod, tvClose, tvTrialPrice, tvWithoutTrialPrice);
    }
    // The name comes in the form <package>:id/<entry>, so with only tvBottomTextPrice absent the
    // message ends with :id/tvBottomTextPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
