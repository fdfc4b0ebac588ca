/*
 * Immutable complaint option holding an integer type, a name, a period ID and a num string.
 */
package com.xx.templatepro.bean

data class ComplaintOption(
    val type: Int,
    val name: String,
    val periodId: String,
    val num: String
)
