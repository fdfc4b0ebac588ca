package com.soldatra.utils

import kotlin.text.replaceRange

/**
 * Masks characters 7 to 14 of an ID number of at least 18 characters with "*",
 * grouping the output with spaces.
 */
fun String.convertIDCode(): String {
    if (length < 18) {
        return this
    }
    val builder = StringBuilder()
    // Positions count from 1: 7 to 14 become "*", with spaces after 3, 6, 10 and 14, so
    // "123456789012345678" gives "123 456 **** **** 5678".
    forEachIndexed { index, it ->
        if (7 <= index + 1 && index + 1 <= 14) {
            builder.append("*")
            if ((index + 1) % 10 == 0 || (index + 1) % 14 == 0) {
                builder.append(" ")
            }
        } else {
            builder.append(it)
            if ((index + 1) % 3 == 0 && index + 1 <= 6) {
                builder.append(" ")
            }
        }
    }
    return builder.toString()
}

/**
 * Replaces the middle four digits of a phone number of at least 11 characters with " **** ".
 */
fun String.convertPhone(): String {
    if (length < 11) {
        return this
    }
    // Indices 3 to 6 are replaced, so "13812345678" becomes "138 **** 5678".
    return this.replaceRange(3..6, " **** ")
}
