/*
 * Result of placing an insurance order: the order id and whether payment is still due.
 */
package com.garreza.templatepro.bean

data class InsuranceOrderResult(
        val orderId: Long,
        val unpaid: Boolean
)
