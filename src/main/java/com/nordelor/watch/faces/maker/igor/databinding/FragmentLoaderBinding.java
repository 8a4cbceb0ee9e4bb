/*
 * Gives typed access to the views of the fragment_loader layout, so callers never look them up by
 * ID themselves. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each of the seventeen child views in a fixed order and throws at the first one that is absent.
 * Only when every lookup succeeds does it call the private constructor, so every public field of a
 * returned binding holds a view.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoaderBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so it points at the same view for
   * as long as this binding is kept.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnGoNext;

  @NonNull
  public final FrameLayout flCenterViews;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivStep1;

  @NonNull
  public final AppCompatImageView ivStep2;

  @NonNull
  public final AppCompatImageView ivStep3;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llInfoTutorial;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final RelativeLayout rlMaxAdView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvConnectStatus;

  @NonNull
  public final AppCompatTextView tvStep1;

  @NonNull
  public final AppCompatTextView tvStep2;

  @NonNull
  public final AppCompatTextView tvStep3;

  @NonNull
  public final AppCompatTextView tvTitleProgress;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * seventeen lookups have returned a view.
   */
  private FragmentLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnGoNext,
      @NonNull FrameLayout flCenterViews, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivStep1, @NonNull AppCompatImageView ivStep2,
      @NonNull AppCompatImageView ivStep3, @NonNull LinearLayoutCompat llInfo,
      @NonNull LinearLayoutCompat llInfoTutorial, @NonNull LinearLayoutCompat llProgress,
      @NonNull RelativeLayout rlMaxAdView, @NonNull RelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvConnectStatus, @NonNull AppCompatTextView tvStep1,
      @NonNull AppCompatTextView tvStep2, @NonNull AppCompatTextView tvStep3,
      @NonNull AppCompatTextView tvTitleProgress) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnGoNext = btnGoNext;
    this.flCenterViews = flCenterViews;
    this.ivBack = ivBack;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llInfo = llInfo;
    this.llInfoTutorial = llInfoTutorial;
    this.llProgress = llProgress;
    this.rlMaxAdView = rlMaxAdView;
    this.rlToolbar = rlToolbar;
    this.tvConnectStatus = tvConnectStatus;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTitleProgress = tvTitleProgress;
  }

  /**
   * Returns the same object bind received, narrowed to ConstraintLayout, which the ViewBinding
   * contract allows as a return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not added to any
   * view group.
   */
  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. Inflating detached keeps root as the layout's own top view
    // for bind, while passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_loader, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one made by inflate, so it can bind a
   * view tree that was created elsewhere.
   */
  @NonNull
  public static FragmentLoaderBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If both animationView and btnGoNext were absent, the error
      // would name animationView, because the first break ends the search.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnGoNext;
      MaterialButton btnGoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoNext == null) {
        break missingId;
      }

      id = R.id.flCenterViews;
      FrameLayout flCenterViews = ViewBindings.findChildViewById(rootView, id);
      if (flCenterViews == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      AppCompatImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      AppCompatImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      AppCompatImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llInfoTutorial;
      LinearLayoutCompat llInfoTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTutorial == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rlMaxAdView;
      RelativeLayout rlMaxAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxAdView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      AppCompatTextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      AppCompatTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      AppCompatTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      AppCompatTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvTitleProgress;
      AppCompatTextView tvTitleProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentLoaderBinding((ConstraintLayout) rootView, animationView, btnGoNext,
          flCenterViews, ivBack, ivStep1, ivStep2, ivStep3, llInfo, llInfoTutorial, llProgress,
          rlMaxAdView, rlToolbar, tvConnectStatus, tvStep1, tvStep2, tvStep3, tvTitleProgress);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form; for example, when tvStep2 is absent the name ends in id/tvStep2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
