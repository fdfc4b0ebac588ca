/*
 * Holds one insurance safeguard record, with policy, order and compensation states as enums and
 * the dates kept as strings.
 */
package com.garreza.templatepro.bean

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
    val validTime: Int
)
