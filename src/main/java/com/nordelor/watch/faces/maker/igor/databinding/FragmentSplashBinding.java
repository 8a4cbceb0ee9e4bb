/*
 * Inflates the fragment_splash layout and binds its four child views, one of them a Guideline,
 * into final fields. inflate hands the new root to bind, which checks each id in turn and throws,
 * naming the first id it cannot find, before the private constructor is reached.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final Guideline guideHorizontal60;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull Guideline guideHorizontal60,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.guideHorizontal60 = guideHorizontal60;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens in the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id keeps the last lookup tried. For example, if ivLogo is absent, btnStart and
    // guideHorizontal60 are found first and the message below names ivLogo.
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // A Guideline is still a View with an id, so it is found and null-checked the same way as
      // the visible widgets.
      id = R.id.guideHorizontal60;
      Guideline guideHorizontal60 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal60 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, btnStart, guideHorizontal60,
          ivLogo, tvTitle);
    }
    // Turns the failed id into its resource name for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
