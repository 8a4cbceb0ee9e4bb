/*
 * Binds the layout fragment_watch_face_details to typed fields for its ConstraintLayout root and
 * 13 child views. inflate builds the tree detached, adds it to a parent only on request and hands
 * the root to bind. bind checks each id in a fixed order and either passes all the views to the
 * private constructor or throws for the first one absent. The resulting object holds only final
 * references, read through its public fields and getRoot.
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
 * Holds the views of R.layout.fragment_watch_face_details. Every field is required, so bind
 * throws on the first view the layout lacks.
 */
public final class FragmentWatchFaceDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the same instance bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set only by the constructor, so after bind it never changes and
   * never holds null.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivWatch;

  @NonNull
  public final LinearLayoutCompat llConnectYourWatch;

  @NonNull
  public final LinearLayoutCompat llGetProTimer;

  @NonNull
  public final LinearLayoutCompat llNoApp;

  @NonNull
  public final AppCompatTextView tvConnectStatus;

  @NonNull
  public final AppCompatTextView tvGetProTimer;

  @NonNull
  public final AppCompatTextView tvGooglePlayButton;

  @NonNull
  public final AppCompatTextView tvToolbar;

  /**
   * Typed as AutoLinkTextView from the io.github.armcha.autolink library; the view with id
   * tvTroubleSync must be of that class, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AutoLinkTextView tvTroubleSync;

  /**
   * Private, reached only from bind after all 13 lookups succeed; arguments are matched by
   * position, and several neighbours share a type, so the call in bind must keep this exact order.
   */
  private FragmentWatchFaceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivWatch, @NonNull LinearLayoutCompat llConnectYourWatch,
      @NonNull LinearLayoutCompat llGetProTimer, @NonNull LinearLayoutCompat llNoApp,
      @NonNull AppCompatTextView tvConnectStatus, @NonNull AppCompatTextView tvGetProTimer,
      @NonNull AppCompatTextView tvGooglePlayButton, @NonNull AppCompatTextView tvToolbar,
      @NonNull AutoLinkTextView tvTroubleSync) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivFavourite = ivFavourite;
    this.ivShare = ivShare;
    this.ivWatch = ivWatch;
    this.llConnectYourWatch = llConnectYourWatch;
    this.llGetProTimer = llGetProTimer;
    this.llNoApp = llNoApp;
    this.tvConnectStatus = tvConnectStatus;
    this.tvGetProTimer = tvGetProTimer;
    this.tvGooglePlayButton = tvGooglePlayButton;
    this.tvToolbar = tvToolbar;
    this.tvTroubleSync = tvTroubleSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build the root's layout parameters from, so
   * its layout_ attributes are lost; callers that need them should pass the container to the
   * three-argument form.
   */
  @NonNull
  public static FragmentWatchFaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_watch_face_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws with the root already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    // A failed lookup breaks out of this block to the shared throw; success leaves only through
    // the return at the end of the block.
    missingId: {
      id = R.id.btnContinue;
      // The generic lookup casts its result on assignment, so a view of the wrong class here
      // throws ClassCastException instead of reaching the break.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWatch;
      AppCompatImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.llConnectYourWatch;
      LinearLayoutCompat llConnectYourWatch = ViewBindings.findChildViewById(rootView, id);
      if (llConnectYourWatch == null) {
        break missingId;
      }

      id = R.id.llGetProTimer;
      LinearLayoutCompat llGetProTimer = ViewBindings.findChildViewById(rootView, id);
      if (llGetProTimer == null) {
        break missingId;
      }

      id = R.id.llNoApp;
      LinearLayoutCompat llNoApp = ViewBindings.findChildViewById(rootView, id);
      if (llNoApp == null) {
        break missingId;
      }

      id = R.id.tvConnectStatus;
      AppCompatTextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tvGetProTimer;
      AppCompatTextView tvGetProTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvGetProTimer == null) {
        break missingId;
      }

      id = R.id.tvGooglePlayButton;
      AppCompatTextView tvGooglePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePlayButton == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      AppCompatTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Last of the 13 lookups; a layout missing both ivBack and tvTroubleSync is reported as
      // missing ivBack, because the checks stop at the first null.
      id = R.id.tvTroubleSync;
      AutoLinkTextView tvTroubleSync = ViewBindings.findChildViewById(rootView, id);
      if (tvTroubleSync == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new FragmentWatchFaceDetailsBinding((ConstraintLayout) rootView, btnContinue, ivBack,
          ivFavourite, ivShare, ivWatch, llConnectYourWatch, llGetProTimer, llNoApp,
          tvConnectStatus, tvGetProTimer, tvGooglePlayButton, tvToolbar, tvTroubleSync);
    }
    // Only a break gets here; id still holds the failed one, and getResourceName gives its full
    // package:type/entry name, e.g. one ending in id/llNoApp.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix plus that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
