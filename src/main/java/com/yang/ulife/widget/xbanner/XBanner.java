/*
 * Hosts a ViewPager whose pages are built from the banner's own copy of the BannerItem list;
 * setSource replaces that list and rewinds to page 0. Auto-scroll runs on a main-thread Handler
 * that reposts scrollTask every 3 s. The scrolling flag remembers that startScroll was called, so
 * onResume can restart the loop after onPause, and onDestroy clears it. Page taps go to the
 * OnItemClickListener, while opening a video is onclickBannerItem's job, which a caller must
 * invoke itself.
 */
package com.yang.ulife.widget.xbanner;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.yang.ulife.databinding.XuiBannerItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging banner of images and videos. An item's title holds its kind: "1" image, "2" video
 * (shown by its first frame with a play mark). It scrolls on its own once startScroll() is called.
 */
public class XBanner extends FrameLayout {

    /**
     * Delay between automatic page turns, and also before the first turn after startScroll.
     */
    private static final long SCROLL_DELAY_MILLS = 3000;
    /**
     * Title that marks a video item; any other title, null included, is treated as a picture.
     */
    private static final String TYPE_VIDEO = "2";

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The banner's own copy of the items: setSource clears and refills it, so later changes to the
     * caller's list do not reach the pager.
     */
    private final List<BannerItem> source = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Set by startScroll and cleared only by onDestroy; onPause leaves it set, so onResume knows
     * whether to resume.
     */
    private boolean scrolling;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 item there is no page to turn to, but the task still reposts itself, so
            // turning starts once more items are set.
            if (source.size() > 1) {
                // The modulo wraps the last page to the first: with 3 items, page 2 goes to
                // (2+1)%3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % source.size(), true);
            }
            // Reposting keeps the loop alive until removeCallbacks runs in onPause, onDestroy or
            // startScroll.
            handler.postDelayed(this, SCROLL_DELAY_MILLS);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new BannerAdapter());
    }

    public XBanner setSource(List<BannerItem> items) {
        source.clear();
        if (items != null) {
            source.addAll(items);
        }
        // Because getItemPosition returns POSITION_NONE, this call makes the pager rebuild every
        // page from the new list.
        viewPager.getAdapter().notifyDataSetChanged();
        // The jump is not animated, so a new list opens on its first page.
        viewPager.setCurrentItem(0, false);
        return this;
    }

    public void startScroll() {
        scrolling = true;
        // Removing first keeps repeated calls from stacking several loops, which would turn pages
        // faster than the delay.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, SCROLL_DELAY_MILLS);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The banner's own reaction to a click: a video item is opened in a video player.
     */
    public void onclickBannerItem(View view, int position) {
        // Positions outside the current list are ignored.
        if (position < 0 || position >= source.size()) {
            return;
        }
        BannerItem item = source.get(position);
        if (!TYPE_VIDEO.equals(item.getTitle())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(item.getImgUrl()), "video/*");
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No player installed: nothing to open.
        }
    }

    public void onResume() {
        if (scrolling) {
            // Restarts only when startScroll ran earlier and onDestroy has not run since.
            startScroll();
        }
    }

    public void onPause() {
        handler.removeCallbacks(scrollTask);
    }

    public void onDestroy() {
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BannerItem item, int position);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return source.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their root view, which instantiateItem returns as the key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerItem item = source.get(position);
            // Inflating with attach set adds the page to the container here; destroyItem removes
            // it again.
            XuiBannerItemBinding binding = XuiBannerItemBinding.inflate(LayoutInflater.from(getContext()), container, true);
            // The play mark shows only on video items.
            binding.ivAvatar.setVisibility(TYPE_VIDEO.equals(item.getTitle()) ? View.VISIBLE : View.GONE);
            Glide.with(getContext()).load(item.getImgUrl()).into(binding.riv);
            binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is the page index captured when this page was built.
                    onItemClickListener.onItemClick(v, item, position);
                }
            });
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE marks every page as stale after notifyDataSetChanged, so setSource
            // always rebuilds all pages.
            return POSITION_NONE;
        }
    }
}
