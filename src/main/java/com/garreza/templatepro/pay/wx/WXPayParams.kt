/*
 * Holds the signed order fields that Gson reads from the pay JSON.
 */
package com.garreza.templatepro.pay.wx

data class WXPayParams(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val package_: String,
    val noncestr: String,
    val timeStamp: String,
    val sign: String
)
