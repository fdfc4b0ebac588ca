/*
 * Bundles a payment channel, application code and order id, compared by value.
 */
package com.xx.templatepro.bean

import com.xx.templatepro.pay.PayManager

data class PayInfo(val payType: PayManager.PayType,val applicationCode: String,val orderId: Long)
