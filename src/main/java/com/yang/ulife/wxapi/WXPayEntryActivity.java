package com.yang.ulife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yang.ulife.event.WxPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen for payment: the result is posted as a WxPayEvent (handled by
 * PayController), then the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        int code;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            code = WxPayEvent.Pay_WX_SUCCESS;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            code = WxPayEvent.Pay_WX_CANCEL;
        } else {
            code = WxPayEvent.Pay_WX_ERROR;
        }
        EventBus.getDefault().post(new WxPayEvent(code));
        finish();
    }
}
