/*
 * Immutable complaint fields: integer type, content text, and pid and objenum strings.
 */
package com.xx.templatepro.bean

data class ComplaintParams(
    val type: Int,
    val content: String,
    val pid: String,
    val objenum: String
)
