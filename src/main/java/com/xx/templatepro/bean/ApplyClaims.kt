/*
 * Mutable claim holder: file path and password default to empty, policy order ID to 0L.
 */
package com.xx.templatepro.bean

data class ApplyClaims(
    var filePath:String="",
    var password:String="",
    /** 保单订单ID */
    var policyOrderId:Long=0L
)
