/*
 * Holds payment fields that Gson parses from JSON, later copied into a PayReq.
 */
package com.xx.templatepro.pay.wx

data class WXPayParams(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val package_: String,
    val noncestr: String,
    val timeStamp: String,
    val sign: String
)
