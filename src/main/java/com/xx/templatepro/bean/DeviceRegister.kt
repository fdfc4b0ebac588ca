/*
 * Immutable device record holding a token, a deviceToken and a loginFlag, all required.
 */
package com.xx.templatepro.bean

data class DeviceRegister(
    val token: String,
    val loginFlag: Boolean,
    val deviceToken: String,
)
