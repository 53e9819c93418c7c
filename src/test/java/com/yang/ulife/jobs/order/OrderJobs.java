package com.yang.ulife.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.math.BigDecimal;
import java.time.Duration;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.dialog.PayWaySelectDialog;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import stub.server.Model.Order;

/** Shared steps of the order/payment job tests. */
abstract class OrderJobs extends AppTestSupport {
    static final String TEL = "13800000001";

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Lets the replies to a screen's start requests (e.g. isSetPayPwd) arrive, as a user's reading time does. */
    static void settle() {
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Clicks as a user would: later than the screens' 500 ms double-click guard. */
    static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        v.performClick();
        waitFor(() -> true);
    }

    static Intent next(Activity a, Class<?> expected) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        shadowOf(a).clearNextStartedActivities();
        return i;
    }

    /** Picks a way (1 Alipay, 2 WeChat, 3 balance) in the shown PayWaySelectDialog and submits. */
    static void chooseWay(int id) {
        Dialog d = dialog(PayWaySelectDialog.class);
        click(row(d.findViewById(R.id.recyclerView), 3, id - 1).findViewById(R.id.laySelect));
        click(d.findViewById(R.id.btnSubmit));
    }

    /** Row {@code pos} of a list once {@code rows} rows are there, laid out as a tall screen would. */
    static View row(View list, int rows, int pos) {
        RecyclerView rv = (RecyclerView) list;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getChildAt(pos);
    }

    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog(Class<T> cls) {
        waitFor(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return (T) ShadowDialog.getLatestDialog();
    }

    /** Types the pay password on the opened PaymentPasswordActivity and hands its result back. */
    static void typePassword(Activity caller, String pwd) {
        Intent i = next(caller, PaymentPasswordActivity.class);
        PaymentPasswordActivity p = open(PaymentPasswordActivity.class, i);
        click(p.findViewById(com.solnelor.payment.R.id.codeView));
        ViewGroup keys = p.findViewById(com.solnelor.payment.R.id.keyboardView);
        for (char c : pwd.toCharArray()) click(key(keys, String.valueOf(c)));
        shadowOf(caller).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        waitFor(() -> true);
    }

    private static View key(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
            View inner = v instanceof ViewGroup ? key((ViewGroup) v, text) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** An unpaid order of one goods, created as OrderConfirmActivity does (default address 101). */
    static ShoppingOrderEntity newOrder(long goodsId) {
        String json = "[{\"goodsId\":" + goodsId + ",\"num\":1,\"attributeDetailsId\":\"\"}]";
        return HttpManager.serviceApi().createOrder(new MapParamsBuilder().put("addressId", 101).put("isConsum", 0)
                .put("isIntegral", 0).put("isRush", 0).put("orderType", 2).put("region", 1).put("jsonStr", json).get(),
                LoginSp.getToken()).blockingFirst().getResult();
    }

    /** A new order paid from the balance (status 1). */
    static long paidOrder(long goodsId) {
        ShoppingOrderEntity o = newOrder(goodsId);
        HttpManager.serviceApi().goPayBalance(new MapParamsBuilder().put("money", o.getPayMoney()).put("orderType", 2)
                .put("payWay", 3).put("payPassword", "123456").put("transactionId", o.getTransactionId()).get(),
                LoginSp.getToken()).blockingFirst();
        return o.getId();
    }

    static Order order(long id) {
        return backend.orders(TEL).stream().filter(o -> o.id == id).findFirst().get();
    }

    static BigDecimal balance() {
        return backend.balance(TEL);
    }
}
