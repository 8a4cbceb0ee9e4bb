/*
 * Maps the fragment_subscription_longread_watch layout to typed fields for sixteen required
 * children. These include a button, a ConstraintLayout, eight AppCompatImageView fields named
 * ivCheck plus digits, a close image, an AutoLinkTextView and four text views. Both inflate
 * overloads inflate the layout and hand the root to bind. bind resolves every child by id in
 * declaration order, and only when all sixteen are non-null does it pass them to the private
 * constructor. The first absent child aborts the process with a NullPointerException that names
 * its resource, so a built binding never has a null field.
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

public final class FragmentSubscriptionLongreadWatchBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind, cast to ConstraintLayout, and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuyTrial;

  @NonNull
  public final ConstraintLayout flProgressBar;

  @NonNull
  public final AppCompatImageView ivCheck00;

  @NonNull
  public final AppCompatImageView ivCheck01;

  @NonNull
  public final AppCompatImageView ivCheck10;

  @NonNull
  public final AppCompatImageView ivCheck11;

  @NonNull
  public final AppCompatImageView ivCheck21;

  @NonNull
  public final AppCompatImageView ivCheck31;

  @NonNull
  public final AppCompatImageView ivCheck41;

  @NonNull
  public final AppCompatImageView ivCheck51;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AutoLinkTextView tvBottomHint;

  /**
   * Filled from the resource id tvExtended_version. The field name drops the underscore, so an
   * error message for this view shows tvExtended_version rather than the field name.
   */
  @NonNull
  public final AppCompatTextView tvExtendedVersion;

  @NonNull
  public final AppCompatTextView tvFeaturesHeader;

  @NonNull
  public final AppCompatTextView tvFeaturesHeaderBottom;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Private, so instances come only from bind. Ten of the parameters are AppCompatImageView, so
   * swapping two arguments at the call in bind would still compile but bind the wrong views. The
   * argument order there must follow this parameter order.
   */
  private FragmentSubscriptionLongreadWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuyTrial, @NonNull ConstraintLayout flProgressBar,
      @NonNull AppCompatImageView ivCheck00, @NonNull AppCompatImageView ivCheck01,
      @NonNull AppCompatImageView ivCheck10, @NonNull AppCompatImageView ivCheck11,
      @NonNull AppCompatImageView ivCheck21, @NonNull AppCompatImageView ivCheck31,
      @NonNull AppCompatImageView ivCheck41, @NonNull AppCompatImageView ivCheck51,
      @NonNull AppCompatImageView ivClose, @NonNull AutoLinkTextView tvBottomHint,
      @NonNull AppCompatTextView tvExtendedVersion, @NonNull AppCompatTextView tvFeaturesHeader,
      @NonNull AppCompatTextView tvFeaturesHeaderBottom, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.btnBuyTrial = btnBuyTrial;
    this.flProgressBar = flProgressBar;
    this.ivCheck00 = ivCheck00;
    this.ivCheck01 = ivCheck01;
    this.ivCheck10 = ivCheck10;
    this.ivCheck11 = ivCheck11;
    this.ivCheck21 = ivCheck21;
    this.ivCheck31 = ivCheck31;
    this.ivCheck41 = ivCheck41;
    this.ivCheck51 = ivCheck51;
    this.ivClose = ivClose;
    this.tvBottomHint = tvBottomHint;
    this.tvExtendedVersion = tvExtendedVersion;
    this.tvFeaturesHeader = tvFeaturesHeader;
    this.tvFeaturesHeaderBottom = tvFeaturesHeaderBottom;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionLongreadWatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Attaching getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionLongreadWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which bind needs. A
    // true attachToParent then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_subscription_longread_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionLongreadWatchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first view that is missing.
    int id;
    missingId: {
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

      // The eight ivCheck lookups run in declaration order like the rest. For example, if
      // ivCheck21 and ivCheck51 are both missing, the exception names ivCheck21.
      id = R.id.ivCheck00;
      AppCompatImageView ivCheck00 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck00 == null) {
        break missingId;
      }

      id = R.id.ivCheck01;
      AppCompatImageView ivCheck01 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck01 == null) {
        break missingId;
      }

      id = R.id.ivCheck10;
      AppCompatImageView ivCheck10 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck10 == null) {
        break missingId;
      }

      id = R.id.ivCheck11;
      AppCompatImageView ivCheck11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck11 == null) {
        break missingId;
      }

      id = R.id.ivCheck21;
      AppCompatImageView ivCheck21 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck21 == null) {
        break missingId;
      }

      id = R.id.ivCheck31;
      AppCompatImageView ivCheck31 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck31 == null) {
        break missingId;
      }

      id = R.id.ivCheck41;
      AppCompatImageView ivCheck41 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck41 == null) {
        break missingId;
      }

      id = R.id.ivCheck51;
      AppCompatImageView ivCheck51 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck51 == null) {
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

      // The lookup uses the underscored resource name while the local variable and field use the
      // camel-case form.
      id = R.id.tvExtended_version;
      AppCompatTextView tvExtendedVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedVersion == null) {
        break missingId;
      }

      id = R.id.tvFeaturesHeader;
      AppCompatTextView tvFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesHeader == null) {
        break missingId;
      }

      // If only this view is missing, the fourteen lookups before it succeed and the exception
      // reports tvFeaturesHeaderBottom.
      id = R.id.tvFeaturesHeaderBottom;
      AppCompatTextView tvFeaturesHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturesHeaderBottom == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout, even after every child was found.
      return new FragmentSubscriptionLongreadWatchBinding((ConstraintLayout) rootView, btnBuyTrial,
          flProgressBar, ivCheck00, ivCheck01, ivCheck10, ivCheck11, ivCheck21, ivCheck31,
          ivCheck41, ivCheck51, ivClose, tvBottomHint, tvExtendedVersion, tvFeaturesHeader,
          tvFeaturesHeaderBottom, tvPrice);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName expands it into
    // the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
