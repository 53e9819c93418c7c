/*
 * Tests OrderConfirmActivity started as for a single goods item: a BEAN extra holding a one-item
 * JSON list of GoodsConfirmEntity and an INT region. confirm logs in, opens the page and waits for
 * the address info. submit clicks submit, waits for the backend's new order, picks a pay way and
 * returns the newest order. payAtCreation covers the cases where the password alone pays at
 * creation. deliver and shown check which fragments MainActivity shows when it gets the intents
 * started after payment. Balances and amounts come from the backend and are compared with
 * BigDecimal.compareTo.
 */
package com.yang.ulife.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import com.google.gson.Gson;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.activity.mine.address.AddressActivity;
import com.yang.ulife.ui.activity.order.OrderConfirmActivity;
import com.yang.ulife.ui.activity.order.PayResultActivity;
import com.yang.ulife.widget.bean.GoodsConfirmEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.Model.Order;

/** Confirming a single goods order (as GoodsDetailsActivity starts it) and paying it. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest extends OrderJobs {

    private OrderConfirmActivity confirm(long goodsId, int num, String price, int region) {
        loginAs(TEL, "123456");
        GoodsConfirmEntity g = new GoodsConfirmEntity();
        g.setGoodsId(goodsId);
        g.setNum(num);
        g.setGoodsPrice(new BigDecimal(price));
        // An empty attribute-details id is set, so the item carries no attribute selection.
        g.setAttributeDetailsId("");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("BEAN", new Gson().toJson(Collections.singletonList(g))).putExtra("INT", region);
        OrderConfirmActivity a = open(OrderConfirmActivity.class, i);
        TextView info = a.findViewById(R.id.tvInfo);
        // The tvInfo text contains TEL only once the page has loaded the user's address.
        waitFor(() -> info.getText().toString().contains(TEL));
        return a;
    }

    private Order submit(OrderConfirmActivity a, int way) {
        int before = backend.orders(TEL).size();
        // Clears Robolectric's record of earlier dialogs, so the dialog opened by this click is
        // the one the pay-way choice acts on.
        ShadowDialog.reset();
        click(a.findViewById(R.id.btnSubmit));
        waitFor(() -> backend.orders(TEL).size() == before + 1);
        chooseWay(way);
        List<Order> all = backend.orders(TEL);
        // The newest order in the backend's list is taken as the one this submit created.
        return all.get(all.size() - 1);
    }

    @Test
    public void balancePaysTheOrderWhileAlipayAndWeChatLeaveItUnpaid() {
        // Two of goods 2 at 59.9 cost 119.8, which the balance payment must take exactly once.
        OrderConfirmActivity a = confirm(2, 2, "59.9", 1);
        BigDecimal before = balance();
        Order paid = submit(a, 3);
        typePassword(a, "123456");
        waitFor(() -> backend.orders(TEL).stream().anyMatch(o -> o.id == paid.id && o.status == 1));
        assertEquals(0, new BigDecimal("119.8").compareTo(paid.payMoney));
        assertEquals(0, before.subtract(new BigDecimal("119.8")).compareTo(balance()));
        assertTrue(next(a, PayResultActivity.class).getBooleanExtra("BLN", false));

        // Alipay and WeChat each create an unpaid order with status 0 that ends in a cancel toast,
        // and the balance stays at before − 119.8.
        Order ali = submit(a, 1);
        waitFor(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ali.status);
        // Clearing the toasts keeps the Alipay cancel toast from satisfying the WeChat wait.
        ShadowToast.reset();
        Order wx = submit(a, 2);
        // The WeChat cancel only appears after the started WXPayEntryActivity is opened.
        open(com.yang.ulife.wxapi.WXPayEntryActivity.class, next(a, com.yang.ulife.wxapi.WXPayEntryActivity.class));
        waitFor(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, wx.status);
        assertEquals(0, before.subtract(new BigDecimal("119.8")).compareTo(balance()));
    }

    @Test
    public void aWrongPayPasswordLeavesTheOrderUnpaidAndTheBalanceAlone() {
        OrderConfirmActivity a = confirm(2, 1, "59.9", 1);
        BigDecimal before = balance();
        Order o = submit(a, 3);
        // With a wrong password the server answers with the error toast, and neither the order
        // status nor the balance changes.
        typePassword(a, "000000");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, o.status);
        assertEquals(0, before.compareTo(balance()));
    }

    @Test
    public void consumptionMoneyPaysAtCreation() {
        OrderConfirmActivity a = confirm(4, 1, "49", 1);
        BigDecimal consum = backend.balance(TEL, 0);
        ((CheckBox) a.findViewById(R.id.checkboxConsume)).setChecked(true);
        payAtCreation(a);
        Order o = lastOrder();
        assertEquals(1, o.status);
        assertEquals(1, o.isPayConsum);
        assertEquals(0, consum.subtract(new BigDecimal(49)).compareTo(backend.balance(TEL, 0)));
    }

    @Test
    public void rushBuyTakesTheBalanceAtCreation() {
        // Goods 5 with region 2 is expected to end with status 7 and isRush 1, taking 100 from the
        // balance at creation.
        OrderConfirmActivity a = confirm(5, 1, "100", 2);
        BigDecimal before = balance();
        payAtCreation(a);
        Order o = lastOrder();
        assertEquals(7, o.status);
        assertEquals(1, o.isRush);
        assertEquals(0, before.subtract(new BigDecimal(100)).compareTo(balance()));
    }

    /** Submits an order paid with the password at creation; returns the started pay result, leaving MainActivity's start. */
    private Intent payAtCreation(OrderConfirmActivity a) {
        int before = backend.orders(TEL).size();
        click(a.findViewById(R.id.btnSubmit));
        typePassword(a, "123456");
        // peekNextStartedActivity only looks without consuming, so the wait cannot eat the intent
        // that getNextStartedActivity then takes.
        waitFor(() -> backend.orders(TEL).size() == before + 1 && shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("BLN", false));
        return result;
    }

    private static Order lastOrder() {
        List<Order> all = backend.orders(TEL);
        return all.get(all.size() - 1);
    }

    @Test
    public void integralGoodsTakesTheIntegralAndIsPaidByBalance() {
        OrderConfirmActivity a = confirm(7, 1, "9.9", 3);
        // Balance type 3 and the ordinary balance are read before paying, so both drops can be
        // checked.
        BigDecimal integral = backend.balance(TEL, 3), money = balance();
        Order o = submit(a, 3);
        typePassword(a, "123456");
        // Waits on the returned Order instance itself, so it relies on the backend updating that
        // object in place.
        waitFor(() -> o.status == 1);
        // The integral goods takes 500 from balance type 3 and its 9.9 price from the balance.
        assertEquals(0, new BigDecimal(500).compareTo(o.payIntegral));
        assertEquals(0, integral.subtract(new BigDecimal(500)).compareTo(backend.balance(TEL, 3)));
        assertEquals(0, money.subtract(new BigDecimal("9.9")).compareTo(balance()));
    }

    @Test
    public void anotherAddressIsChosenForTheOrder() {
        OrderConfirmActivity a = confirm(2, 1, "59.9", 1);
        // The address is added through the API after the page loaded, so it first shows up in the
        // address list.
        HttpManager.serviceApi().addAddress(new MapParamsBuilder().put("name", "小明公司").put("tel", "13800000011")
                .put("area", "重庆市 重庆市 江北区").put("address", "观音桥 1 号").get(), LoginSp.getToken()).blockingFirst();
        click(a.findViewById(R.id.layAddress));
        Intent pick = next(a, AddressActivity.class);
        AddressActivity list = open(AddressActivity.class, pick);
        int n = backend.addresses(TEL).size();
        // The newest address is the last row, n − 1; its result code and intent are passed back to
        // the confirm page by hand.
        click(row(list.findViewById(R.id.recyclerView), n, n - 1));
        shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(((TextView) a.findViewById(R.id.tvInfo)).getText().toString().contains("13800000011"));
        Order o = submit(a, 1);
        // The new order carries the chosen address's id and consignee name.
        assertEquals(backend.addresses(TEL).get(n - 1).id, o.addressId);
        assertEquals("小明公司", o.consigneeName);
    }

    /** Hands a started MainActivity intent on as the host does for the manifest's launch mode. */
    private static MainActivity deliver(ActivityController<MainActivity> running, Intent intent) throws Exception {
        // The manifest's launch mode decides the delivery: singleTask hands the intent to the
        // running instance through newIntent, any other mode builds a new MainActivity from it.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0);
        MainActivity m = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK ? running.newIntent(intent).get()
                : Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> true);
        return m;
    }

    private static List<String> shown(MainActivity m) {
        // Lists the simple class names of the fragments that are visible at that moment.
        return m.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible)
                .map(f -> f.getClass().getSimpleName()).collect(Collectors.toList());
    }

    @Test
    public void aPaidRushBuyAndTheResultsOrderButtonOpenTheGoodsOrders() throws Exception {
        // MainActivity is running before payment, so deliver can hand it later intents when the
        // launch mode is singleTask.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        OrderConfirmActivity a = confirm(5, 1, "100", 2);
        Intent result = payAtCreation(a);
        // The MainActivity intent left after payAtCreation must show the order and shopping-order
        // fragments, but not the hotel one.
        List<String> orders = shown(deliver(main, shadowOf(a).getNextStartedActivity()));
        assertTrue(orders.toString(), orders.containsAll(Arrays.asList("OrderFragment", "ShoppingOrderFragment")));
        assertFalse(orders.contains("HotelOrderFragment"));

        PayResultActivity r = open(PayResultActivity.class, result);
        assertEquals(View.VISIBLE, r.findViewById(R.id.laySuccess).getVisibility());
        click(r.findViewById(R.id.btnGoHomePage));
        // The home button leads to the home fragment without the order fragment; the order button
        // then shows exactly the fragments seen after payment.
        List<String> home = shown(deliver(main, next(r, MainActivity.class)));
        assertTrue(home.contains("HomeFragment") && !home.contains("OrderFragment"));
        click(r.findViewById(R.id.btnGoOrder));
        assertEquals(orders, shown(deliver(main, next(r, MainActivity.class))));
        click(r.findViewById(R.id.btnGoPre));
        // The back button only finishes the result page.
        assertTrue(r.isFinishing());
    }
}
