package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordelor.watch.faces.maker.igor.R;

/**
 * Binds R.layout.fragment_tutorial_page_start, the tutorial's first page. The page is static and
 * its code uses no view, so the binding holds only the root.
 */
public final class FragmentTutorialPageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTutorialPageStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPageStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root.
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tutorial_page_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPageStartBinding bind(@NonNull View rootView) {
    // The layout has no views with ids, so only the root is checked and cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentTutorialPageStartBinding((ConstraintLayout) rootView);
  }
}
