/*
 * Generic wrapper pairing a numeric code and message with nullable data of type T.
 */
package com.garreza.templatepro.bean

data class Base<T>(
    val code : Int,
    val msg : String,
    val data: T?
)
