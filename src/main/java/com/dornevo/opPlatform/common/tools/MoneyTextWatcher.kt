/*
 * Cleans an amount as it is typed, removing one character per pass. Each edit to the Editable
 * calls afterTextChanged again, so "005" becomes "05" and then "5".
 */
package com.dornevo.opPlatform.common.tools

import android.text.Editable
import android.text.TextWatcher

/**
 * 金额输入：去掉开头的小数点和多余的0，最多两位小数
 */
class MoneyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //空实现
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //空实现
    }

    override fun afterTextChanged(s: Editable?) {
        val str = s?.toString() ?: return
        val position = str.indexOf(".")
        if (position == 0) {
            //点默认去除
            s.replace(0, 1, "")
            return
        }
        // "0.5" is kept because the dot sits at index 1.
        if (str.length > 1 && str.startsWith("0") && position != 1) {
            //去掉多余的0，如 "00" -> "0"，"05" -> "5"
            s.replace(0, 1, "")
            return
        }
        // For "1.234" the dot is at position 1 with three decimals, so delete(4, 5) leaves "1.23".
        if (position > 0 && str.length - position - 1 > 2) {
            //小数位超过两位
            s.delete(position + 3, str.length)
        }
    }
}
