/*
 * Inflates the fragment_settings layout and resolves eighteen child views by id into final fields,
 * turning a missing view into one exception that names it. Both inflate overloads lead to bind,
 * which walks the ids in a fixed order and stops at the first one it cannot find. Only a complete
 * set of lookups reaches the private constructor, so an instance never holds a null view. Callers
 * then read the views through the public fields, and getRoot returns the inflated top view.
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

import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetPro;

  @NonNull
  public final ConstraintLayout clGetPro;

  @NonNull
  public final AppCompatImageView ivGetPro;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final AppCompatTextView tvCancelPro;

  @NonNull
  public final AppCompatTextView tvFeature1;

  @NonNull
  public final AppCompatTextView tvFeature2;

  @NonNull
  public final AppCompatTextView tvFeature3;

  @NonNull
  public final AppCompatTextView tvGetProTitle;

  @NonNull
  public final AppCompatTextView tvHowToConnect;

  @NonNull
  public final AppCompatTextView tvMoreApps;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSite;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetPro, @NonNull ConstraintLayout clGetPro,
      @NonNull AppCompatImageView ivGetPro, @NonNull LinearLayoutCompat llToolbar,
      @NonNull AppCompatTextView tvCancelPro, @NonNull AppCompatTextView tvFeature1,
      @NonNull AppCompatTextView tvFeature2, @NonNull AppCompatTextView tvFeature3,
      @NonNull AppCompatTextView tvGetProTitle, @NonNull AppCompatTextView tvHowToConnect,
      @NonNull AppCompatTextView tvMoreApps, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvSite, @NonNull AppCompatTextView tvSupport,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetPro = btnGetPro;
    this.clGetPro = clGetPro;
    this.ivGetPro = ivGetPro;
    this.llToolbar = llToolbar;
    this.tvCancelPro = tvCancelPro;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
    this.tvGetProTitle = tvGetProTitle;
    this.tvHowToConnect = tvHowToConnect;
    this.tvMoreApps = tvMoreApps;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvSite = tvSite;
    this.tvSupport = tvSupport;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout object that bind received; no new lookup is done.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container and
   * is left detached; same as calling the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when a parent is given lets the inflater use that parent to build
    // the root's layout parameters without attaching it; attaching, if asked for, is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown while the root
    // is already attached to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and either returns a full binding or throws. It
   * can also be used on a view inflated elsewhere, as long as that view holds all eighteen ids.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break leaves this labelled block and falls to the error code below with id still set
    // to the lookup that failed; the only way out without throwing is the return at its end.
    missingId: {
      id = R.id.btnGetPro;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type. A view that exists under this id but has another class therefore throws
      // ClassCastException here instead of taking the break path.
      MaterialButton btnGetPro = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPro == null) {
        break missingId;
      }

      id = R.id.clGetPro;
      ConstraintLayout clGetPro = ViewBindings.findChildViewById(rootView, id);
      if (clGetPro == null) {
        break missingId;
      }

      id = R.id.ivGetPro;
      AppCompatImageView ivGetPro = ViewBindings.findChildViewById(rootView, id);
      if (ivGetPro == null) {
        break missingId;
      }

      // Example of the order rule: if llToolbar and tvRate were both absent, the three lookups
      // above succeed, this one breaks, and the message names llToolbar; tvRate is never checked.
      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tvCancelPro;
      AppCompatTextView tvCancelPro = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPro == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      AppCompatTextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      AppCompatTextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      AppCompatTextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvGetProTitle;
      AppCompatTextView tvGetProTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetProTitle == null) {
        break missingId;
      }

      id = R.id.tvHowToConnect;
      AppCompatTextView tvHowToConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToConnect == null) {
        break missingId;
      }

      id = R.id.tvMoreApps;
      AppCompatTextView tvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApps == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSite;
      AppCompatTextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast of rootView is the last
      // check and fails if the layout's top view is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnGetPro, clGetPro, ivGetPro,
          llToolbar, tvCancelPro, tvFeature1, tvFeature2, tvFeature3, tvGetProTitle, tvHowToConnect,
          tvMoreApps, tvPrivacyPolicy, tvRate, tvShare, tvSite, tvSupport, tvTerms, tvTitle);
    }
    // getResourceName turns the numeric id back into its resource name, in package:type/entry
    // form, so the message points at the view by name; it throws Resources.NotFoundException if
    // the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
