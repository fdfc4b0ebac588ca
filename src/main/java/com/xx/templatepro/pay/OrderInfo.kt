/*
 * Holds an order identifier and its price as a plain value pair.
 */
package com.xx.templatepro.pay

data class OrderInfo(
    val orderId: Long,
    val price: Float
)
