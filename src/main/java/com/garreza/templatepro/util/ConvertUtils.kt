/*
 * Turns raw numbers and codes into Chinese display text: minute counts into 45-minute study
 * periods or into hours, subject and part numbers into names, and comma-separated disqualification
 * codes into lines pairing each code with reason text from a map loaded once.
 */
package com.garreza.templatepro.util

import com.garreza.templatepro.delegate.DisqualifyReasonLoader

class ConvertUtils {
    companion object {
        /**
         * The loader runs only once, at the first reason conversion, and never if no reason is
         * converted.
         */
        private val disqualifyReasonMap by lazy {
            DisqualifyReasonLoader().getReasonMap()
        }

        fun convertToPeriodHour(time: Int): String {
            // For 100 minutes, hour is 2 and minute is 10, printing 2学时10分钟, and a time of zero or
            // less prints 0学时00分钟.
            var hour = time / 45
            var minute = time - hour * 45
            if (time <= 0) {
                hour = 0
                minute = 0
            }
            return String.format("%d学时%02d分钟", hour, minute)
        }

        fun convertToHour(time: Int): String {
            // For 125 minutes, hour is 2 and minute is 5, printing 2小时05分钟.
            val hour = time / 60
            val minute = time - hour * 60
            return String.format("%d小时%02d分钟", hour, minute)
        }

        fun convertDisqualifyReason(reason: String): String {
            val sb = StringBuilder()
            // Only one trailing comma is dropped, so "A,B," splits into A and B. A code missing
            // from the map prints its reason as null.
            val newReason = if (reason.endsWith(",")) {
                reason.removeSuffix(",")
            } else {
                reason
            }
            val reasonList = newReason.split(",")
            reasonList.forEachIndexed { index, code ->
                sb.append("${code}: ${disqualifyReasonMap[code]}")
                if (index != reasonList.size - 1) {
                    sb.append("\n")
                }
            }
            return sb.toString()
        }

        fun convertToPart(subject: Int): String {
            return when (subject) {
                1 -> "科目一"
                2 -> "科目二"
                3 -> "科目三"
                4 -> "科目四"
                5 -> "全科目套餐"
                else -> ""
            }
        }

        fun convertToUpCase(part: Int): String {
            return when (part) {
                1 -> "一"
                2 -> "二"
                3 -> "三"
                4 -> "四"
                else -> ""
            }
        }
    }
}
