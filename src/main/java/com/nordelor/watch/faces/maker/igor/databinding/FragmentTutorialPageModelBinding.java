package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

/**
 * Holds the views of R.layout.fragment_tutorial_page_model: the chosen brand's icon and the grid
 * of its models.
 */
public final class FragmentTutorialPageModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final RecyclerView rvModels;

  private FragmentTutorialPageModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBrand, @NonNull RecyclerView rvModels) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.rvModels = rvModels;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPageModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tutorial_page_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPageModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first missing one.
    int id;
    missingId: {
      id = R.id.ivBrand;
      AppCompatImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.rvModels;
      RecyclerView rvModels = ViewBindings.findChildViewById(rootView, id);
      if (rvModels == null) {
        break missingId;
      }

      // The root is cast only after every child was found.
      return new FragmentTutorialPageModelBinding((ConstraintLayout) rootView, ivBrand, rvModels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
