/*
 * Limits a numeric text field as the user types. It removes a leading dot or a slash, and it trims
 * the last character when the text grows too long. Only when no edit was made does it pass the
 * editable to the given callback. A replace changes the text again, so these rules run once more
 * on the corrected text.
 */
package com.dornevo.opPlatform.common.tools

import android.text.Editable
import android.text.TextWatcher

class DailyTextWatcher(val afterTextChanged: (Editable?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val s: String = editable.toString()
        val inputStr = s.trim()
        val pointIndex = inputStr.indexOf(".")
        val inputLength = inputStr.length
        // 不能以小数点“.”开头.
        if (pointIndex == 0) {
            editable?.replace(0, 1, "")
            return
        }
        // 去掉输入的“/”.
        val changeDot = inputStr.indexOf("/")
        if (changeDot != -1) {
            editable?.replace(changeDot, changeDot + 1, "")
            return
        }
        // 当输入为整数时.
        if (pointIndex == -1) {
            // Without a dot at most eight characters are kept, so a ninth digit typed after
            // "12345678" is deleted again.
            if (inputLength > 8) {
                editable?.replace(inputStr.length - 1, inputStr.length, "")
                return
            }
        } else {//有小数点
            // With a dot the limit is nine characters: "1234567.1" stays, while "1234567.12" loses
            // its last digit.
            if (pointIndex > 0 && inputLength > 9) {
                editable?.replace(inputStr.length - 1, inputStr.length, "")
                return
            }
        }
        // 整数部分的处理.
        if (pointIndex == 8) {
            editable?.replace(inputStr.length - 1, inputStr.length, "")
            return
        }

        afterTextChanged.invoke(editable)
    }
}
