/*
 * Immutable record of one policy order, holding the buyer's contact and bank details, the product
 * name and its price.
 */
package com.garreza.templatepro.bean

data class PayOrderInfo(
    val policyOrderId: Long,
    val userName: String,
    val cardCode: String,
    val drivingPermitted: String,
    val phone: String,
    val bankDetail: String,
    val insuranceProductName: String,
    val price: Double
)
