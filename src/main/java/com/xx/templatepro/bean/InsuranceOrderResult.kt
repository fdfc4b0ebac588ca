/*
 * Pairs an order id with a flag that marks whether the order is unpaid.
 */
package com.xx.templatepro.bean

data class InsuranceOrderResult(val orderId: Long, val unpaid: Boolean)
