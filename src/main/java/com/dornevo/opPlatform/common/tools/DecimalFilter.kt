package com.dornevo.opPlatform.common.tools

import android.text.InputFilter
import android.text.Spanned

class DecimalFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        LogUtil.e("aaa", source.toString() + "==" + start + "==" + end)
        LogUtil.e("bbb", dest.toString() + "==" + dstart + "==" + dend)
        var result = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString()).trim()
        // The check runs on the text as it would read after the edit is applied.
        if (!RegexUtils.judgeInputPrice(result)) {
            // Returning an empty string rejects the typed characters. Returning source accepts
            // them unchanged.
            return ""
        }
        return source.toString()
    }

}
