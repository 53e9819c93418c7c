/*
 * Exercises the takeaway order list and the order details page against orders seeded in the
 * backend for one phone number. Paying goes through payFromBalance: balance is chosen in the
 * pay-way dialog, then PaymentPasswordActivity is built from the intent that dialog started and is
 * fed the password. Its result intent is returned, and the started intent is kept in pwdIntent so
 * a caller can pass both to receiveResult. After each action the test reads backend order status
 * and balance alongside the screen text.
 */
package com.yang.ulife.jobs.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.math.BigDecimal;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.solnelor.payment.view.CodeView;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.order.RefundActivity;
import com.yang.ulife.ui.activity.order.WmOrderDetailsActivity;
import com.yang.ulife.ui.fragment.order.WmOrderFragment;
import com.yang.ulife.widget.bean.WmOrderEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.Model.WmOrder;

/** Takeaway orders by status with pay / confirm / refund, and an order's details. */
@RunWith(RobolectricTestRunner.class)
public class TakeawayOrdersTest extends LifeSupport {
    private static final String TEL = "13800000001";

    /**
     * Finds the seeded order by id in the backend's list for TEL; throws if none matches.
     */
    private WmOrder order(long id) {
        return backend.takeawayOrders(TEL).stream().filter(o -> o.id == id).findFirst().get();
    }

    /**
     * Adapter position of the order with the given id, or -1, so callers wait for a value of 0 or
     * more before taking its row.
     */
    private static int position(RecyclerView rv, long id) {
        for (int i = 0; i < data(rv).size(); i++) if (((WmOrderEntity) data(rv).get(i)).getId() == id) return i;
        return -1;
    }

    /** Picks balance in the pay-way dialog, then types the pay password on the screen it opens. */
    private Intent pwdIntent;

    /**
     * Row 2 of the dialog's list is chosen before submit. The digits go into the CodeView one at a
     * time, and the password screen must be finishing after the sixth.
     */
    private Intent payFromBalance(Activity from) {
        Dialog payWay = ShadowDialog.getLatestDialog();
        row(payWay.findViewById(R.id.recyclerView), 2).findViewById(R.id.laySelect).performClick();
        payWay.findViewById(R.id.btnSubmit).performClick();
        Intent intent = pwdIntent = shadowOf(from).getNextStartedActivity();
        assertEquals(PaymentPasswordActivity.class.getName(), intent.getComponent().getClassName());
        PaymentPasswordActivity pwd = Robolectric.buildActivity(PaymentPasswordActivity.class, intent).setup().get();
        CodeView code = pwd.findViewById(R.id.codeView);
        for (char c : "123456".toCharArray()) code.input(String.valueOf(c));
        assertTrue(pwd.isFinishing());
        return shadowOf(pwd).getResultIntent();
    }

    @Test
    public void listPaysConfirmsAndRefundsByStatus() {
        // The orders are seeded with last arguments 0, 2 and 1; the test expects their statuses to
        // move to 1 on paying, 3 on confirming and 5 on refunding.
        long unpaid = backend.addTakeawayOrder(TEL, 1, 1101, 2, 0);
        long sending = backend.addTakeawayOrder(TEL, 3, 3101, 1, 2);
        long paid = backend.addTakeawayOrder(TEL, 2, 2101, 1, 1);
        // The balance is read before paying so the drop can be checked exactly: 30 for this order.
        BigDecimal before = backend.balance(TEL);

        loginAs(TEL, "123456");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // INT 2 with INT2 0 opens the order tab on its takeaway list.
        c.newIntent(new Intent(c.get(), MainActivity.class).putExtra("INT", 2).putExtra("INT2", 0));
        Fragment list = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WmOrderFragment).findFirst().get();
        RecyclerView rv = list.getView().findViewById(R.id.recyclerView);
        waitFor(() -> position(rv, unpaid) >= 0 && position(rv, paid) >= 0);
        assertEquals("未支付", text(row(rv, position(rv, unpaid)), R.id.tvStatus));
        assertEquals(View.VISIBLE, row(rv, position(rv, sending)).findViewById(R.id.btnConfirm).getVisibility());

        row(rv, position(rv, unpaid)).findViewById(R.id.btnToPay).performClick();
        payFromBalance(c.get());
        waitFor(() -> order(unpaid).status == 1);
        // compareTo, so a difference in scale between the two amounts does not fail the check.
        assertEquals(0, before.subtract(new BigDecimal("30")).compareTo(backend.balance(TEL)));
        waitFor(() -> "余额支付成功".equals(ShadowToast.getTextOfLatestToast()));

        // The list reloads after each action, so the position is looked up inside each poll
        // instead of being reused.
        waitFor(() -> position(rv, unpaid) >= 0 && text(row(rv, position(rv, unpaid)), R.id.tvStatus).equals("已支付"));
        row(rv, position(rv, sending)).findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> order(sending).status == 3);
        waitFor(() -> position(rv, sending) >= 0 && text(row(rv, position(rv, sending)), R.id.tvStatus).equals("已完成"));

        row(rv, position(rv, paid)).findViewById(R.id.btnRefund).performClick();
        Intent refund = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen must receive INT 1 from the list.
        assertEquals(1, refund.getIntExtra("INT", 0));
        RefundActivity r = Robolectric.buildActivity(RefundActivity.class, refund).setup().get();
        ((EditText) r.findViewById(R.id.etContent)).setText("送错了");
        tap(r.findViewById(R.id.btnSubmit));
        waitFor(() -> order(paid).status == 5);
        // The reason typed on the refund screen must reach the backend order unchanged.
        assertEquals("送错了", order(paid).refundExplain);
        waitFor(() -> position(rv, paid) >= 0 && text(row(rv, position(rv, paid)), R.id.tvStatus).equals("退款中"));
    }

    @Test
    public void detailsPayFromBalanceThenConfirmReceipt() {
        loginAs(TEL, "123456");
        long id = backend.addTakeawayOrder(TEL, 3, 3102, 2, 0);
        BigDecimal before = backend.balance(TEL);
        WmOrderDetailsActivity details = Robolectric.buildActivity(WmOrderDetailsActivity.class,
                new Intent().putExtra("LONG", id)).setup().get();
        waitFor(() -> text(details, R.id.tvStatus).equals("未支付"));
        // The total shown is ￥32, and the balance must drop by that same 32 after paying.
        assertEquals("￥32", text(details, R.id.tvTotalMoney));
        assertEquals(order(id).transactionId, text(details, R.id.tvTransactionCode));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnGoPay).getVisibility());

        tap(details.findViewById(R.id.btnGoPay));
        Intent result = payFromBalance(details);
        // Here the password screen's result is handed to the details page, with pwdIntent as the
        // request, before waiting for its status to change.
        shadowOf(details).receiveResult(pwdIntent, Activity.RESULT_OK, result);
        waitFor(() -> text(details, R.id.tvStatus).equals("已支付"));
        assertEquals(1, order(id).status);
        assertEquals(0, before.subtract(new BigDecimal("32")).compareTo(backend.balance(TEL)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.btnRefund).getVisibility());

        // A second order seeded with last argument 2 shows 送货中; confirming it must set status 3
        // and hide the action bar.
        long shipped = backend.addTakeawayOrder(TEL, 1, 1201, 1, 2);
        WmOrderDetailsActivity again = Robolectric.buildActivity(WmOrderDetailsActivity.class,
                new Intent().putExtra("LONG", shipped)).setup().get();
        waitFor(() -> text(again, R.id.tvStatus).equals("送货中"));
        tap(again.findViewById(R.id.btnConfirm));
        waitFor(() -> text(again, R.id.tvStatus).equals("已完成"));
        assertEquals(3, order(shipped).status);
        assertEquals(View.GONE, again.findViewById(R.id.layAction).getVisibility());
    }
}
