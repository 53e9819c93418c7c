// Stand-in for the Alipay SDK's PayTask: answers every payment as cancelled/unpaid ("6001") unless a test set otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID = "6001";
    private static String nextResultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /** Test only: the next payV2 answers with this resultStatus ("9000" = paid); afterwards "6001" again. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus;
        nextResultStatus = UNPAID;
        return status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", UNPAID.equals(status) ? "用户中途取消" : "");
        result.put("result", "9000".equals(status) ? orderInfo : "");
        return result;
    }
}
