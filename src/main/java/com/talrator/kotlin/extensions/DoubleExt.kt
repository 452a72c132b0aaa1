/*
 * Formats a Double as a two-decimal price with grouping and does add, subtract and multiply
 * through BigDecimal.
 */
package com.talrator.kotlin.extensions

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Double转成价格字符串
 */
fun Double.getFormatPrice(): String = DecimalFormat(",##0.00").format(this)

fun Double.add(other: Double): Double {
    // Building from toString keeps the decimal form, so 0.1.add(0.2) gives 0.3.
    val b1 = BigDecimal(this.toString())
    val b2 = BigDecimal(other.toString())
    return b1.add(b2).toDouble()
}

fun Double.sub(other: Double): Double {
    val b1 = BigDecimal(this.toString())
    val b2 = BigDecimal(other.toString())
    return b1.subtract(b2).toDouble()
}

fun Double.multiply(other: Double): Double {
    val b1 = BigDecimal(this.toString())
    val b2 = BigDecimal(other.toString())
    return b1.multiply(b2).toDouble()
}
