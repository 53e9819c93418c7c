/*
 * Starts MainActivity, switches to the mall tab and reads the goods lists of XShoppingFragment and
 * IntegralFragment. It checks category filtering and the details intent that a click on the first
 * item produces. openMallTab, startMain, names and clickFirst are static so that RushBuyTest can
 * use them for GrabShoppingFragment.
 */
package com.yang.ulife.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.goods.GoodsDetailsActivity;
import com.yang.ulife.ui.fragment.shopping.IntegralFragment;
import com.yang.ulife.ui.fragment.shopping.XShoppingFragment;
import com.yang.ulife.widget.adapter.GoodsAdapter;
import com.yang.ulife.widget.bean.GoodsEntity;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Browsing the consumption mall by category and the integral mall from the main tab 商城. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest extends AppTestSupport {

    static <T extends Fragment> T openMallTab(MainActivity main, Class<T> type) {
        // Page 1 of the main pager is the mall. Idling lets its fragments attach; then the first
        // fragment of the requested type is returned, and the test fails if none is found.
        main.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static ActivityController<MainActivity> startMainController() {
        // Stores false for the first-use flag before MainActivity is created and set up.
        AppHawk.putIsFirstUserApp(false);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity startMain() {
        return startMainController().get();
    }

    static List<String> names(Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // Names come from the adapter's data, not from views, so items that are not laid out still
        // count.
        return ((GoodsAdapter) list.getAdapter()).getData().stream().map(GoodsEntity::getGoodsName).collect(Collectors.toList());
    }

    static Intent clickFirst(MainActivity main, Fragment f) {
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // measure(0, 0) uses UNSPECIFIED specs, and the fixed 1000 by 2000 layout then creates the
        // holder at position 0. The fragment's start is recorded on its host activity, which is
        // why the intent is read from main.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void consumptionMallFiltersByCategoryAndOpensDetails() {
        MainActivity main = startMain();
        XShoppingFragment mall = openMallTab(main, XShoppingFragment.class);
        TabLayout tabs = mall.getView().findViewById(R.id.tlStatus);
        // Five category tabs, with 全部推荐 first and 服饰 at index 4.
        waitFor(() -> tabs.getTabCount() == 5 && !names(mall).isEmpty());
        assertEquals("全部推荐", tabs.getTabAt(0).getText().toString());
        ViewGroup banner = mall.getView().findViewById(R.id.banner);
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 1);
        assertEquals("服饰", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        // Selecting 服饰 leaves the single item 纯棉T恤.
        waitFor(() -> names(mall).equals(java.util.Arrays.asList("纯棉T恤")));

        // That item opens goods 3 in region 1 without the rushing flag.
        Intent details = clickFirst(main, mall);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3L, details.getLongExtra("LONG", 0));
        assertEquals(1, details.getIntExtra("INT", 0));
        assertFalse(details.getBooleanExtra("BLN", true));
    }

    @Test
    public void integralMallListsRegionThreeGoods() {
        MainActivity main = startMain();
        IntegralFragment mall = openMallTab(main, IntegralFragment.class);
        waitFor(() -> !names(mall).isEmpty());
        // The integral list holds exactly these two goods in this order; the first opens goods 7
        // in region 3.
        assertEquals(java.util.Arrays.asList("智能电饭煲", "毛巾三件套"), names(mall));
        Intent details = clickFirst(main, mall);
        assertEquals(7L, details.getLongExtra("LONG", 0));
        assertEquals(3, details.getIntExtra("INT", 0));
    }
}
