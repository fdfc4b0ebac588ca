/*
 * Holds a shorter order summary than SafeguardDetail, without phone, card, compensation or records
 * fields, and it types orderId as Long.
 */
package com.xx.templatepro.bean

data class SafeguardInfo(
    val orderId: Long,
    val policyOrderId: Long,
    val endTime: String,
    val images: String,
    val insuranceProductName: String,
    val orderStatus: OrderStatus,
    val policyNum: String,
    val policyStatus: PolicyStatus,
    val startTime: String,
    val userName: String,
    val validTime: Int,
)
