/*
 * Immutable record of type, content text, pid and objenum, all required.
 */
package com.garreza.templatepro.bean

data class ComplaintParams(
    val type : Int,
    val content : String,
    val pid : String,
    val objenum : String
)
