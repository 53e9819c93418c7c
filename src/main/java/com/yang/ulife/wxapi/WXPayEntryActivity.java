package com.yang.ulife.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yang.ulife.event.WxPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback screen for payment: the result is posted as a WxPayEvent (handled by
 * PayController), then the screen closes. Intent handling is WXEntryActivity's.
 */
public class WXPayEntryActivity extends WXEntryActivity {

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
