/*
 * Checks what the home tab loads for a logged-in user: banner pages, recommended goods with
 * paging, the newest notice and the unread badge. The test waits until all four have arrived,
 * since they come from separate asynchronous requests. Paging is checked by counting the backend's
 * recorded calls to the recommended goods endpoint before and after a forced load-more.
 */
package com.yang.ulife.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.ui.fragment.HomeFragment;
import com.yang.ulife.widget.xbanner.XBanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's banner, recommended goods, newest notice and unread badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseTest extends HomeSupport {

    static long recomCalls() {
        // Counts how many times the backend has been asked for recommended goods.
        return backend.calls().stream().filter("app/goods/getRecomGoodsList"::equals).count();
    }

    @Test
    public void homeShowsBannerRecommendedGoodsNewestNoticeAndUnreadBadge() {
        loginFreshUser();
        HomeFragment home = home(startMain());
        View v = home.getView();
        // The banner's first child is its ViewPager, whose adapter count is the number of banners.
        ViewPager pager = (ViewPager) ((XBanner) v.findViewById(R.id.banner)).getChildAt(0);
        TextView badge = v.findViewById(R.id.tvMessageCount);
        TextView notice = v.findViewById(R.id.tvNewMessage);
        waitFor(() -> pager.getAdapter().getCount() > 0 && goodsCount(home) > 0
                && badge.getVisibility() == View.VISIBLE && notice.getText().length() > 0);

        assertEquals(3, pager.getAdapter().getCount());          // banners of type 4
        assertEquals(3, goodsCount(home));                       // recommended goods, page 1 holds them all
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) recycler(home, R.id.recyclerViewGoods).getAdapter();
        // Page 1 already ended the list, so load-more reports End.
        assertEquals(LoadMoreStatus.End, goods.getLoadMoreModule().getLoadMoreStatus());
        long asked = recomCalls();
        goods.getLoadMoreModule().loadMoreToLoading();           // scrolling to the end asks for page 2
        // Waits for a new page request and for the status to settle back to End.
        waitFor(() -> recomCalls() > asked && goods.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // The second page adds nothing, so the count stays at 3.
        assertEquals(3, goodsCount(home));
        assertEquals("抢购活动开启", notice.getText().toString());   // newest notice
        assertEquals(View.VISIBLE, v.findViewById(R.id.layNewMessage).getVisibility());
        assertEquals("3", badge.getText().toString());            // 2 system + 1 other unread
    }
}
