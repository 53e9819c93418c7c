/*
 * Robolectric tests of the goods order list shown by MainActivity's order tab, checked against the
 * backend. openOrders() starts MainActivity, delivers the tab-selecting extras as a new intent,
 * and keeps the ShoppingOrderFragment's root view in list. rowOf() selects a status tab and waits
 * on the adapter data before handing out a laid-out row. Tests press that row's buttons and then
 * check backend status, balance, return reason or logistics. main and list are set only by
 * openOrders(), so each test calls it before rowOf() or shown().
 */
package com.yang.ulife.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.math.BigDecimal;
import java.util.List;
import com.google.android.material.tabs.TabLayout;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.order.LogisticsInfoActivity;
import com.yang.ulife.ui.activity.order.ReturnActivity;
import com.yang.ulife.ui.fragment.order.ShoppingOrderFragment;
import com.yang.ulife.widget.adapter.ShoppingOrderAdapter;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stub.server.Model.Order;

/** The mall order list under MainActivity's order tab (商品). */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends OrderJobs {
    /**
     * Screens started from row buttons are recorded on this activity, so next() is called on main.
     */
    private MainActivity main;
    private View list;

    /** Opens the goods orders as MainActivity.actionStart(activity, 2, 1) does and shows the status tab. */
    private void openOrders() {
        loginAs(TEL, "123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, i).setup();
        // The extras arrive through newIntent after setup, so the switch to the order tab runs on
        // an already created activity.
        c.newIntent(new Intent(i).putExtra("INT", 2).putExtra("INT2", 1));
        settle();
        main = c.get();
        // get() throws when no ShoppingOrderFragment has been added, so a wrong tab switch fails
        // here.
        Fragment f = main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof ShoppingOrderFragment).findFirst().get();
        list = f.getView();
    }

    /** The row of an order once the status tab (0 all, 1 待付款 ... ) has loaded it. */
    private View rowOf(int tab, long id) {
        ((TabLayout) list.findViewById(R.id.tlStatus)).getTabAt(tab).select();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Tab t accepts only orders of status t - 1: tab 2 waits until every shown order has
        // status 1, and tab 0 skips the check. Without the status check, data left over from the
        // previous tab could still contain the order.
        waitFor(() -> index(rv, id) >= 0 && (tab == 0 || shown().stream().allMatch(o -> o.getStatus() == tab - 1)));
        // Passing index + 1 as the row count makes row() wait until the position exists; an order
        // at index 4 needs at least 5 items.
        return row(rv, index(rv, id) + 1, index(rv, id));
    }

    private static int index(RecyclerView rv, long id) {
        List<ShoppingOrderEntity> data = ((ShoppingOrderAdapter) rv.getAdapter()).getData();
        // Linear search by id; -1 means the order has not been loaded yet, which the wait in rowOf
        // treats as not ready.
        for (int i = 0; i < data.size(); i++) if (data.get(i).getId() == id) return i;
        return -1;
    }

    private List<ShoppingOrderEntity> shown() {
        return ((ShoppingOrderAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    @Test
    public void statusTabsListOnlyTheirOrders() {
        openOrders();
        // The unpaid order is for goods 2 and the paid one for goods 4.
        long unpaid = newOrder(2).getId(), paid = paidOrder(4);
        View r = rowOf(1, unpaid);
        assertEquals("待付款", ((TextView) r.findViewById(R.id.tvStatus)).getText().toString());
        assertTrue(shown().stream().allMatch(o -> o.getStatus() == 0));
        rowOf(2, paid);
        assertTrue(shown().stream().allMatch(o -> o.getStatus() == 1));
        // The paid tab must not carry the unpaid order, even though both belong to the same user.
        assertTrue(shown().stream().noneMatch(o -> o.getId() == unpaid));
    }

    @Test
    public void unpaidOrderIsPaidFromTheListWithTheBalance() {
        openOrders();
        ShoppingOrderEntity o = newOrder(2);
        BigDecimal before = balance();
        click(rowOf(1, o.getId()).findViewById(R.id.btnToPay));
        chooseWay(3);
        ShoppingOrderEntity placed = newOrder(2);       // a newer order lists above it while the password screen is open
        rowOf(1, placed.getId());
        // The password result is handed to main after the rows have shifted.
        typePassword(main, "123456");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(o.getId()).status);
        // placed is still unpaid, so the payment went to o even though the row o was paid from has
        // moved down.
        assertEquals(0, order(placed.getId()).status);
        assertEquals(0, before.subtract(new BigDecimal("59.9")).compareTo(balance()));
    }

    /**
     * Opens the list before creating the order, so the tab loads it fresh; the shipped order is
     * then expected on tab 3, that is, status 2 by rowOf's rule.
     */
    private long shipped() {
        openOrders();
        long id = paidOrder(2);
        backend.ship(id);
        return id;
    }

    @Test
    public void receiptIsConfirmedFromTheList() {
        long id = shipped();
        click(rowOf(3, id).findViewById(R.id.btnConfirm));
        // Confirming from the list must also bring the backend status to 6.
        waitFor(() -> order(id).status == 6);
    }

    @Test
    public void goodsReturnIsApplied() {
        long id = shipped();
        click(rowOf(3, id).findViewById(R.id.btnRefundGoods));
        // Robolectric only records started screens, so ReturnActivity is created from the recorded
        // intent.
        ReturnActivity r = open(ReturnActivity.class, next(main, ReturnActivity.class));
        ((EditText) r.findViewById(R.id.etContent)).setText("尺码不合适");
        click(r.findViewById(R.id.btnSubmit));
        // Submitting the return sets status 4 and stores the typed reason.
        waitFor(() -> order(id).status == 4);
        assertEquals("尺码不合适", order(id).refundExplain);
    }

    @Test
    public void logisticsShowCarrierNumberAndTrace() {
        long id = shipped();
        click(rowOf(3, id).findViewById(R.id.btnViewLogistics));
        LogisticsInfoActivity l = open(LogisticsInfoActivity.class, next(main, LogisticsInfoActivity.class));
        Order o = order(id);
        TextView number = l.findViewById(R.id.tvTid);
        // The tracking number is waited for because the logistics data arrives after the screen
        // opens; name and trace are read once it is there.
        waitFor(() -> o.logisticsNumber.contentEquals(number.getText()));
        assertEquals(o.logisticsName, ((TextView) l.findViewById(R.id.tvAdName)).getText().toString());
        RecyclerView trace = l.findViewById(R.id.recyclerView);
        // One trace row is expected for each trace entry stored on the order.
        assertEquals(o.trace.size(), trace.getAdapter().getItemCount());
    }
}
