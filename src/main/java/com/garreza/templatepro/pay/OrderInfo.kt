/*
 * Holds an order's numeric id together with its price as a float.
 */
package com.garreza.templatepro.pay

data class OrderInfo(val orderId:Long,val price:Float)
