/*
 * Wraps BigDecimal so decimal addition and subtraction avoid binary floating-point drift. Double
 * inputs go through their string form. The three-argument String versions also round half up to a
 * given number of places.
 */
package com.dornevo.opPlatform.common.tools

import java.math.BigDecimal

class ArithmeticUtils {
    companion object {
        // 加法
        fun add(v1:Double,v2:Double):Double{
            // Going through toString keeps the short decimal text, so add(0.1, 0.2) adds exactly
            // 0.1 and 0.2 and returns 0.3 rather than 0.30000000000000004.
            return BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()
        }

        fun add(v1: String, v2: String): BigDecimal{

            return BigDecimal(v1).add(BigDecimal(v2))
        }

        fun add(v1: String, v2: String, scale: Int): String{
            if(scale<0){
                throw IllegalArgumentException(
                    "The scale must be a positive integer or zero")
            }
            // For example add("1.005", "2", 2) gives 3.005, which rounds half up to "3.01".
            return BigDecimal(v1).add(BigDecimal(v2)).setScale(scale,
                BigDecimal.ROUND_HALF_UP).toString()
        }

        // 减法
        fun sub(v1:Double,v2:Double):Double{
            return BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
        }

        fun sub(v1: String, v2: String): BigDecimal{

            return BigDecimal(v1).subtract(BigDecimal(v2))
        }

        fun sub(v1: String, v2: String, scale: Int): String{
            if(scale<0){
                throw IllegalArgumentException(
                    "The scale must be a positive integer or zero")
            }
            return BigDecimal(v1).subtract(BigDecimal(v2)).setScale(scale,
                BigDecimal.ROUND_HALF_UP).toString()
        }
    }
}
