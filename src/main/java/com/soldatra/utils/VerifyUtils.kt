package com.soldatra.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 手机号和身份证号校验
 */
object VerifyUtils {
    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /** True when [phone] is not an 11-digit mainland mobile number. */
    fun checkPhone(phone: String): Boolean = !Regex("^1[3-9]\\d{9}$").matches(phone)

    /**
     * Checks an 18-digit ID card number: its form, its date of birth and its check code.
     * first tells whether it is valid, second is the message to show when it isn't.
     */
    fun iDCardValidate(card: String?): Pair<Boolean, String> {
        val id = card?.trim()?.toUpperCase() ?: ""
        if (id.length != 18) return Pair(false, "身份证号码长度应该为18位")
        if (!Regex("^\\d{17}[\\dX]$").matches(id)) return Pair(false, "身份证号码除最后一位外都应为数字")
        val format = SimpleDateFormat("yyyyMMdd")
        format.isLenient = false
        val birthday = try {
            format.parse(id.substring(6, 14))
        } catch (e: ParseException) {
            null
        }
        if (birthday == null || birthday.after(Date()) || id.substring(6, 10).toInt() < 1900) {
            return Pair(false, "身份证生日无效")
        }
        val sum = (0 until 17).sumBy { (id[it] - '0') * WEIGHTS[it] }
        if (id[17] != CHECK_CODES[sum % 11]) return Pair(false, "身份证无效，不是合法的身份证号码")
        return Pair(true, "")
    }
}
