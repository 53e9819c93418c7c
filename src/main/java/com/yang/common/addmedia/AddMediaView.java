/*
 * Shows picked image paths as a four-column grid of square thumbnails, each with a remove mark,
 * plus an add cell while fewer than MAX_COUNT are held. imageList is the single source of what is
 * shown: appendImages and the remove marks change it, and then render rebuilds every child from
 * it. Taps on the add cell or a thumbnail go to the ActionListener; new picks enter only through
 * appendImages.
 */
package com.yang.common.addmedia;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.yang.ui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images, each with a remove mark, followed by an add cell while fewer than
 * MAX_COUNT are picked.
 */
public class AddMediaView extends GridLayout {
    private static final int MAX_COUNT = 6;

    private final List<String> imageList = new ArrayList<>();
    private ActionListener actionListener;

    public AddMediaView(Context context) {
        this(context, null);
    }

    public AddMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        // Rendering from the constructor makes an empty view show just the add cell.
        render();
    }

    public AddMediaView setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public void appendImages(List<String> paths) {
        for (String path : paths) {
            // Paths beyond the limit are dropped: with 4 held and 3 passed, only the first 2 are
            // added.
            if (imageList.size() < MAX_COUNT) {
                imageList.add(path);
            }
        }
        render();
    }

    public List<String> getImageList() {
        // This is the live list; changing it directly does not redraw the grid.
        return imageList;
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            addView(createImageCell(i), cellParams());
        }
        if (imageList.size() < MAX_COUNT) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(30);
            add.setTextColor(Color.GRAY);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#F2F2F2"));
            add.setOnClickListener(v -> {
                if (actionListener != null) {
                    // Passes the number of free slots: with 2 images held, 6 - 2 = 4.
                    actionListener.actionAdd(MAX_COUNT - imageList.size());
                }
            });
            addView(add, cellParams());
        }
    }

    private View createImageCell(int position) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.actionClick(position, imageList);
            }
        });
        cell.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(imageList.get(position)).into(imageView);

        TextView remove = new TextView(getContext());
        remove.setText("×");
        remove.setTextColor(Color.WHITE);
        remove.setGravity(Gravity.CENTER);
        remove.setBackgroundColor(Color.parseColor("#88000000"));
        remove.setOnClickListener(v -> {
            // position stays valid because render recreates every cell, and its click handlers,
            // after each removal; the listener is not told about removals.
            imageList.remove(position);
            render();
        });
        int size = DensityUtils.dp2px(20);
        cell.addView(remove, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return cell;
    }

    private LayoutParams cellParams() {
        LayoutParams lp = new LayoutParams();
        // Each cell is a 76dp square with 4dp on every side.
        lp.width = DensityUtils.dp2px(76);
        lp.height = lp.width;
        int margin = DensityUtils.dp2px(4);
        lp.setMargins(margin, margin, margin, margin);
        return lp;
    }

    public interface ActionListener {
        void actionAdd(int fromSize);

        void actionClick(int pos, List<String> imageList);
    }
}
