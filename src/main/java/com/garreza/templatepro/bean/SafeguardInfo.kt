/*
 * Immutable record of an order and its policy; as a data class it compares by value and supports
 * copy.
 */
package com.garreza.templatepro.bean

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
    val validTime: Int
)
