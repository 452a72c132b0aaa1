/*
 * Checks typed amounts and mobile numbers with regular expressions and formats amounts for
 * display.
 */
package com.dornevo.opPlatform.common.tools

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 金额、手机号等格式校验与格式化
 */
class RegexUtils {
    companion object {

        /**
         * 金额输入：整数部分不以多余的0开头，最多两位小数；空串可输入
         */
        fun judgeInputPrice(str: String): Boolean {
            // Accepts "", "0", "12." and "12.34"; rejects "012" and "1.234".
            return Pattern.matches("^((0|[1-9]\\d*)(\\.\\d{0,2})?)?$", str)
        }

        /**
         * 手机号：1开头的11位数字
         */
        fun regexPhone(phone: String?): Boolean {
            if (phone == null) {
                return false
            }
            // The second digit must be 3 to 9, so a number starting with 12 fails.
            return Pattern.matches("^1[3-9]\\d{9}$", phone)
        }

        /**
         * 金额格式化：千分位，保留两位小数，null按0处理，如1234.5 -> "1,234.50"
         */
        fun formatPrice(price: Double?): String {
            val format = DecimalFormat("#,##0.00")
            format.roundingMode = RoundingMode.HALF_UP
            // A null price prints as "0.00".
            return format.format(price ?: 0.0)
        }
    }
}
