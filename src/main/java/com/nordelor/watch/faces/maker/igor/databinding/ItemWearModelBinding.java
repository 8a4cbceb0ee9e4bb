package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

/**
 * Holds the views of R.layout.item_wear_model, one cell of the model grid. The root takes the
 * clicks.
 */
public final class ItemWearModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvModel;

  private ItemWearModelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvModel) {
    this.rootView = rootView;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWearModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWearModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_wear_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWearModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    missingId: {
      id = R.id.tvModel;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new ItemWearModelBinding((FrameLayout) rootView, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
