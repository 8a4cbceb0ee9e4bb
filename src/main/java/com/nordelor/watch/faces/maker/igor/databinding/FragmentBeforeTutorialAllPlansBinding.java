/*
 * Binds the fragment_before_tutorial_all_plans layout: a ConstraintLayout root holding a
 * MaterialButton, a nested ConstraintLayout, a Guideline, two image views, two LinearLayoutCompat
 * rows, an AutoLinkTextView and five AppCompatTextViews. inflate() builds the view tree, and
 * bind() resolves the thirteen children one id at a time in field order. Every child is required,
 * and the first absent id stops binding with an exception. A binding object therefore always holds
 * thirteen non-null views.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

import io.github.armcha.autolink.AutoLinkTextView;

public final class FragmentBeforeTutorialAllPlansBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnBuy;

  /**
   * Declared as ConstraintLayout, so the view under R.id.flProgressBar must be one, or the
   * lookup's assignment throws ClassCastException.
   */
  public final ConstraintLayout flProgressBar;

  /**
   * A Guideline is bound like any other child and must exist under this id for binding to succeed.
   */
  public final Guideline guide50Horizontal;

  public final AppCompatImageView ivTrialCheck;

  public final AppCompatImageView ivWithoutTrialCheck;

  public final LinearLayoutCompat llTrial;

  public final LinearLayoutCompat llWithoutTrial;

  public final AutoLinkTextView tvAutomaticPay;

  public final AppCompatTextView tvCancelAnytime;

  public final AppCompatTextView tvClose;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvTrialPrice;

  public final AppCompatTextView tvWithoutTrialPrice;

  private FragmentBeforeTutorialAllPlansBinding(ConstraintLayout rootView,
      MaterialButton btnBuy, ConstraintLayout flProgressBar,
      Guideline guide50Horizontal, AppCompatImageView ivTrialCheck,
      AppCompatImageView ivWithoutTrialCheck, LinearLayoutCompat llTrial,
      LinearLayoutCompat llWithoutTrial, AutoLinkTextView tvAutomaticPay,
      AppCompatTextView tvCancelAnytime, AppCompatTextView tvClose,
      AppCompatTextView tvTitle, AppCompatTextView tvTrialPrice,
      AppCompatTextView tvWithoutTrialPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flProgressBar = flProgressBar;
    this.guide50Horizontal = guide50Horizontal;
    this.ivTrialCheck = ivTrialCheck;
    this.ivWithoutTrialCheck = ivWithoutTrialCheck;
    this.llTrial = llTrial;
    this.llWithoutTrial = llWithoutTrial;
    this.tvAutomaticPay = tvAutomaticPay;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.tvTrialPrice = tvTrialPrice;
    this.tvWithoutTrialPrice = tvWithoutTrialPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBeforeTutorialAllPlansBinding inflate(LayoutInflater inflater) {
    // This convenience form passes no parent and does no attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentBeforeTutorialAllPlansBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_before_tutorial_all_plans, parent, false);
    // Attaching is done by hand, so true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBeforeTutorialAllPlansBinding bind(View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and whichever of the thirteen is missing
      // first is the one reported. For example, a layout lacking both tvClose and tvTitle reports
      // tvClose.
      id = R.id.btnBuy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      ConstraintLayout flProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.guide50Horizontal;
      Guideline guide50Horizontal = ViewBindings.findChildViewById(rootView, id);
      if (guide50Horizontal == null) {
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
      // The view under this id must be an AutoLinkTextView. The generic lookup result is cast on
      // assignment, so another TextView type throws ClassCastException.
      AutoLinkTextView tvAutomaticPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomaticPay == null) {
        break missingId;
      }

      id = R.id.tvCancelAnytime;
      AppCompatTextView tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAnytime == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTrialPrice;
      AppCompatTextView tvTrialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPrice == null) {
        break missingId;
      }

      id = R.id.tvWithoutTrialPrice;
      AppCompatTextView tvWithoutTrialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWithoutTrialPrice == null) {
        break missingId;
      }

      // The argument order mirrors the private constructor's parameter list. Several arguments
      // share a type, so reordering them would still compile but bind views to the wrong fields.
      return new FragmentBeforeTutorialAllPlansBinding((ConstraintLayout) rootView, btnBuy,
          flProgressBar, guide50Horizontal, ivTrialCheck, ivWithoutTrialCheck, llTrial,
          llWithoutTrial, tvAutomaticPay, tvCancelAnytime, tvClose, tvTitle, tvTrialPrice,
          tvWithoutTrialPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup here, and getResourceName turns it into a package:type/name
    // string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
