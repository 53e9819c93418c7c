/*
 * Wraps the activity_main layout, whose root is a FrameLayout holding another FrameLayout and an
 * EasyNavigationBar. inflate builds the view tree, optionally attaches it to a parent, and then
 * calls bind. bind looks up both children by ID and builds the instance only when both are found.
 * Otherwise it throws with the name of the missing ID.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.next.easynavigation.view.EasyNavigationBar;
import com.yang.ulife.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Unlike the fields below, this is private and can only be reached through getRoot, which
     * returns it as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutAd;

    @NonNull
    public final EasyNavigationBar navigationBar;

    private ActivityMainBinding(@NonNull FrameLayout rootView,
                                @NonNull FrameLayout frameLayoutAd,
                                @NonNull EasyNavigationBar navigationBar) {
        this.rootView = rootView;
        this.frameLayoutAd = frameLayoutAd;
        this.navigationBar = navigationBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent set to false keeps the inflated root as the return value;
        // attaching happens only in the branch below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a null parent here causes a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can report which view was absent.
        int id;
        missingId: {
            id = R.id.frameLayoutAd;
            FrameLayout frameLayoutAd = (FrameLayout) rootView.findViewById(id);
            if (frameLayoutAd == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            EasyNavigationBar navigationBar = (EasyNavigationBar) rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; a different root type throws
            // a ClassCastException.
            return new ActivityMainBinding((FrameLayout) rootView, frameLayoutAd, navigationBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
