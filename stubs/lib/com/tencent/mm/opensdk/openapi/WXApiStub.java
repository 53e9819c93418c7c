// Stand-in for the WeChat OpenSDK's IWXAPI implementation: answers pay/sign-in at the app's .wxapi activities, shares nothing.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

class WXApiStub implements IWXAPI {

    private static final String EXTRA_TYPE = "wxapi_command_type";

    private final Context context;

    WXApiStub(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        // Always true and the appId is ignored in this stub; the real SDK registers with WeChat
        // and can refuse.
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        // Always true in this stub, unlike the real SDK, which checks whether WeChat is installed.
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        // Unlike the real SDK, WeChat is never opened. Pay and sign-in requests are answered at
        // once by starting the app's own .wxapi activity with a preset outcome. Any other request,
        // such as a share, sends nothing and still returns true.
        if (req instanceof PayReq) {
            PayResp resp = new PayResp();
            resp.errCode = WXAPIFactory.takePayOutcome();
            resp.prepayId = ((PayReq) req).prepayId;
            resp.transaction = req.transaction;
            deliver(".wxapi.WXPayEntryActivity", resp);
        } else if (req instanceof SendAuth.Req) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.code = WXAPIFactory.takeAuthCode();
            resp.errCode = resp.code != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_AUTH_DENIED;
            resp.state = ((SendAuth.Req) req).state;
            resp.transaction = req.transaction;
            deliver(".wxapi.WXEntryActivity", resp);
        }
        return true;
    }

    private void deliver(String activitySuffix, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putInt(EXTRA_TYPE, resp.getType());
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + activitySuffix);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Only reads the extras that deliver wrote. It never calls onReq.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt(EXTRA_TYPE)) {
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp();
                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                resp = new SendAuth.Resp();
                break;
            default:
                return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}
