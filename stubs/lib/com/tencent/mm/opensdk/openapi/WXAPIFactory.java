// Stand-in for the WeChat OpenSDK's WXAPIFactory, plus test-only hooks for the pay and sign-in outcome.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {

    private static int nextPayOutcome = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static String nextAuthCode;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiStub(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStub(context);
    }

    /** Test only: the next PayReq is answered with this errCode (0 = paid); afterwards -2 (not paid) again. */
    public static synchronized void setPayOutcome(int errCode) {
        nextPayOutcome = errCode;
    }

    /** Test only: the next SendAuth.Req is granted with this code; afterwards sign-in is declined (-4) again. */
    public static synchronized void setAuthCode(String code) {
        nextAuthCode = code;
    }

    static synchronized int takePayOutcome() {
        int outcome = nextPayOutcome;
        nextPayOutcome = BaseResp.ErrCode.ERR_USER_CANCEL;
        return outcome;
    }

    static synchronized String takeAuthCode() {
        String code = nextAuthCode;
        nextAuthCode = null;
        return code;
    }
}
