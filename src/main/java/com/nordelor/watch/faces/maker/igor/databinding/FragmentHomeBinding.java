/*
 * Holds typed references to the views of the fragment_home layout, among them two RecyclerViews
 * and a ViewPager2, so callers set up lists and pages through fields. Either inflate overload
 * creates the tree and passes its root to bind. bind resolves ten required child views by ID and
 * hands them, with the root cast to ConstraintLayout, to the private constructor. bind stops at
 * the first missing view and throws a NullPointerException naming it, so a returned instance has
 * no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.nordelor.watch.faces.maker.igor.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout flNewWatchFaces;

    public final FrameLayout flToolbar;

    public final AppCompatImageView ivGetPro;

    public final LinearLayoutCompat llGetProTimer;

    /**
     * The two RecyclerView fields come from separate IDs; the binding only finds them and attaches
     * no adapter or layout manager.
     */
    public final RecyclerView rvCategoryItems;

    public final RecyclerView rvNewWatchFaces;

    public final AppCompatTextView tvGetProTimer;

    public final AppCompatTextView tvNews;

    public final AppCompatTextView tvTitle;

    public final ViewPager2 vpNews;

    /**
     * Reachable only from bind, so every argument is a view that was found.
     */
    private FragmentHomeBinding(ConstraintLayout rootView, FrameLayout flNewWatchFaces,
            FrameLayout flToolbar, AppCompatImageView ivGetPro,
            LinearLayoutCompat llGetProTimer, RecyclerView rvCategoryItems,
            RecyclerView rvNewWatchFaces, AppCompatTextView tvGetProTimer,
            AppCompatTextView tvNews, AppCompatTextView tvTitle, ViewPager2 vpNews) {
        this.rootView = rootView;
        this.flNewWatchFaces = flNewWatchFaces;
        this.flToolbar = flToolbar;
        this.ivGetPro = ivGetPro;
        this.llGetProTimer = llGetProTimer;
        this.rvCategoryItems = rvCategoryItems;
        this.rvNewWatchFaces = rvNewWatchFaces;
        this.tvGetProTimer = tvGetProTimer;
        this.tvNews = tvNews;
        this.tvTitle = tvTitle;
        this.vpNews = vpNews;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root, not the parent;
        // attaching is done by addView below when requested.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the ID being searched for, so after a break it identifies the missing view for the
        // error message.
        int id;
        // The lookups run in order; the first null breaks out of this block and the remaining
        // lookups are skipped. For example, if rvCategoryItems is missing, the four lookups before
        // it succeed, id is R.id.rvCategoryItems, and the exception names it.
        missingId: {
            id = R.id.flNewWatchFaces;
            FrameLayout flNewWatchFaces = ViewBindings.findChildViewById(rootView, id);
            if (flNewWatchFaces == null) {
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

            id = R.id.llGetProTimer;
            LinearLayoutCompat llGetProTimer = ViewBindings.findChildViewById(rootView, id);
            if (llGetProTimer == null) {
                break missingId;
            }

            id = R.id.rvCategoryItems;
            RecyclerView rvCategoryItems = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryItems == null) {
                break missingId;
            }

            id = R.id.rvNewWatchFaces;
            RecyclerView rvNewWatchFaces = ViewBindings.findChildViewById(rootView, id);
            if (rvNewWatchFaces == null) {
                break missingId;
            }

            id = R.id.tvGetProTimer;
            AppCompatTextView tvGetProTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvGetProTimer == null) {
                break missingId;
            }

            id = R.id.tvNews;
            AppCompatTextView tvNews = ViewBindings.findChildViewById(rootView, id);
            if (tvNews == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vpNews;
            // The assignment to ViewPager2 relies on the generic return of findChildViewById, so a
            // view with this ID of another type would throw ClassCastException here.
            ViewPager2 vpNews = ViewBindings.findChildViewById(rootView, id);
            if (vpNews == null) {
                break missingId;
            }

            // The root cast runs only when all ten views were found.
            return new FragmentHomeBinding((ConstraintLayout) rootView, flNewWatchFaces,
                    flToolbar, ivGetPro, llGetProTimer, rvCategoryItems, rvNewWatchFaces,
                    tvGetProTimer, tvNews, tvTitle, vpNews);
        }
        // Reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
