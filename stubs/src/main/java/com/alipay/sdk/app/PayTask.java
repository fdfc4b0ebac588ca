// Stand-in for Alipay's PayTask (payment service, can't be had here): only what this app calls.
// payV2 answers UNPAID: resultStatus "6001" (the order is not paid). Only tests may set `answer` to "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The resultStatus payV2 answers with; "6001" (not paid). For tests only. */
    public static String answer = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("memo", "9000".equals(answer) ? "" : "未支付");
        result.put("result", "");
        return result;
    }
}
