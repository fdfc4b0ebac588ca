/*
 * Holds one order's full detail record; being a data class, equality, hashCode, copy and toString
 * use all seventeen constructor fields.
 */
package com.xx.templatepro.bean

data class SafeguardDetail(
    var bankDetail: String?,
    val phone: String,
    val cardCode: String,
    val compensationStatus: CompensationStatus,
    val drivingPermitted: String,
    val endTime: String,
    val images: String,
    val insuranceProductName: String,
    val orderId: Int,
    val orderStatus: OrderStatus,
    val policyNum: String,
    val policyOrderId: Long,
    val policyStatus: PolicyStatus,
    val records: String,
    val startTime: String,
    val userName: String,
    val validTime: Int,
)
