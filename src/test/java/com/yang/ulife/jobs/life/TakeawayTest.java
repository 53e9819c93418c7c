/*
 * Tests the takeaway home and a store page. openHome supplies a device fix through the
 * "ulife.location" system property and location permission, builds WmHomeActivity, and waits for
 * three shops and three type entries. The After method clears the property afterwards. The store
 * test opens a shop from its row, adds and removes items with each row's stepper, and checks the
 * counts and totals on the store and in the basket dialog.
 */
package com.yang.ulife.jobs.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.Collections;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.activity.wm.StoreActivity;
import com.yang.ulife.ui.activity.wm.WmHomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Nearby shops by type, shop search, a store's menu and basket. */
@RunWith(RobolectricTestRunner.class)
public class TakeawayTest extends LifeSupport {

    @After
    public void clearLocation() {
        // System properties are process-wide, so leaving this set would feed the same fix to later
        // tests in the JVM.
        System.clearProperty("ulife.location");
    }

    private WmHomeActivity openHome() {
        System.setProperty("ulife.location", "29.563,106.551,023,重庆市,渝中区民生路 1 号");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WmHomeActivity home = Robolectric.buildActivity(WmHomeActivity.class).setup().get();
        RecyclerView shops = home.findViewById(R.id.recyclerView);
        RecyclerView menu = home.findViewById(R.id.menuRecyclerView);
        // Both lists load asynchronously; the shop count of 3 matches the three shop names checked
        // in the tests.
        waitFor(() -> data(shops).size() == 3 && data(menu).size() == 3);
        return home;
    }

    @Test
    public void nearbyShopsLoadFromTheFixAndFilterByType() {
        WmHomeActivity home = openHome();
        // The latitude stored in AppHawk must come from the first field of the property.
        assertEquals("29.563", AppHawk.getLocation().getLatitude());
        RecyclerView shops = home.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("美食", "饮品", "水果"), texts(home.findViewById(R.id.menuRecyclerView), R.id.tvMenuName));
        assertTrue(texts(shops, R.id.tvName).containsAll(Arrays.asList("重庆小面馆", "鲜果时光", "茶语奶茶")));

        // Row 2 of the type list is 水果, which must leave one shop.
        row(home.findViewById(R.id.menuRecyclerView), 2).performClick();
        waitFor(() -> data(shops).size() == 1);
        assertEquals(Collections.singletonList("鲜果时光"), texts(shops, R.id.tvName));
    }

    @Test
    public void searchFindsShopsByKeywordAcrossTypes() {
        WmHomeActivity home = openHome();
        RecyclerView shops = home.findViewById(R.id.recyclerView);
        // The type filter is applied first, so the keyword result is checked against a list that
        // was already narrowed.
        row(home.findViewById(R.id.menuRecyclerView), 0).performClick();
        waitFor(() -> data(shops).size() == 1);

        ((EditText) home.findViewById(R.id.etSearch)).setText("奶茶");
        tap(home.findViewById(R.id.btnSearch));
        waitFor(() -> texts(shops, R.id.tvName).equals(Collections.singletonList("茶语奶茶")));
    }

    @Test
    public void storeShowsMenuColumnsAndTheBasketAddsUp() {
        WmHomeActivity home = openHome();
        RecyclerView shops = home.findViewById(R.id.recyclerView);
        // The row is found by name because the shop order is not checked.
        int at = texts(shops, R.id.tvName).indexOf("重庆小面馆");
        row(shops, at).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());

        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        RecyclerView goods = store.findViewById(R.id.recyclerViewGoods);
        // The goods adapter holds 5 items but only 3 rows have tvName; texts skips rows without
        // that id.
        waitFor(() -> data(goods).size() == 5 && text(store, R.id.tvStoreName).equals("重庆小面馆"));
        RecyclerView menu = store.findViewById(R.id.recyclerViewMenu);
        assertEquals(Arrays.asList("招牌面", "小吃"), texts(menu, R.id.tvName));
        assertEquals(Arrays.asList("豌杂面", "红烧牛肉面", "酸辣粉"), texts(goods, R.id.tvName));
        assertEquals(View.VISIBLE, store.findViewById(R.id.tvNoGoods).getVisibility());

        // The basket later lists 豌杂面 and 酸辣粉, so those are in rows 1 and 4. Two of the first and
        // one of the second make 3 items and ￥40.00; removing one 豌杂面 leaves ￥25.00, so 豌杂面 is ￥15
        // and 酸辣粉 ￥10.
        plus(row(goods, 1));
        plus(row(goods, 1));
        plus(row(goods, 4));
        assertEquals("3", text(store, R.id.tvCount));
        assertEquals("￥40.00", text(store, R.id.tvTotalMoney));
        assertEquals("￥44.00", text(store, R.id.tvOldMoney));

        tap(store.findViewById(R.id.ivStoreCar));
        Dialog basket = ShadowDialog.getLatestDialog();
        assertTrue(basket.isShowing());
        RecyclerView lines = basket.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("豌杂面", "酸辣粉"), texts(lines, R.id.tvName));
        assertEquals("已选商品（3）", text(basket, R.id.tvName));
        // Removes one unit from the first basket line, which must also update the store's count.
        minus(row(lines, 0));
        assertEquals("2", text(store, R.id.tvCount));
        assertEquals("￥25.00", text(basket, R.id.tvTotalMoney));

        tap(store.findViewById(R.id.btnSubmit));
        // Submitting must only show the toast saying takeaway is not open yet.
        assertEquals("外卖功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The stepper's third child adds one unit.
     */
    private static void plus(View row) {
        ((ViewGroup) row.findViewById(R.id.stepper)).getChildAt(2).performClick();
    }

    /**
     * The stepper's first child removes one unit.
     */
    private static void minus(View row) {
        ((ViewGroup) row.findViewById(R.id.stepper)).getChildAt(0).performClick();
    }
}
