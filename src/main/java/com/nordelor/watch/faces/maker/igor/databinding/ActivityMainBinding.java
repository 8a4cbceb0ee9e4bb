/*
 * Binds the main activity layout to typed fields: two FrameLayouts, a FragmentContainerView and a
 * BottomNavigationView under a ConstraintLayout root. inflate() builds the view tree from
 * R.layout.activity_main and passes it to bind(). bind() looks up each child by id and either
 * returns a binding holding all four or throws naming the first id not found.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flBanner;

  public final FrameLayout flHiderAd;

  public final FragmentContainerView mainNavHostFragment;

  public final BottomNavigationView navView;

  private ActivityMainBinding(ConstraintLayout rootView, FrameLayout flBanner,
      FrameLayout flHiderAd, FragmentContainerView mainNavHostFragment,
      BottomNavigationView navView) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.flHiderAd = flHiderAd;
    this.mainNavHostFragment = mainNavHostFragment;
    this.navView = navView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is still passed so the root gets layout params
    // from it, and attaching is done by hand below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flHiderAd;
      FrameLayout flHiderAd = ViewBindings.findChildViewById(rootView, id);
      if (flHiderAd == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, flBanner, flHiderAd,
          mainNavHostFragment, navView);
    }
    // This is reached only through a break, with id holding the lookup that failed. For example, a
    // missing navView puts its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
