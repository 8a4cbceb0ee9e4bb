/*
 * Gives typed access to the eight child views of the fragment_my_watch_faces layout. The inflate
 * overloads create the view tree and hand it to bind. bind checks each ID in turn and throws with
 * the resource name of the first missing view. Only a complete set reaches the private
 * constructor, so every field of a returned binding refers to a real view.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

public final class FragmentMyWatchFacesBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the cast in bind requires the layout's root to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnFavourites;

  @NonNull
  public final AppCompatRadioButton btnPurchased;

  @NonNull
  public final AppCompatImageView ivGetPro;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvMyWatchFaces;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after all eight lookups have succeeded.
   */
  private FragmentMyWatchFacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnFavourites, @NonNull AppCompatRadioButton btnPurchased,
      @NonNull AppCompatImageView ivGetPro, @NonNull LinearLayoutCompat llToolbar,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView rvMyWatchFaces,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnFavourites = btnFavourites;
    this.btnPurchased = btnPurchased;
    this.ivGetPro = ivGetPro;
    this.llToolbar = llToolbar;
    this.radioGroup = radioGroup;
    this.rvMyWatchFaces = rvMyWatchFaces;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWatchFacesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWatchFacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because inflate with attachToRoot true would return
    // the parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_my_watch_faces, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWatchFacesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // Each lookup is independent and searches by ID beneath rootView. The two radio buttons and
      // radioGroup are therefore checked separately, and any one of them missing stops the
      // binding.
      id = R.id.btnFavourites;
      AppCompatRadioButton btnFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourites == null) {
        break missingId;
      }

      id = R.id.btnPurchased;
      AppCompatRadioButton btnPurchased = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchased == null) {
        break missingId;
      }

      id = R.id.ivGetPro;
      AppCompatImageView ivGetPro = ViewBindings.findChildViewById(rootView, id);
      if (ivGetPro == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rvMyWatchFaces;
      RecyclerView rvMyWatchFaces = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWatchFaces == null) {
        break missingId;
      }

      // The layout's ID is tv_empty while the field is tvEmpty, so a missing view is reported
      // under the name tv_empty.
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all eight
      // children were found.
      return new FragmentMyWatchFacesBinding((ConstraintLayout) rootView, btnFavourites,
          btnPurchased, ivGetPro, llToolbar, radioGroup, rvMyWatchFaces, tvEmpty, tvTitle);
    }
    // Only a break reaches this point; id still holds the ID that failed, such as
    // R.id.rvMyWatchFaces when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
