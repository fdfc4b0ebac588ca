/*
 * Holds one policy order's customer details, bank detail, product name and price, compared by
 * value.
 */
package com.xx.templatepro.bean

data class PayOrderInfo(

    val policyOrderId:Long,
    val userName:String,
    val cardCode:String,
    val drivingPermitted:String,
    val phone:String,
    val bankDetail:String,
    val insuranceProductName:String,
    val price:Double

)
