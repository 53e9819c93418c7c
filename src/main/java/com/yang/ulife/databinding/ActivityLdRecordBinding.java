/*
 * Wraps the activity_ld_record layout and keeps typed references to its root LinearLayoutCompat, a
 * RecyclerView, a SmartRefreshLayout and a text view. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated view to bind. Both routes end in
 * bind, which looks up each child by ID in a fixed order and only then calls the private
 * constructor. If any child is missing, construction stops with an exception naming the first
 * absent ID, so a finished instance never holds a null field.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class ActivityLdRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvRecommendName;

    private ActivityLdRecordBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout smartRefreshLayout,
                                    @NonNull AppCompatTextView tvRecommendName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvRecommendName = tvRecommendName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLdRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout parameters from a container, and the root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLdRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is done separately below, so false is passed here.
        View root = inflater.inflate(R.layout.activity_ld_record, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLdRecordBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvRecommendName;
            AppCompatTextView tvRecommendName = (AppCompatTextView) rootView.findViewById(id);
            if (tvRecommendName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat; any other root type
            // throws a ClassCastException here.
            return new ActivityLdRecordBinding((LinearLayoutCompat) rootView, recyclerView,
                    smartRefreshLayout, tvRecommendName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
