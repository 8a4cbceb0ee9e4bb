/*
 * Binds the category_item layout: a RecyclerView and two AppCompatTextViews under a
 * ConstraintLayout root. Callers inflate through inflate() or pass an existing view to bind().
 * Either way the three children are found by id in the order rvWatchFaces, tvCategoryAll,
 * tvCategoryTitle, and the binding exists only if all three are present.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

public final class CategoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvWatchFaces;

  public final AppCompatTextView tvCategoryAll;

  public final AppCompatTextView tvCategoryTitle;

  private CategoryItemBinding(ConstraintLayout rootView,
      RecyclerView rvWatchFaces, AppCompatTextView tvCategoryAll,
      AppCompatTextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rvWatchFaces = rvWatchFaces;
    this.tvCategoryAll = tvCategoryAll;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflation rather than by the
    // inflater, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryItemBinding bind(View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvWatchFaces;
      // If this first lookup fails, the later ones are skipped and the error names rvWatchFaces
      // even when the text views are also missing.
      RecyclerView rvWatchFaces = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchFaces == null) {
        break missingId;
      }

      id = R.id.tvCategoryAll;
      AppCompatTextView tvCategoryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryAll == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      AppCompatTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CategoryItemBinding((ConstraintLayout) rootView, rvWatchFaces, tvCategoryAll,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException, not a null return, so callers never get a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
