/*
 * Holds typed references to the views of the fragment_guide layout, so callers use fields instead
 * of repeated findViewById lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up fifteen required child views by ID and passes them, with the root
 * cast to ConstraintLayout, to the private constructor. An instance exists only when every lookup
 * succeeded, so each public field is non-null. A missing view stops bind with a
 * NullPointerException naming that ID.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

import io.github.armcha.autolink.AutoLinkTextView;

public final class FragmentGuideBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot; it is the same object as the view passed to bind,
     * cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field below is final and set once by the constructor from a lookup in bind
     * that was checked for null, so callers need no null checks.
     */
    public final MaterialButton btnContinue;

    public final FrameLayout flConnectedStatus;

    public final FrameLayout flToolbar;

    public final AppCompatImageView ivGetPro;

    public final AppCompatImageView ivWatch;

    public final LinearLayoutCompat llButtons;

    public final LinearLayoutCompat llChangeViewsContainer;

    public final LinearLayoutCompat llNoApp;

    public final AppCompatTextView tvConnectStatus;

    public final AppCompatTextView tvGooglePlayButton;

    public final AppCompatTextView tvNoConnectedDescription;

    public final AppCompatTextView tvSkip;

    public final AppCompatTextView tvTitle;

    public final AutoLinkTextView tvTroubleSync;

    public final AppCompatTextView tvWearOsTitle;

    /**
     * Private so that bind is the only way to get an instance, which ensures every argument has
     * passed its null check; the arguments follow the field order of the class.
     */
    private FragmentGuideBinding(ConstraintLayout rootView,
            MaterialButton btnContinue, FrameLayout flConnectedStatus,
            FrameLayout flToolbar, AppCompatImageView ivGetPro,
            AppCompatImageView ivWatch, LinearLayoutCompat llButtons,
            LinearLayoutCompat llChangeViewsContainer,
            LinearLayoutCompat llNoApp, AppCompatTextView tvConnectStatus,
            AppCompatTextView tvGooglePlayButton,
            AppCompatTextView tvNoConnectedDescription,
            AppCompatTextView tvSkip, AppCompatTextView tvTitle,
            AutoLinkTextView tvTroubleSync, AppCompatTextView tvWearOsTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.flConnectedStatus = flConnectedStatus;
        this.flToolbar = flToolbar;
        this.ivGetPro = ivGetPro;
        this.ivWatch = ivWatch;
        this.llButtons = llButtons;
        this.llChangeViewsContainer = llChangeViewsContainer;
        this.llNoApp = llNoApp;
        this.tvConnectStatus = tvConnectStatus;
        this.tvGooglePlayButton = tvGooglePlayButton;
        this.tvNoConnectedDescription = tvNoConnectedDescription;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.tvTroubleSync = tvTroubleSync;
        this.tvWearOsTitle = tvWearOsTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root held since construction; every child field is a view found under this
        // root.
        return rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout attributes are not
        // resolved against any container, and the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself rather
        // than the parent, which is what bind needs to search from. A given parent still supplies
        // layout params for the root, and the addView below gives the same end result as attaching
        // during inflation.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        // Each step stores the ID in id before searching, so after a break out of the labeled
        // block id names the first view that was missing.
        int id;
        // Lookups run in a fixed order and the first null breaks out, skipping the rest; reaching
        // the return means all fifteen views were found.
        missingId: {
            id = R.id.btnContinue;
            // findChildViewById searches the views under rootView and returns null when none has
            // this ID; its generic return type lets the result be assigned to the declared type
            // without a written cast.
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.flConnectedStatus;
            FrameLayout flConnectedStatus = ViewBindings.findChildViewById(rootView, id);
            if (flConnectedStatus == null) {
                break missingId;
            }

            id = R.id.flToolbar;
            FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
            if (flToolbar == null) {
                break missingId;
            }

            id = R.id.ivGetPro;
            AppCompatImageView ivGetPro = ViewBindings.findChildViewById(rootView, id);
            if (ivGetPro == null) {
                break missingId;
            }

            id = R.id.ivWatch;
            AppCompatImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
            if (ivWatch == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayoutCompat llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.llChangeViewsContainer;
            LinearLayoutCompat llChangeViewsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llChangeViewsContainer == null) {
                break missingId;
            }

            id = R.id.llNoApp;
            LinearLayoutCompat llNoApp = ViewBindings.findChildViewById(rootView, id);
            if (llNoApp == null) {
                break missingId;
            }

            id = R.id.tvConnectStatus;
            AppCompatTextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectStatus == null) {
                break missingId;
            }

            id = R.id.tvGooglePlayButton;
            AppCompatTextView tvGooglePlayButton = ViewBindings.findChildViewById(rootView, id);
            if (tvGooglePlayButton == null) {
                break missingId;
            }

            id = R.id.tvNoConnectedDescription;
            AppCompatTextView tvNoConnectedDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNoConnectedDescription == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTroubleSync;
            AutoLinkTextView tvTroubleSync = ViewBindings.findChildViewById(rootView, id);
            if (tvTroubleSync == null) {
                break missingId;
            }

            id = R.id.tvWearOsTitle;
            AppCompatTextView tvWearOsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWearOsTitle == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, and throws
            // ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new FragmentGuideBinding((ConstraintLayout) rootView, btnContinue,
                    flConnectedStatus, flToolbar, ivGetPro, ivWatch, llButtons,
                    llChangeViewsContainer, llNoApp, tvConnectStatus, tvGooglePlayButton,
                    tvNoConnectedDescription, tvSkip, tvTitle, tvTroubleSync, tvWearOsTitle);
        }
        // Reached only by a break. Example: if btnContinue is found but flConnectedStatus is not,
        // id still holds R.id.flConnectedStatus, and getResourceName turns it into the full
        // package:id/flConnectedStatus name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout without a required view fail here at
        // bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
