/*
 * Inflates the fragment_subscription_before_tutorial layout and resolves nineteen child views into
 * final fields: container layouts, an AutoLinkTextView and a set of text views. Both inflate
 * overloads lead to bind, which checks the ids one by one in a fixed order and throws, naming the
 * first id it cannot find. The private constructor therefore only ever receives a complete set.
 * After that the binding just holds references, and getRoot returns the top ConstraintLayout.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Implements ViewBinding, so the binding can be used wherever a ViewBinding's getRoot is expected.
 */
public final class FragmentSubscriptionBeforeTutorialBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to ConstraintLayout; getRoot returns this exact
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeatures;

  @NonNull
  public final ConstraintLayout clPrices;

  @NonNull
  public final ConstraintLayout flProgressBar;

  /**
   * Declared as a plain FrameLayout, so the view with this id in the layout must be a FrameLayout
   * or a subclass of it.
   */
  @NonNull
  public final FrameLayout flWithoutTrial;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final LinearLayoutCompat llTrial;

  @NonNull
  public final LinearLayoutCompat llWithoutTrial;

  @NonNull
  public final AppCompatTextView tvAnnually;

  @NonNull
  public final AutoLinkTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvButtonBottom;

  @NonNull
  public final AppCompatTextView tvButtonTop;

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
  public final AppCompatTextView tvSale;

  @NonNull
  public final AppCompatTextView tvThen;

  /**
   * Private: bind is the only caller, and it passes only views it has already null-checked.
   */
  private FragmentSubscriptionBeforeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeatures, @NonNull ConstraintLayout clPrices,
      @NonNull ConstraintLayout flProgressBar, @NonNull FrameLayout flWithoutTrial,
      @NonNull LinearLayoutCompat llBuy, @NonNull LinearLayoutCompat llTrial,
      @NonNull LinearLayoutCompat llWithoutTrial, @NonNull AppCompatTextView tvAnnually,
      @NonNull AutoLinkTextView tvBottomHint, @NonNull AppCompatTextView tvButtonBottom,
      @NonNull AppCompatTextView tvButtonTop, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvFeature1, @NonNull AppCompatTextView tvFeature2,
      @NonNull AppCompatTextView tvFeature3, @NonNull AppCompatTextView tvFeaturesHeader,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvSale,
      @NonNull AppCompatTextView tvThen) {
    this.rootView = rootView;
    this.clFeatures = clFeatures;
    this.clPrices = clPrices;
    this.flProgressBar = flProgressBar;
    this.flWithoutTrial = flWithoutTrial;
    this.llBuy = llBuy;
    this.llTrial = llTrial;
    this.llWithoutTrial = llWithoutTrial;
    this.tvAnnually = tvAnnually;
    this.tvBottomHint = tvBottomHint;
    this.tvButtonBottom = tvButtonBottom;
    this.tvButtonTop = tvButtonTop;
    this.tvClose = tvClose;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvMonth = tvMonth;
    this.tvSale = tvSale;
    this.tvThen = tvThen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBeforeTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach by delegating to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBeforeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only provides layout parameters, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_subscription_before_tutorial, parent, false);
    // If true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown while the root
    // is already attached to the parent.
    return bind(root);
  }

  /**
   * Can also bind a view inflated by other means, provided its top view is a ConstraintLayout and
   * all nineteen ids sit beneath it.
   */
  @NonNull
  public static FragmentSubscriptionBeforeTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id
    // that came back null.
    missingId: {
      id = R.id.clFeatures;
      ConstraintLayout clFeatures = ViewBindings.findChildViewById(rootView, id);
      if (clFeatures == null) {
        break missingId;
      }

      id = R.id.clPrices;
      ConstraintLayout clPrices = ViewBindings.findChildViewById(rootView, id);
      if (clPrices == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      // Example: if flWithoutTrial is absent, the three containers above are found, this lookup
      // breaks, and the message names flWithoutTrial; nothing after it is looked up.
      id = R.id.flWithoutTrial;
      FrameLayout flWithoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (flWithoutTrial == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayoutCompat llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llTrial;
      LinearLayoutCompat llTrial = ViewBindings.findChildViewById(rootView, id);
      if (llTrial == null) {
        break missingId;
      }

      id = R.id.llWithoutTrial;
      LinearLayoutCompat llWithoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (llWithoutTrial == null) {
        break missingId;
      }

      id = R.id.tvAnnually;
      AppCompatTextView tvAnnually = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnually == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      // The declared type decides the cast: a view under this id that is not an AutoLinkTextView
      // fails with ClassCastException here, not with the missing-view message.
      AutoLinkTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvButtonBottom;
      AppCompatTextView tvButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBottom == null) {
        break missingId;
      }

      id = R.id.tvButtonTop;
      AppCompatTextView tvButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTop == null) {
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

      id = R.id.tvSale;
      AppCompatTextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvThen;
      AppCompatTextView tvThen = ViewBindings.findChildViewById(rootView, id);
      if (tvThen == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast of rootView fails with
      // ClassCastException if the layout's top view is another class.
      return new FragmentSubscriptionBeforeTutorialBinding((ConstraintLayout) rootView, clFeatures,
          clPrices, flProgressBar, flWithoutTrial, llBuy, llTrial, llWithoutTrial, tvAnnually,
          tvBottomHint, tvButtonBottom, tvButtonTop, tvClose, tvFeature1, tvFeature2, tvFeature3,
          tvFeaturesHeader, tvMonth, tvSale, tvThen);
    }
    // Resource names read as package:type/entry, so the message identifies the view by its id name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Once the name is resolved, a missing view ends bind with this NullPointerException; no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
