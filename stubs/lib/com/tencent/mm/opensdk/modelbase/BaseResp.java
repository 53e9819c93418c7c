// Stand-in for the WeChat OpenSDK's BaseResp: WeChat's answer, carried to the app's .wxapi activity in Intent extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {

    /**
     * Lacks the SDK's ERR_UNSUPPORT (-5) and ERR_BAN (-6).
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wxresp_errcode", errCode);
        bundle.putString("wxresp_errstr", errStr);
        bundle.putString("wxresp_transaction", transaction);
        bundle.putString("wxresp_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wxresp_errcode");
        errStr = bundle.getString("wxresp_errstr");
        transaction = bundle.getString("wxresp_transaction");
        openId = bundle.getString("wxresp_openid");
    }
}
