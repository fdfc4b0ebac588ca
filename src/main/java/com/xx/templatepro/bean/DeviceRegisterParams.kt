/*
 * Immutable value holding device type and client version, plus a nullable device info string and
 * token.
 */
package com.xx.templatepro.bean

data class DeviceRegisterParams(val deviceType: String, val clientVersion: String, val deviceInfo: String?, val deviceToken: String?)
