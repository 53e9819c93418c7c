/*
 * Wraps the activity_message_list layout and exposes its RecyclerView and SmartRefreshLayout under
 * a root LinearLayoutCompat. Callers get an instance from inflate, which inflates the layout and
 * may attach it to a parent, or from bind, which takes an existing view. bind checks both children
 * by ID, recyclerView first, and only then builds the instance. A missing child produces a
 * NullPointerException naming its resource ID.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.ulife.R;

public final class ActivityMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityMessageListBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the returned View, so it can be handed to bind
        // directly.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View rootView) {
        // Keeps the ID being resolved, so the error path below knows which view failed.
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

            // Requires the layout root to be a LinearLayoutCompat, or the cast throws a
            // ClassCastException.
            return new ActivityMessageListBinding((LinearLayoutCompat) rootView, recyclerView,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message is the fixed prefix joined to the missing view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
