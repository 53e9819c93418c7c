package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.ulife.AppTestSupport;
import com.yang.ulife.event.WxPayEvent;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.wxapi.WXPayEntryActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK answers every payment screen rests on: paid, cancelled and failed, for Alipay and WeChat. */
@RunWith(RobolectricTestRunner.class)
public class PayControllerTest {

    @Test
    public void sdkResultCodesBecomeSuccessCancelOrError() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        PayController pay = new PayController((code, way) -> got.add(way + ":" + code));

        for (String status : new String[]{"9000", null, "4000"}) {   // null: the stand-in's default (6001)
            if (status != null) PayTask.setNextResultStatus(status);
            int before = got.size();
            pay.reqAliAppPayment("order-info", host);
            AppTestSupport.waitFor(() -> got.size() > before);
        }
        for (int outcome : new int[]{0, -2, -1}) {
            WXAPIFactory.setPayOutcome(outcome);
            pay.reqWxAppPayment(new WxPaySession(), host);
            Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        }
        assertEquals(Arrays.asList("ALI:Pay_SUCCESS", "ALI:Pay_CANCEL", "ALI:Pay_ERROR",
                "WX:Pay_SUCCESS", "WX:Pay_CANCEL", "WX:Pay_ERROR"), got);

        EventBus.getDefault().post(new WxPayEvent(0));                 // other codes are no payment answer
        pay.release();                                                 // a closed screen hears no more answers
        EventBus.getDefault().post(new WxPayEvent(WxPayEvent.Pay_WX_SUCCESS));
        assertEquals(6, got.size());
    }
}
