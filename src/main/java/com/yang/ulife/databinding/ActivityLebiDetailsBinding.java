/*
 * Wraps the activity_lebi_details layout, holding its root LinearLayoutCompat together with a
 * CommonTabLayout, a FrameLayout and the tvXBalance text view. Both inflate overloads inflate the
 * layout and then hand it to bind. bind also accepts a view inflated elsewhere, checks the three
 * children in a fixed order, and builds the instance only if all of them are found. getRoot
 * returns the same root that was bound, for use as a content view or as a child of another
 * container.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.yang.ulife.R;

public final class ActivityLebiDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CommonTabLayout commonTabLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatTextView tvXBalance;

    private ActivityLebiDetailsBinding(@NonNull LinearLayoutCompat rootView,
                                       @NonNull CommonTabLayout commonTabLayout,
                                       @NonNull FrameLayout frameLayout,
                                       @NonNull AppCompatTextView tvXBalance) {
        this.rootView = rootView;
        this.commonTabLayout = commonTabLayout;
        this.frameLayout = frameLayout;
        this.tvXBalance = tvXBalance;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLebiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLebiDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, while a non-null parent still supplies
        // its layout parameters.
        View root = inflater.inflate(R.layout.activity_lebi_details, parent, false);
        if (attachToParent) {
            // Attaching after inflation, rather than inside inflate, keeps the returned root equal
            // to the inflated layout and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLebiDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always matches the most recent failed lookup when the
        // block is left early.
        int id;
        missingId: {
            id = R.id.commonTabLayout;
            CommonTabLayout commonTabLayout = (CommonTabLayout) rootView.findViewById(id);
            // commonTabLayout is checked first, so if it and frameLayout are both absent, the
            // error names commonTabLayout.
            if (commonTabLayout == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tvXBalance;
            AppCompatTextView tvXBalance = (AppCompatTextView) rootView.findViewById(id);
            if (tvXBalance == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new ActivityLebiDetailsBinding((LinearLayoutCompat) rootView, commonTabLayout,
                    frameLayout, tvXBalance);
        }
        // getResourceName turns the numeric ID into its full resource name (package, type and
        // entry), which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
