/*
 * Robolectric tests of the balance recharge screen and of how it turns Alipay and WeChat SDK
 * outcomes into toasts. The outcome of the next payment is set through PayTask.setNextResultStatus
 * and WXAPIFactory.setPayOutcome. recharge() fills the amount, optionally picks WeChat, submits,
 * opens WXPayEntryActivity for WeChat, and returns the toast. The tests check the transaction
 * records left behind, the toast chosen for each result code, and that a destroyed screen ignores
 * a later WxPayEvent.
 */
package com.yang.ulife.jobs.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import java.math.BigDecimal;
import java.util.List;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.ulife.R;
import com.yang.ulife.event.WxPayEvent;
import com.yang.ulife.ui.activity.mine.handle.RechargeActivity;
import com.yang.ulife.wxapi.WXPayEntryActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stub.server.Model.Txn;

/** Balance recharge by Alipay / WeChat; PayController's handling of the SDK results. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends OrderJobs {

    /** Recharges on a fresh RechargeActivity (as MinePurse starts it) and returns the toast shown. */
    private static String recharge(String amount, boolean weChat) {
        loginAs(TEL, "123456");
        RechargeActivity r = open(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        ((EditText) r.findViewById(R.id.etBalance)).setText(amount);
        if (weChat) click(r.findViewById(R.id.checkboxWx));
        // Cleared so that a toast from an earlier recharge in the same test is not taken as this
        // one's.
        ShadowToast.reset();
        click(r.findViewById(R.id.btnSubmit));
        // The WeChat result reaches the app through WXPayEntryActivity, which must be created from
        // the recorded intent.
        if (weChat) open(WXPayEntryActivity.class, next(r, WXPayEntryActivity.class));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The screen must finish exactly when the success toast is shown, and stay open after a
        // cancel or an error.
        assertEquals("充值成功".equals(ShadowToast.getTextOfLatestToast()), r.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void rechargeByAlipayAndWeChatStaysUnpaidThroughTheStandIns() {
        loginAs(TEL, "123456");
        BigDecimal before = balance();
        // n counts the existing records, so this test's two recharges sit at indexes n and n + 1.
        int n = backend.transactions(TEL).size();
        // With no outcome set, both paths end in the cancel toast.
        assertEquals("支付取消！", recharge("50", false));
        assertEquals("支付取消！", recharge("30", true));
        List<Txn> t = backend.transactions(TEL);
        assertEquals(n + 2, t.size());
        check(t.get(n), 1, "50");
        check(t.get(n + 1), 2, "30");
        // The balance is unchanged because neither record was paid.
        assertEquals(0, before.compareTo(balance()));
    }

    private static void check(Txn t, int payWay, String amount) {
        // Each recharge record must carry orderType 4 and the chosen payWay, 1 for the Alipay call
        // and 2 for the WeChat call.
        assertEquals(4, t.orderType);
        assertEquals(payWay, t.payWay);
        assertEquals(0, new BigDecimal(amount).compareTo(t.amount));
        assertFalse(t.paid);
    }

    @Test
    public void sdkResultCodesLeadToSuccessCancelOrError() {
        // Each pair maps an Alipay result code to the expected toast; c[0] is the assertion
        // message, so a failure names the code.
        String[][] ali = {{"9000", "充值成功"}, {"6001", "支付取消！"}, {"4000", "支付错误！"}};
        for (String[] c : ali) {
            PayTask.setNextResultStatus(c[0]);
            assertEquals(c[0], c[1], recharge("10", false));
        }
        // WeChat codes are matched with says by index: 0 leads to success, -2 to cancel, -1 to
        // error.
        int[] wx = {0, -2, -1};
        String[] says = {"充值成功", "支付取消！", "支付错误！"};
        for (int i = 0; i < wx.length; i++) {
            WXAPIFactory.setPayOutcome(wx[i]);
            assertEquals(says[i], recharge("10", true));
        }
    }

    @Test
    public void aClosedPayScreenTakesNoLaterPayResult() {
        loginAs(TEL, "123456");
        // The screen is taken through its whole lifecycle to destroy before the event is posted.
        Robolectric.buildActivity(RechargeActivity.class).setup().pause().stop().destroy();
        ShadowToast.reset();
        EventBus.getDefault().post(new WxPayEvent(WxPayEvent.Pay_WX_SUCCESS));
        waitFor(() -> true);
        // A null toast after the reset shows that the destroyed screen no longer reacts to pay
        // events.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
