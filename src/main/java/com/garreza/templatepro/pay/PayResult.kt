/*
 * Wraps a provider's raw payment result. For Alipay, it copies the resultStatus, result and memo
 * entries into fields.
 */
package com.garreza.templatepro.pay

import android.text.TextUtils

class PayResult<T>(payType: PayManager.PayType,rawResult: T?) {
    var resultStatus: String?=null
    var result: String?=null
    var memo: String?=null
    var rawResult:T?=rawResult
    init {
        if (payType == PayManager.PayType.ZFB){
            rawResult?.let {
               it as Map<String, String>
                // Keys other than these three names are ignored. A missing key, or a null
                // rawResult, leaves the matching field null.
                for (key in it.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = it[key]
                    } else if (TextUtils.equals(key , "result")) {
                        result = it[key]
                    } else if (TextUtils.equals(key , "memo")) {
                        memo = it[key]
                    }
                }
            }
        }else{
             if(payType==PayManager.PayType.WX)
            {

            }
        }
    }
    override fun toString(): String {
        // The braces are literal, so a null memo prints as memo={null}.
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }

}
