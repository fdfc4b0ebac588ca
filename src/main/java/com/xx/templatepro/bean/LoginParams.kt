/*
 * Carries phone, code, driving permit and card code strings together as one immutable value.
 */
package com.xx.templatepro.bean

data class LoginParams(val phone: String, val code: String, val drivingPermitted: String, val cardCode: String)
