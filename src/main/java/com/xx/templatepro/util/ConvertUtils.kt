/*
 * Formats integers and code lists into Chinese display text: minutes into 45-minute study periods
 * or into hours, subject and part numbers into names, and comma-separated disqualify codes into
 * lines of code and reason.
 */
package com.xx.templatepro.util

import com.xx.templatepro.delegate.DisqualifyReasonLoader

class ConvertUtils {
    companion object {
        /**
         * Built on first use by convertDisqualifyReason, then reused by every later call.
         */
        private val disqualifyReasonMap by lazy {
            DisqualifyReasonLoader().getReasonMap()
        }

        fun convertToPeriodHour(time: Int): String{
            var hour = time / 45
            var minute = time - (hour * 45)
            // Non-positive time prints 0学时00分钟; otherwise 100 gives 2 periods and 10 minutes.
            if (time <= 0)
            {
                hour = 0
                minute = 0
            }
            return java.lang.String.format("%d学时%02d分钟", hour, minute)
        }

        fun convertToHour(time: Int): String{
            // 125 formats as 2小时05分钟.
            val hour = time / 60
            val minute = time - (hour * 60)
            return java.lang.String.format("%d小时%02d分钟", hour, minute)
        }

        fun convertDisqualifyReason(reason: String):String {
            val builder = StringBuilder()
            var reasonTemp = reason
            // Only one trailing comma is removed, so "A,B," becomes "A,B".
            if (reasonTemp.endsWith(",")) {
                reasonTemp = reasonTemp.removeSuffix(",")
            }
            reasonTemp.split(",").forEachIndexed {index, element ->
                builder.append("${element}: ${disqualifyReasonMap[element]}")
                // A newline goes between entries but not after the last; an empty reason still
                // yields one entry.
                if (index != reasonTemp.split(",").size - 1) {
                    builder.append("\n")
                }
            }
            return builder.toString()
        }

        fun convertToPart(subject: Int):String {
            return when(subject) {
                1 -> "科目一"
                2 -> "科目二"
                3 -> "科目三"
                4 -> "科目四"
                // Anything outside 1 to 5 gives an empty string.
                5 -> "全科目套餐"
                else -> ""
            }
        }

        fun convertToUpCase(part: Int): String {
            return when(part) {
                1 -> "一"
                2 -> "二"
                3 -> "三"
                4 -> "四"
                else -> ""
            }
        }
    }
}
