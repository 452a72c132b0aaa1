/*
 * Adds string helpers for colours, HTML, price formatting, exact decimal arithmetic and trimming.
 */
package com.talrator.kotlin.extensions

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import cn.talrator.utils.app.StringUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Color.parseColor throws IllegalArgumentException for text it cannot parse.
 */
fun String.toColor() = Color.parseColor(this)

fun String.fromHtml(): Spanned {
    // API 24 added the flags overload; older devices fall back to the single-argument form.
    return if (Build.VERSION.SDK_INT >= 24) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

val String.formatPrice: String
    get() {
        // Groups thousands and forces two decimals, so "1234.5" gives "1,234.50" in a locale that
        // uses a comma for grouping.
        return DecimalFormat(",##0.00").format(toDoubleSafe())
    }

fun String.toIntSafe(defValue: Int = 0): Int {
    return StringUtils.toInt(this, defValue)
}

fun String.toDoubleSafe(defValue: Double = 0.0): Double {
    return StringUtils.toDouble(this, defValue)
}

fun String.toLongSafe(defValue: Long = 0): Long {
    return StringUtils.toLong(this, defValue)
}

fun String.add(other: String): String {
    // BigDecimal(String) throws NumberFormatException on text that is not a number. "0.1" add
    // "0.2" gives exactly "0.3".
    return BigDecimal(this).add(BigDecimal(other)).toString()
}

fun String.sub(other: String): String {
    return BigDecimal(this).subtract(BigDecimal(other)).toString()
}

fun String.multiply(other: String): String {
    // The scale of the result is the sum of both scales, so "1.5" times "2.0" gives "3.00".
    return BigDecimal(this).multiply(BigDecimal(other)).toString()
}
/**
 * 去掉小数点后末尾的0
 */
val String.subZeroAndDot: String
    get() {
        var s = this
        // Integers are skipped, so "100" keeps its zeros. "12.500" becomes "12.5", and "12.000"
        // becomes "12." and then "12". A string that starts with "." is left unchanged.
        if (s.indexOf(".") > 0) {
            s = s.replace("0+?$".toRegex(), "")
            s = s.replace("[.]$".toRegex(), "")
        }
        return s
    }

val String?.formatDate: String
    get() {
        val s = this.nullSafe
        // Drops the last three characters, so "12:30:45" becomes "12:30". Null becomes an empty
        // string and is returned as is.
        return if (StringUtils.isEmpty(s)) s else s.substring(0, s.length - 3)
    }

val String?.nullSafe: String
    get() = this ?: ""
