/*
 * Wraps the activity_logistics_info layout, giving typed access to its root LinearLayoutCompat, a
 * RecyclerView and two text views. inflate creates the view tree from the layout resource and
 * passes it to bind. bind looks up recyclerView, tvAdName and tvTid in that order, and calls the
 * private constructor only when all three exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first ID it could not find.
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

import com.yang.ulife.R;

public final class ActivityLogisticsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvAdName;

    @NonNull
    public final AppCompatTextView tvTid;

    private ActivityLogisticsInfoBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull AppCompatTextView tvAdName,
                                         @NonNull AppCompatTextView tvTid) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvAdName = tvAdName;
        this.tvTid = tvTid;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no container; the resulting root has no parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned View is the layout's own root and can be
        // passed straight to bind.
        View root = inflater.inflate(R.layout.activity_logistics_info, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsInfoBinding bind(@NonNull View rootView) {
        // Left holding the failing ID when a lookup returns null, and read after the labeled block
        // ends.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAdName;
            AppCompatTextView tvAdName = (AppCompatTextView) rootView.findViewById(id);
            if (tvAdName == null) {
                break missingId;
            }

            id = R.id.tvTid;
            AppCompatTextView tvTid = (AppCompatTextView) rootView.findViewById(id);
            if (tvTid == null) {
                break missingId;
            }

            // The rootView cast throws a ClassCastException if the layout root is not a
            // LinearLayoutCompat.
            return new ActivityLogisticsInfoBinding((LinearLayoutCompat) rootView, recyclerView,
                    tvAdName, tvTid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix followed by the full resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
