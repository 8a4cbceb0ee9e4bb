/*
 * Looks up the views of R.layout.fragment_before_tutorial_forth once and keeps them as typed
 * public fields, so callers reach each one without repeated findViewById calls. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds all thirteen children by
 * id and calls the private constructor only when every one is present. The constructor stores them
 * with the root, and getRoot returns that root for the caller to place on screen.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.nordelor.watch.faces.maker.igor.R;
import io.github.armcha.autolink.AutoLinkTextView;

/**
 * Holds the views of R.layout.fragment_before_tutorial_forth. Every field is required, so bind
 * throws on the first view the layout lacks.
 */
public final class FragmentBeforeTutorialForthBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final ConstraintLayout flProgressBar;

  /**
   * ivDots1, ivDots2 and ivDots3 are three separate image views, and bind needs each one under its
   * own id.
   */
  @NonNull
  public final AppCompatImageView ivDots1;

  @NonNull
  public final AppCompatImageView ivDots2;

  @NonNull
  public final AppCompatImageView ivDots3;

  /**
   * The trial toggle. Its checked-change listener is the only place the buy button gets a click
   * handler.
   */
  @NonNull
  public final SwitchCompat swFocus;

  /**
   * Typed as the autolink library's AutoLinkTextView, so the view under R.id.tvAutomaticPay must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AutoLinkTextView tvAutomaticPay;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvOfferDescription;

  @NonNull
  public final AppCompatTextView tvOfferDescriptionBottom;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTrialDescription;

  /**
   * Must be an androidx ViewPager2; any other class under R.id.vpImages fails in bind.
   */
  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Private, so bind is the only way to build a binding, and it passes a view for every field,
   * none of them null.
   */
  private FragmentBeforeTutorialForthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivDots1, @NonNull AppCompatImageView ivDots2,
      @NonNull AppCompatImageView ivDots3, @NonNull SwitchCompat swFocus,
      @NonNull AutoLinkTextView tvAutomaticPay, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvOfferDescription,
      @NonNull AppCompatTextView tvOfferDescriptionBottom, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTrialDescription, @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flProgressBar = flProgressBar;
    this.ivDots1 = ivDots1;
    this.ivDots2 = ivDots2;
    this.ivDots3 = ivDots3;
    this.swFocus = swFocus;
    this.tvAutomaticPay = tvAutomaticPay;
    this.tvClose = tvClose;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferDescriptionBottom = tvOfferDescriptionBottom;
    this.tvPrice = tvPrice;
    this.tvTrialDescription = tvTrialDescription;
    this.vpImages = vpImages;
  }

  /**
   * Returns the same root on every call: the view passed to bind, already added to the parent when
   * inflate ran with attachToParent true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams; whatever
   * container later adds the root supplies its own.
   */
  @NonNull
  public static FragmentBeforeTutorialForthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeforeTutorialForthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_before_tutorial_forth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of another class than its field fails with ClassCastException at
   * the assignment, not with the missing-view exception below.
   */
  @NonNull
  public static FragmentBeforeTutorialForthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    missingId: {
      id = R.id.btnBuy;
      // findChildViewById looks through each direct child and that child's subtree, never the root
      // itself, and returns null when nothing has the id; a root that is not a ViewGroup yields
      // null here, so bind fails on btnBuy.
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivDots1;
      AppCompatImageView ivDots1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDots1 == null) {
        break missingId;
      }

      id = R.id.ivDots2;
      AppCompatImageView ivDots2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDots2 == null) {
        break missingId;
      }

      id = R.id.ivDots3;
      AppCompatImageView ivDots3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDots3 == null) {
        break missingId;
      }

      id = R.id.swFocus;
      // swFocus is found like the rest; if this id alone is absent, the exception names it after
      // the five views above were found.
      SwitchCompat swFocus = ViewBindings.findChildViewById(rootView, id);
      if (swFocus == null) {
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

      id = R.id.tvOfferDescription;
      AppCompatTextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvOfferDescriptionBottom;
      AppCompatTextView tvOfferDescriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescriptionBottom == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTrialDescription;
      AppCompatTextView tvTrialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialDescription == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new FragmentBeforeTutorialForthBinding((ConstraintLayout) rootView, btnBuy,
          flProgressBar, ivDots1, ivDots2, ivDots3, swFocus, tvAutomaticPay, tvClose,
          tvOfferDescription, tvOfferDescriptionBottom, tvPrice, tvTrialDescription, vpImages);
    }
    // getResourceName gives the full name in the form <package>:id/<entry>, so with only tvPrice
    // absent the message ends with :id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
