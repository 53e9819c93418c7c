/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls back onReq or onResp, and both callbacks close the screen. Only a successful sign-in
 * response goes out on EventBus; failed or cancelled responses are dropped.
 */
package com.yang.ulife.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen for sign-in and share. A granted sign-in is posted on EventBus as the
 * SendAuth.Resp itself (WithdrawWxActivity waits for it); the screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // If the SDK does not take the intent, no callback will close the screen, so it closes
        // here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the open screen is reused for a new callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(resp);
        }
        finish();
    }
}
