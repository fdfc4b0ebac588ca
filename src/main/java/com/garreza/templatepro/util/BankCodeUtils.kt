/*
 * Validates bank card numbers with the Luhn check: checkBankCard splits off the last digit,
 * getBankCardCheckCode computes the expected check digit from the rest, and the two must match,
 * while a body with any non-digit gives 'N' and so fails.
 */
package com.garreza.templatepro.util

class BankCodeUtils {
    companion object {
        @JvmStatic
        /**
         * 校验银行卡卡号
         */
        fun checkBankCard(cardNo: String): Boolean {
            // An empty or one-character cardNo leaves an empty body, which yields 'N' and so
            // false.
            val cardId = cardNo.dropLast(1)
            val bit = getBankCardCheckCode(cardId)
            return if (bit != 'N') {
                cardNo[cardNo.length - 1] == bit
            } else false
        }

        /**
         * 从不含校验位的银行卡卡号采用 Luhn 校验算法获得校验位
         */
        private fun getBankCardCheckCode(nonCheckCodeCardId: String?): Char {
            if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim { it <= ' ' }.isEmpty() || !nonCheckCodeCardId.matches(Regex("\\d+"))) {
                //如果传的不是数字返回N
                return 'N'
            }
            val chs = nonCheckCodeCardId.trim { it <= ' ' }.toCharArray()
            var luhmSum = 0
            var i = chs.size - 1
            var j = 0
            while (i >= 0) {
                var k = chs[i] - '0'
                // Every second digit from the right, starting with the rightmost body digit, is
                // doubled and its digits summed, so 8 becomes 16 and then 1+6 = 7.
                if (j % 2 == 0) {
                    k *= 2
                    k = k / 10 + k % 10
                }
                luhmSum += k
                i--
                j++
            }
            // For body 7992739871 the sum is 67, giving 10-7 = 3, so only card 79927398713 passes.
            return if (luhmSum % 10 == 0) '0' else (10 - luhmSum % 10 + '0'.toInt()).toChar()
        }
    }
}
