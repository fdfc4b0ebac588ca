/*
 * Wraps a raw payment result. For the ZFB type, it copies the resultStatus, result and memo
 * entries of a string map into fields, and toString joins them into one line.
 */
package com.xx.templatepro.pay

import android.text.TextUtils

class PayResult<T>(payType: PayManager.PayType, rawResult: T?) {
    var rawResult: T? = null
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        this.rawResult = rawResult
        if (payType == PayManager.PayType.ZFB) {
            if (this.rawResult != null) {
                // rawResult is treated as a string map here, and keys other than the three
                // recognised ones are ignored.
                val baseResult: Map<String, String> = this.rawResult as Map<String, String>
                for (key in baseResult.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = baseResult[key]
                    } else if (TextUtils.equals(key, "result")) {
                        result = baseResult[key]
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = baseResult[key]
                    }
                }
            }
        } else if (payType == PayManager.PayType.WX) {

        }


    }

    override fun toString(): String {
        // With resultStatus "9000" and no memo or result, this gives
        // resultStatus={9000};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result +
                "}"
    }

}
