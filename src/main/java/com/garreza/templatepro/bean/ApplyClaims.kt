/*
 * Mutable claim-application fields, defaulting to empty strings and zero, filled after
 * construction.
 */
package com.garreza.templatepro.bean

data class ApplyClaims(
    var filePath: String = "",
    var password: String = "",
    var policyOrderId: Long = 0,
    var bankNum: String? = "",
    var bankName: String? = "",
)
