/*
 * Exercises the shopping cart on top of the OrderJobs helpers. cart() logs in, deletes every
 * existing cart line for TEL, adds goods 2 ×1 and goods 4 ×2 through the API and opens
 * ShoppingCarActivity, so each test starts from the same two lines. The tests then drive
 * selection, quantity, edit-mode deletion, the shopping tab's badge and checkout by balance or by
 * consumption money, and check the backend's lines, orders and balances. Money is compared with
 * BigDecimal.compareTo, which ignores scale.
 */
package com.yang.ulife.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.activity.order.CarOrderConfirmActivity;
import com.yang.ulife.ui.activity.order.PayResultActivity;
import com.yang.ulife.ui.activity.shopping.ShoppingCarActivity;
import com.yang.ulife.ui.fragment.ShoppingFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stub.server.Model.Order;

/** The cart, its badge and checking it out. Each test starts with rice ×1 and cups ×2 in the cart. */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends OrderJobs {

    private ShoppingCarActivity cart() {
        loginAs(TEL, "123456");
        // Joins the ids of the backend's cart lines with commas, for example "11,12"; with no
        // lines the string is empty and no delete request is made.
        String ids = backend.cartLines(TEL).stream().map(c -> String.valueOf(c.id)).collect(Collectors.joining(","));
        if (!ids.isEmpty()) HttpManager.serviceApi().deleteOrder(new MapParamsBuilder().put("orderIds", ids).get(), LoginSp.getToken()).blockingFirst();
        add(2, 1);
        add(4, 2);
        ShoppingCarActivity a = open(ShoppingCarActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShoppingCarActivity.class));
        // Reads row 0 of the two-line list before the activity is handed to the test.
        row(a.findViewById(R.id.recyclerView), 2, 0);
        return a;
    }

    private static void add(long goodsId, int num) {
        HttpManager.serviceApi().addShopCart(new MapParamsBuilder().put("goodsId", goodsId).put("goodsNum", num).get(), LoginSp.getToken()).blockingFirst();
    }

    private static String total(ShoppingCarActivity a) {
        return ((TextView) a.findViewById(R.id.tvTotalMoney)).getText().toString();
    }

    /** The bar's select-all box (the rows' boxes share its id). */
    private static View selectAll(ShoppingCarActivity a) {
        // Rows reuse the checkbox id, so the box is found under the parent of the payment bar
        // rather than from the activity root.
        return ((View) a.findViewById(R.id.layPaymentInfo).getParent()).findViewById(R.id.checkbox);
    }

    @Test
    public void selectingLinesAndChangingQuantityUpdatesTotalAndServer() {
        ShoppingCarActivity a = cart();
        click(row(a.findViewById(R.id.recyclerView), 2, 0).findViewById(R.id.checkbox));
        // With the rice line alone selected the total is 59.90. Selecting all adds the cups line,
        // 2 × 49.00 = 98.00, for 157.90.
        assertTrue(total(a), total(a).contains("59.90"));
        click(selectAll(a));
        assertTrue(total(a), total(a).contains("157.90"));
        ViewGroup stepper = row(a.findViewById(R.id.recyclerView), 2, 1).findViewById(R.id.stepper);
        // The stepper's third child raises the cups line from 2 to 3; the total becomes 59.90 + 3
        // × 49.00 = 206.90 once the server shows the new quantity.
        click(stepper.getChildAt(2));
        waitFor(() -> backend.cartLines(TEL).get(1).num == 3);
        assertTrue(total(a), total(a).contains("206.90"));
    }

    @Test
    public void deletingSelectedLinesInEditMode() {
        ShoppingCarActivity a = cart();
        // The cups line at index 1 is the one expected to survive deleting the selected rice line.
        long kept = backend.cartLines(TEL).get(1).id;
        click(a.findViewById(R.id.btnEdit));
        click(row(a.findViewById(R.id.recyclerView), 2, 0).findViewById(R.id.checkbox));
        click(a.findViewById(R.id.btnDelete));
        // The delete must be confirmed through the right-hand button of the TextTipDialog before
        // the server drops the line.
        click(dialog(TextTipDialog.class).findViewById(R.id.tvRight));
        waitFor(() -> backend.cartLines(TEL).size() == 1);
        assertEquals(kept, backend.cartLines(TEL).get(0).id);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void shoppingTabShowsTheCartBadgeAndOpensTheCart() {
        cart().finish();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // The new intent with INT 1 is what brings up the shopping tab in the running
        // MainActivity.
        c.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("INT", 1));
        View shop = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShoppingFragment).findFirst().get().getView();
        TextView badge = shop.findViewById(R.id.tvMessageCount);
        // The badge shows 2, the number of cart lines, not the total quantity of 3.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));
        click(shop.findViewById(R.id.evGwc));
        next(c.get(), ShoppingCarActivity.class);
    }

    @Test
    public void checkingOutTheCartCreatesPaidOrdersAndEmptiesIt() {
        ShoppingCarActivity a = cart();
        BigDecimal before = balance();
        int orders = backend.orders(TEL).size();
        click(selectAll(a));
        click(a.findViewById(R.id.btnSubmit));
        CarOrderConfirmActivity c = open(CarOrderConfirmActivity.class, next(a, CarOrderConfirmActivity.class));
        TextView info = c.findViewById(R.id.tvInfo), sum = c.findViewById(R.id.tvTotalMoney);
        // The confirm page has loaded once it shows the login's phone and the 157.9 total.
        waitFor(() -> info.getText().toString().contains(TEL) && sum.getText().toString().contains("157.9"));
        click(c.findViewById(R.id.btnSubmit));
        chooseWay(3);
        typePassword(c, "123456");
        assertTrue(next(c, PayResultActivity.class).getBooleanExtra("BLN", false));
        assertEquals(0, backend.cartLines(TEL).size());
        List<Order> all = backend.orders(TEL);
        // Checkout makes one order per cart line, so two new orders, both with status 1, and the
        // balance drops by exactly 157.9.
        assertEquals(orders + 2, all.size());
        assertTrue(all.subList(orders, orders + 2).stream().allMatch(o -> o.status == 1));
        // compareTo rather than equals, because BigDecimal equals fails on different scales such
        // as 157.9 and 157.90.
        assertEquals(0, before.subtract(new BigDecimal("157.9")).compareTo(balance()));
    }

    @Test
    public void consumptionMoneyPaysTheCartAtCreation() {
        ShoppingCarActivity a = cart();
        BigDecimal consum = backend.balance(TEL, 0);
        click(selectAll(a));
        click(a.findViewById(R.id.btnSubmit));
        CarOrderConfirmActivity c = open(CarOrderConfirmActivity.class, next(a, CarOrderConfirmActivity.class));
        TextView info = c.findViewById(R.id.tvInfo);
        waitFor(() -> info.getText().toString().contains(TEL));
        ((CheckBox) c.findViewById(R.id.checkboxConsume)).setChecked(true);
        click(c.findViewById(R.id.btnSubmit));
        typePassword(c, "123456");
        assertTrue(next(c, PayResultActivity.class).getBooleanExtra("BLN", false));
        assertEquals(0, backend.cartLines(TEL).size());
        assertEquals(0, consum.subtract(new BigDecimal("157.9")).compareTo(backend.balance(TEL, 0)));
    }
}
