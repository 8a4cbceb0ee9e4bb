/*
 * Finds the six views of R.layout.fragment_before_tutorial_plans once and keeps them as typed
 * fields next to the layout root. The two inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child id in turn and calls the private constructor only when all six
 * exist, and getRoot hands the root back for the caller to display.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nordelor.watch.faces.maker.igor.R;
import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Holds the views of R.layout.fragment_before_tutorial_plans. Every field is required, so bind
 * throws on the first view the layout lacks.
 */
public final class FragmentBeforeTutorialPlansBinding implements ViewBinding {
  /**
   * Not a public field; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ConstraintLayout flProgressBar;

  /**
   * tvAllPlans is the one view in this layout's set that the forth layout's binding lacks; bind
   * requires it like the others.
   */
  @NonNull
  public final AppCompatTextView tvAllPlans;

  @NonNull
  public final AutoLinkTextView tvAutomaticPay;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private, so each binding comes from bind, which hands over no null view.
   */
  private FragmentBeforeTutorialPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatTextView tvAllPlans, @NonNull AutoLinkTextView tvAutomaticPay,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flProgressBar = flProgressBar;
    this.tvAllPlans = tvAllPlans;
    this.tvAutomaticPay = tvAutomaticPay;
    this.tvClose = tvClose;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into LayoutParams; the
   * container that later adds the root supplies them.
   */
  @NonNull
  public static FragmentBeforeTutorialPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeTutorialPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_before_tutorial_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of another class than its field fails with ClassCastException at
   * the assignment instead of the missing-view exception.
   */
  @NonNull
  public static FragmentBeforeTutorialPlansBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById looks through each direct child and its subtree, never the root itself;
      // a root that is not a ViewGroup makes this first lookup return null.
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.tvAllPlans;
      AppCompatTextView tvAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPlans == null) {
        break missingId;
      }

      id = R.id.tvAutomaticPay;
      AutoLinkTextView tvAutomaticPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticPay == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new FragmentBeforeTutorialPlansBinding((ConstraintLayout) rootView, btnBuy,
          flProgressBar, tvAllPlans, tvAutomaticPay, tvClose, tvPrice);
    }
    // The name comes in the form <package>:id/<entry>, so with only tvAllPlans absent the message
    // ends with :id/tvAllPlans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
