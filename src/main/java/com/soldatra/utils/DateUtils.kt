/*
 * Formats epoch-millisecond timestamps into text using any SimpleDateFormat pattern, with date and
 * time patterns offered as constants.
 */
package com.soldatra.utils

import java.text.SimpleDateFormat
import java.util.Date

class DateUtils {

    companion object {
        @JvmStatic
        val datePattern = "yyyy-MM-dd"

        @JvmStatic
        val timePattern = "HH:mm:ss"

        fun formatterTimestampTo(timestamp: Long, formatStr : String): String {
            val timeDate = Date(timestamp)
            // A new formatter is built on each call, using the default locale and time zone.
            val format = SimpleDateFormat(formatStr)
            return format.format(timeDate)
        }
    }
}
