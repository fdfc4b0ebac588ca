/*
 * Immutable holder that pairs a PayManager.PayType with one order's two identifiers.
 */
package com.garreza.templatepro.bean

import com.garreza.templatepro.pay.PayManager

data class PayInfo(
    val payType: PayManager.PayType,
    val applicationCode: String, // 监管码
    val orderId: Long   // 下单id
)
