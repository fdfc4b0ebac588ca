/*
 * Checks a bank card number by recomputing its Luhn check digit from all but the last character
 * and comparing it with that last character; a body with any non-digit yields 'N' and fails.
 */
package com.xx.templatepro.util

class BankCodeUtils {
    companion object {
        /**
         * 校验银行卡卡号，末位为 Luhm 校验位
         */
        @JvmStatic
        fun checkBankCard(cardNo: String): Boolean {
            // An empty cardNo or a single digit leaves an empty body, which yields 'N' and so
            // false.
            val cardNoWithoutCheckNo = cardNo.dropLast(1)
            val checkCode = getBankCardCheckCode(cardNoWithoutCheckNo)
            return  checkCode != 'N' && cardNo[cardNo.length - 1] == checkCode
        }

        /**
         * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
         */
        private fun getBankCardCheckCode(nonCheckCodeCardId: String?): Char {
            if (nonCheckCodeCardId == null || !nonCheckCodeCardId.matches(Regex("\\d+"))) {
                //如果传的不是数字返回N
                return 'N'
            }
            val chars = nonCheckCodeCardId.trim { it <= ' ' }.toCharArray()
            var luhmSum = 0
            var i = chars.size - 1
            var j = 0
            // j counts positions from the right, so the rightmost body digit is doubled; for
            // 7992739871 the doubled digits give 28 and the rest give 39, a total of 67.
            while (i >= 0) {
                val k = chars[i] - '0'
                if (j % 2 == 0) {
                    val m = k * 2
                    luhmSum += m / 10 + m % 10
                } else {
                    luhmSum += k
                }
                i--
                j++
            }
            // A total of 67 leaves 7, giving check digit 10-7=3; a total that is a multiple of 10
            // gives '0'.
            return if (luhmSum % 10 == 0) '0' else (10 - luhmSum % 10 + '0'.toInt()).toChar()
        }
    }
}
