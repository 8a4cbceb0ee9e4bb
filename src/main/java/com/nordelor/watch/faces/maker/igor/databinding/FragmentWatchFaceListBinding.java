/*
 * Binds the views of the watch face list layout to typed fields. Each inflate overload builds the
 * view tree detached, may add it to a parent, and passes the root to bind. bind looks up each
 * required child by id in a fixed order and returns an immutable holder. The first missing child
 * stops the lookups and throws with that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

/**
 * Holds the views of R.layout.fragment_watch_face_list, the grid of one category's watch faces.
 */
public final class FragmentWatchFaceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGetPro;

  @NonNull
  public final RecyclerView rvWatchFaces;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, so every public field is non-null once an instance exists.
   */
  private FragmentWatchFaceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGetPro,
      @NonNull RecyclerView rvWatchFaces, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGetPro = ivGetPro;
    this.rvWatchFaces = rvWatchFaces;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_watch_face_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    // Leaving this block by break skips the return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGetPro;
      AppCompatImageView ivGetPro = ViewBindings.findChildViewById(rootView, id);
      if (ivGetPro == null) {
        break missingId;
      }

      id = R.id.rvWatchFaces;
      RecyclerView rvWatchFaces = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchFaces == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new FragmentWatchFaceListBinding((ConstraintLayout) rootView, ivBack, ivGetPro,
          rvWatchFaces, tvTitle);
    }
    // id is always assigned here, because every break follows an assignment to it; getResourceName
    // gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a more specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
