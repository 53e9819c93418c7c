// Stand-in for XUI (com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet): a bottom dialog listing text items.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class BottomListSheetBuilder {

        public interface OnSheetItemClickListener {
            void onClick(BottomSheet dialog, View itemView, int position, String tag);
        }

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private String title;
        private boolean isCenter;
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        /** The text is also the item's tag. */
        public BottomListSheetBuilder addItem(String textAndTag) {
            items.add(textAndTag);
            return this;
        }

        public BottomListSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BottomListSheetBuilder setIsCenter(boolean isCenter) {
            this.isCenter = isCenter;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Shows a plain dialog pinned to the bottom, without XUI's slide-in animation and styled
         * sheet background.
         */
        public BottomSheet build() {
            BottomSheet dialog = new BottomSheet(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            if (title != null) {
                TextView tv = row(title);
                tv.setTextColor(Color.GRAY);
                list.addView(tv);
            }
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final String tag = items.get(i);
                TextView tv = row(tag);
                tv.setTag(tag);
                tv.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(dialog, v, position, tag);
                });
                list.addView(tv);
            }
            dialog.setContentView(list, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /**
         * Every row gets fixed 16dp padding and 16sp black text. XUI's themed item layout and
         * attributes are not used.
         */
        private TextView row(String text) {
            TextView tv = new TextView(context);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(isCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
            tv.setText(text);
            return tv;
        }
    }
}
