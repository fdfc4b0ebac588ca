/*
 * Device registration payload; type and version are required, while device info and token may be
 * null.
 */
package com.garreza.templatepro.bean

data class DeviceRegisterParams(
        val deviceType: String,
        val clientVersion: String,
        val deviceInfo: String?,
        val deviceToken: String?
)
