// Stand-in for the WeChat OpenSDK's PayResp: the outcome of a WeChat Pay request.
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Carries only prepayId; the SDK's PayResp also has returnKey and extData.
 */
public class PayResp extends BaseResp {
    public String prepayId;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("wxresp_prepayid", prepayId);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        prepayId = bundle.getString("wxresp_prepayid");
    }
}
