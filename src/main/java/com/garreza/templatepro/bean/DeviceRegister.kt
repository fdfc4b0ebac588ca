/*
 * Immutable record of token, deviceToken and a loginFlag, all required at construction.
 */
package com.garreza.templatepro.bean

data class DeviceRegister(
    val token : String,
    val loginFlag : Boolean,
    val deviceToken : String
)
