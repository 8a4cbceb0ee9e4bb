/*
 * Holds typed references to the views of the fragment_guide_loader layout, including a
 * LottieAnimationView and a MaterialButton, so callers reach them as fields. Both inflate
 * overloads build the tree and pass its root to bind. bind finds eight required child views by ID
 * in a fixed order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. A missing view ends bind with a NullPointerException naming its ID, so each field
 * of a returned instance is non-null.
 */
package com.nordelor.watch.faces.maker.igor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordelor.watch.faces.maker.igor.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentGuideLoaderBinding implements ViewBinding {
    /**
     * Same view as the one passed to bind; exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final MaterialButton btnGoNext;

    public final FrameLayout flCenterViews;

    public final LinearLayoutCompat llInfoTutorial;

    public final RelativeLayout rlMaxAdView;

    public final RelativeLayout rlToolbar;

    public final AppCompatTextView tvConnectStatus;

    public final AppCompatTextView tvTitleProgress;

    /**
     * Only bind calls this, after each argument has been checked for null.
     */
    private FragmentGuideLoaderBinding(ConstraintLayout rootView,
            LottieAnimationView animationView, MaterialButton btnGoNext,
            FrameLayout flCenterViews, LinearLayoutCompat llInfoTutorial,
            RelativeLayout rlMaxAdView, RelativeLayout rlToolbar,
            AppCompatTextView tvConnectStatus, AppCompatTextView tvTitleProgress) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnGoNext = btnGoNext;
        this.flCenterViews = flCenterViews;
        this.llInfoTutorial = llInfoTutorial;
        this.rlMaxAdView = rlMaxAdView;
        this.rlToolbar = rlToolbar;
        this.tvConnectStatus = tvConnectStatus;
        this.tvTitleProgress = tvTitleProgress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGuideLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Returning the layout root instead
        // of the parent lets bind search from it.
        View root = inflater.inflate(R.layout.fragment_guide_loader, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideLoaderBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found. For
        // example, if animationView and btnGoNext are found but flCenterViews is not, the message
        // reports flCenterViews and the remaining five lookups are skipped.
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btnGoNext;
            MaterialButton btnGoNext = ViewBindings.findChildViewById(rootView, id);
            if (btnGoNext == null) {
                break missingId;
            }

            id = R.id.flCenterViews;
            FrameLayout flCenterViews = ViewBindings.findChildViewById(rootView, id);
            if (flCenterViews == null) {
                break missingId;
            }

            id = R.id.llInfoTutorial;
            LinearLayoutCompat llInfoTutorial = ViewBindings.findChildViewById(rootView, id);
            if (llInfoTutorial == null) {
                break missingId;
            }

            id = R.id.rlMaxAdView;
            RelativeLayout rlMaxAdView = ViewBindings.findChildViewById(rootView, id);
            if (rlMaxAdView == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tvConnectStatus;
            AppCompatTextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectStatus == null) {
                break missingId;
            }

            id = R.id.tvTitleProgress;
            AppCompatTextView tvTitleProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProgress == null) {
                break missingId;
            }

            // Cast only after all lookups succeed; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new FragmentGuideLoaderBinding((ConstraintLayout) rootView, animationView,
                    btnGoNext, flCenterViews, llInfoTutorial, rlMaxAdView, rlToolbar,
                    tvConnectStatus, tvTitleProgress);
        }
        // getResourceName turns the int ID into its package:id/name form so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
