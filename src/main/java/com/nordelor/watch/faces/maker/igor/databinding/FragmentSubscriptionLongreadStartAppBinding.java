/*
 * Connects the fragment_subscription_longread_start_app layout to typed fields for its six
 * required children. Both inflate overloads inflate that layout and delegate to bind. bind
 * resolves each child by id in declaration order and builds an instance only when none is null. A
 * missing child stops the process with a NullPointerException carrying its resource name, so
 * callers never receive a partial binding.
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

public final class FragmentSubscriptionLongreadStartAppBinding implements ViewBinding {
  /**
   * Set from the argument given to bind rather than looked up by id, so it is the outer view
   * itself and not one of its children.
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

  private FragmentSubscriptionLongreadStartAppBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSubscriptionLongreadStartAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent. The caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionLongreadStartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind casts to
    // ConstraintLayout. When attachToParent is true, addView runs afterwards, so parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_subscription_longread_start_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionLongreadStartAppBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView. The first null result breaks out with id
      // left pointing at that view. If only tvPrice is absent, the five earlier lookups succeed
      // and the exception names tvPrice.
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

      // Throws ClassCastException when the given root is not a ConstraintLayout; bind never checks
      // this before the cast.
      return new FragmentSubscriptionLongreadStartAppBinding((ConstraintLayout) rootView, btnBuyTrial,
          flProgressBar, ivClose, tvBottomHint, tvFeaturesHeader, tvPrice);
    }
    // Converts the failing numeric id into its full resource name, which is then appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
