// Stand-in for the Alipay SDK's PayTask (payment service, not rebuilt): answers every payment as unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Never "9000": the order stays unpaid, as when the user leaves the payment. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "unpaid: no payment service here");
        return result;
    }
}
