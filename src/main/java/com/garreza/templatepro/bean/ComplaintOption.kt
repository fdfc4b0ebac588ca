/*
 * Immutable option record with a type code, name, periodId and num, all required.
 */
package com.garreza.templatepro.bean

data class ComplaintOption(
    val type : Int,
    val name : String,
    val periodId : String,
    val num : String
)
