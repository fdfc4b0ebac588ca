/*
 * Login reply holding the new and old user flags, the school id and the role.
 */
package com.garreza.templatepro.bean

data class LoginResponse(
        val newUser: Boolean,
        val schoolId: String,//驾校号码
        val role: String,
        val old: Boolean
)
