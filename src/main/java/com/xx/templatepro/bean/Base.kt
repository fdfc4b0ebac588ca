/*
 * Generic wrapper pairing an integer code and message with a nullable data payload.
 */
package com.xx.templatepro.bean

data class Base<T>(
    val code: Int,
    val msg: String,
    val data: T?,
)
