/*
 * Binds the custom_toast layout, whose LinearLayoutCompat root holds an image view and two text
 * views. bind() finds the children by id but takes toastLayoutRoot from the root view itself, so
 * that field and getRoot() return the same object. A missing child stops binding with an exception
 * naming its id.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordelor.watch.faces.maker.igor.R;

public final class CustomToastBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView ivNotification;

  public final LinearLayoutCompat toastLayoutRoot;

  public final AppCompatTextView tvToastDescription;

  public final AppCompatTextView tvToastTitle;

  private CustomToastBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivNotification, LinearLayoutCompat toastLayoutRoot,
      AppCompatTextView tvToastDescription, AppCompatTextView tvToastTitle) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvToastDescription = tvToastDescription;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static CustomToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomToastBinding bind(View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // This one is not looked up by id: the root itself serves as toastLayoutRoot. A root of
      // another type throws ClassCastException here, before the text views are searched.
      LinearLayoutCompat toastLayoutRoot = (LinearLayoutCompat) rootView;

      id = R.id.tvToastDescription;
      AppCompatTextView tvToastDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDescription == null) {
        break missingId;
      }

      id = R.id.tvToastTitle;
      AppCompatTextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // rootView and toastLayoutRoot are passed as the same instance, cast twice.
      return new CustomToastBinding((LinearLayoutCompat) rootView, ivNotification, toastLayoutRoot,
          tvToastDescription, tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvToastTitle passes the first two lookups and breaks at the
    // third, so the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
