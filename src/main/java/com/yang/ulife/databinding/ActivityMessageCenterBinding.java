/*
 * Wraps the activity_message_center layout. Its root LinearLayoutCompat is also exposed as
 * layContent, alongside four image views, two ConstraintLayout rows and two unread-count text
 * views. inflate creates the view tree and passes it to bind. bind resolves the children by ID in
 * a fixed order, but takes layContent from the root cast instead of from a lookup, so that field
 * cannot cause the missing-view error. The resulting binding gives the root two names, getRoot and
 * layContent, which both refer to one object.
 */
package com.yang.ulife.databinding;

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

import com.yang.ulife.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivArrowComment;

    @NonNull
    public final AppCompatImageView ivArrowSystemMsg;

    @NonNull
    public final AppCompatImageView ivDealAvatar;

    @NonNull
    public final AppCompatImageView ivMsgAvatar;

    /**
     * Holds the same reference as rootView, so changes made through either name affect one view.
     */
    @NonNull
    public final LinearLayoutCompat layContent;

    @NonNull
    public final ConstraintLayout layDealMessage;

    @NonNull
    public final ConstraintLayout laySystemMessage;

    @NonNull
    public final AppCompatTextView tvDealUnreadNum;

    @NonNull
    public final AppCompatTextView tvSystemMsgUnreadNum;

    private ActivityMessageCenterBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull AppCompatImageView ivArrowComment,
                                         @NonNull AppCompatImageView ivArrowSystemMsg,
                                         @NonNull AppCompatImageView ivDealAvatar,
                                         @NonNull AppCompatImageView ivMsgAvatar,
                                         @NonNull LinearLayoutCompat layContent,
                                         @NonNull ConstraintLayout layDealMessage,
                                         @NonNull ConstraintLayout laySystemMessage,
                                         @NonNull AppCompatTextView tvDealUnreadNum,
                                         @NonNull AppCompatTextView tvSystemMsgUnreadNum) {
        this.rootView = rootView;
        this.ivArrowComment = ivArrowComment;
        this.ivArrowSystemMsg = ivArrowSystemMsg;
        this.ivDealAvatar = ivDealAvatar;
        this.ivMsgAvatar = ivMsgAvatar;
        this.layContent = layContent;
        this.layDealMessage = layDealMessage;
        this.laySystemMessage = laySystemMessage;
        this.tvDealUnreadNum = tvDealUnreadNum;
        this.tvSystemMsgUnreadNum = tvSystemMsgUnreadNum;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, and parent, if present, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
        // Records the ID of each lookup in turn; after a break it identifies the missing view.
        int id;
        missingId: {
            // The four image views are resolved first, so a missing image view is reported ahead
            // of any missing ConstraintLayout or text view.
            id = R.id.ivArrowComment;
            AppCompatImageView ivArrowComment = (AppCompatImageView) rootView.findViewById(id);
            if (ivArrowComment == null) {
                break missingId;
            }

            id = R.id.ivArrowSystemMsg;
            AppCompatImageView ivArrowSystemMsg = (AppCompatImageView) rootView.findViewById(id);
            if (ivArrowSystemMsg == null) {
                break missingId;
            }

            id = R.id.ivDealAvatar;
            AppCompatImageView ivDealAvatar = (AppCompatImageView) rootView.findViewById(id);
            if (ivDealAvatar == null) {
                break missingId;
            }

            id = R.id.ivMsgAvatar;
            AppCompatImageView ivMsgAvatar = (AppCompatImageView) rootView.findViewById(id);
            if (ivMsgAvatar == null) {
                break missingId;
            }

            // The root view doubles as layContent
            LinearLayoutCompat rootViewGeneratedAlias = (LinearLayoutCompat) rootView;
            // No lookup precedes this one for layContent, so a layout without that ID still binds
            // as long as these remaining views exist.
            id = R.id.layDealMessage;
            ConstraintLayout layDealMessage = (ConstraintLayout) rootView.findViewById(id);
            if (layDealMessage == null) {
                break missingId;
            }

            id = R.id.laySystemMessage;
            ConstraintLayout laySystemMessage = (ConstraintLayout) rootView.findViewById(id);
            if (laySystemMessage == null) {
                break missingId;
            }

            id = R.id.tvDealUnreadNum;
            AppCompatTextView tvDealUnreadNum = (AppCompatTextView) rootView.findViewById(id);
            if (tvDealUnreadNum == null) {
                break missingId;
            }

            id = R.id.tvSystemMsgUnreadNum;
            AppCompatTextView tvSystemMsgUnreadNum = (AppCompatTextView) rootView.findViewById(id);
            if (tvSystemMsgUnreadNum == null) {
                break missingId;
            }

            // rootViewGeneratedAlias fills both the rootView and layContent parameters. The cast
            // that created it runs after the image-view lookups, so a root that is not a
            // LinearLayoutCompat fails only once those four views have been found.
            return new ActivityMessageCenterBinding(rootViewGeneratedAlias, ivArrowComment,
                    ivArrowSystemMsg, ivDealAvatar, ivMsgAvatar, rootViewGeneratedAlias,
                    layDealMessage, laySystemMessage, tvDealUnreadNum, tvSystemMsgUnreadNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the resource name of the first ID, in lookup order, that findViewById could not
        // resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
