/*
 * Starts WeChat and Alipay in-app payments and reports each outcome to one PayCallBack as a result
 * code plus the payment channel. WeChat results arrive later as WxPayEvent posts on the EventBus,
 * which is why the constructor registers the instance. Alipay's blocking call runs on a worker
 * thread and hands its result map to mHandler. Callers must call release when finished, or the bus
 * keeps the controller registered.
 */
package com.yang.ulife.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.base.utils.LL;
import com.yang.ulife.event.WxPayEvent;
import com.yang.ulife.pay.wx.WxPaySession;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付控制
 */
public class PayController {
    PayCallBack payCallBack;
    /**
     * Message.what tag for Alipay results; as a constant it can serve as a case label in mHandler.
     */
    final int ALI_PAY = 2;

    public PayController(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
        EventBus.getDefault().register(this);
    }

    public void reqWxAppPayment(WxPaySession wxPaySession, Context context) {
        if (wxPaySession == null) {
            return;
        }
        // Only sends the request and returns; the payment outcome comes back later through
        // onWxPayNotify.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        // Every request field is copied unchanged from the server-issued session.
        request.appId = wxPaySession.getAppid();
        request.partnerId = wxPaySession.getPartnerid();
        request.prepayId = wxPaySession.getPrepayid();
        request.packageValue = wxPaySession.getPackageValue();
        request.nonceStr = wxPaySession.getNoncestr();
        request.timeStamp = wxPaySession.getTimestamp();
        request.sign = wxPaySession.getSign();
        msgApi.sendReq(request);
    }

    public void reqAliAppPayment(final String orderNo, Activity activity) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread rather than on
        // the caller's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderNo, true);
            Message msg = new Message();
            msg.what = ALI_PAY;
            msg.obj = result;
            // Sending the message hands the result back to the thread whose looper mHandler is
            // bound to.
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created with no Looper argument, so it binds to the looper of the thread that constructs
     * this controller, usually the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");
                    if (payCallBack == null) {
                        return;
                    }
                    // "9000" is reported as success and "6001" as cancel; any other status,
                    // including a missing one, is reported as an error.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payCallBack.onPayCallBack(PayResultCode.Pay_SUCCESS, PayWay.ALI);
                    } else if ("6001".equals(resultStatus)) {
                        // 取消支付
                        payCallBack.onPayCallBack(PayResultCode.Pay_CANCEL, PayWay.ALI);
                    } else {
                        payCallBack.onPayCallBack(PayResultCode.Pay_ERROR, PayWay.ALI);
                    }
                    break;
            }
        }
    };



    /**
     * MAIN thread mode runs this on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWxPayNotify(WxPayEvent event) {
        LL.V("onWxPayNotify -- " + event.getCode());
        if (payCallBack == null) {
            return;
        }
        // Codes 279, 280 and 281 map to success, cancel and error; any other code produces no
        // callback.
        switch (event.getCode()) {
            case 279:
                payCallBack.onPayCallBack(PayResultCode.Pay_SUCCESS, PayWay.WX);
                break;
            case 280:
                payCallBack.onPayCallBack(PayResultCode.Pay_CANCEL, PayWay.WX);
                break;
            case 281:
                payCallBack.onPayCallBack(PayResultCode.Pay_ERROR, PayWay.WX);
                break;
        }
    }

    public void release() {
        EventBus.getDefault().unregister(this);
    }

    public interface PayCallBack {
        void onPayCallBack(PayResultCode payResultCode, PayWay payWay);
    }
}
