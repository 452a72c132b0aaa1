/*
 * Provides two EditText extensions that clean up numeric input as it is typed and then pass the
 * result to a callback. Both apply the same rules: a leading point is removed, a value over the
 * limit loses its last typed character, a redundant leading zero is dropped, and decimals are cut
 * to two places. They differ only in the upper limit: the plan field allows below 100, and the
 * money field allows up to 99999999.99. Each edit made to the Editable triggers the watcher again,
 * which then checks the corrected text.
 */
package com.dornevo.opPlatform.costapply.tools

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * EditText输入后扩展方法（今日计划）
 * @param afterTextChanged   用户输入回调
 */
fun EditText.afterTextChangedPlanScheduleDecimal(afterTextChanged: (s: Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val editable = s.toString()
            val str = editable.trim()
            // The point position is found in the trimmed text, but the replace and delete calls
            // below act on the Editable s.
            val position = str.indexOf(".")


            val length = str.length
            // Typing ".5" becomes "5". The method returns without calling the callback, and the
            // re-triggered pass handles the new text.
            if (position == 0) {
                s?.replace(0, 1, "")
                return
            }

            // Text such as "100" becomes "10", which keeps values below 100. A single character is
            // never checked, so any one digit stays.
            if (length > 1 && str.toDouble() >= 100) {
                //数值不小于100时删除最后输入的字符
                s?.replace(length - 1, length, "")
                return
            }

            // Text such as "05" becomes "5", and "00" becomes "0". Both branches remove the first
            // character.
            if (length > 1 && str.startsWith("0")) {
                if (position == -1) {
                    if (str[length - 1].toString() == "0") {//输入的元素为 0
                        s?.replace(0, 1, "") //替换的0
                    } else {
                        s?.replace(0, 1, "")//输入的不是0并且前置为0也替换
                    }

                } else {
                    // "00.5" becomes "0.5", while "0.5" has its point at index 1 and is kept.
                    if (position > 1) {
                        s?.replace(0, 1, "")//如果有小数点后 ，只处理 01 02 -
                        return
                    }
                }
            }

            if (position < 0) {
                afterTextChanged(s)
                return
            } else {
                // For "1.234" the point is at 1 and there are 3 decimals. Deleting index 4 gives
                // "1.23".
                if (str.length - position - 1 > 2) {//小数位超过两位
                    s?.delete(position + 3, position + 4)
                }
                afterTextChanged(s)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //空实现
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //空实现
        }
    })
}
/**
 * EditText输入后扩展方法(各种费用申请)
 * @param afterTextChanged   用户输入回调
 */
fun EditText.afterMoneyTextChangedDecimal(afterTextChanged: (s: Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val editable = s.toString()
            val str = editable.trim()
            val position = str.indexOf(".")


            val length = str.length
            // Typing ".5" becomes "5", and the callback waits for the re-triggered pass.
            if (position == 0) {
                //点默认去除
                s?.replace(0, 1, "")
                return
            }

            // "123456789" exceeds the limit and becomes "12345678". "99999999.99" is 11 characters
            // long but not above the limit, so it stays.
            if (length > 8 && str.toDouble() > 99999999.99) {
                //长度大于8位，可输入,输入第9位数字对应下标是7，进行替换，小于则不替换
                s?.replace(length - 1, length, "")
                return
            }

            // Leading zeros are handled as in the plan field: "05" becomes "5" and "00.5" becomes
            // "0.5".
            if (length > 1 && str.startsWith("0")) {
                if (position == -1) {
                    if (str[length - 1].toString() == "0") {//输入的元素为 0
                        s?.replace(0, 1, "") //替换的0
                    } else {
                        s?.replace(0, 1, "")    //输入的不是0并且前置为0也替换
                    }

                } else {
                    if (position > 1) {
                        s?.replace(0, 1, "")//如果有小数点后 ，只处理 01 02 -
                        return
                    }
                }
            }

            if (position < 0) {
                afterTextChanged(s)
                return
            } else {
                // Decimals beyond two are removed one character at a time, for example "12.345"
                // becomes "12.34".
                if (str.length - position - 1 > 2) {//小数位超过两位
                    s?.delete(position + 3, position + 4)
                }
                afterTextChanged(s)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //空实现
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //空实现
        }

    })
}
