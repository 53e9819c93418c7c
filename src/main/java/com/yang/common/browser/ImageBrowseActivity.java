/*
 * Shows a list of image locations in a ViewPager with an "n/total" counter over it. actionStart
 * packs the list and the start index into the intent. onCreate reads them back, builds the whole
 * layout in code and moves the pager to the start page, and ImageAdapter loads each page's image
 * with Glide when the pager asks for it. urls is set once in onCreate and is then read by the
 * adapter and the counter.
 */
package com.yang.common.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.yang.base.part.IntentKeys;
import com.yang.ui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over image URLs (or local paths), opened at a given index; a tap closes it.
 * Callers pass a flag whose meaning they do not show; it has no effect here.
 */
public class ImageBrowseActivity extends Activity {
    private List<String> urls;
    private TextView tvIndex;

    public static void actionStart(Context context, List<String> urls, int index, boolean flag) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        // The list is copied into an ArrayList because the string-list extra requires that type.
        intent.putStringArrayListExtra(IntentKeys.LIST, new ArrayList<>(urls));
        intent.putExtra(IntentKeys.INT, index);
        if (!(context instanceof Activity)) {
            // A context that is not an activity has no task to start into, so a new task is
            // requested.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(IntentKeys.LIST);
        // Without images the activity closes before building any view, so the other members only
        // ever see a non-empty list.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager viewPager = new ViewPager(this);
        // An id lets the pager save and restore its current page.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new ImageAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = DensityUtils.dp2px(40);
        root.addView(tvIndex, lp);
        setContentView(root);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The start index is clamped to the list: with 5 images, 9 becomes 4 and -2 becomes 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(IntentKeys.INT, 0), urls.size() - 1));
        viewPager.setCurrentItem(index, false);
        // Called directly because setting the start page, as at index 0, need not trigger
        // onPageSelected.
        showIndex(index);
    }

    private void showIndex(int position) {
        tvIndex.setText((position + 1) + "/" + urls.size());
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is the match, and
            // destroyItem can remove that view from the container.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Glide.with(ImageBrowseActivity.this).load(urls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
