/*
 * Supplies colours as packed Int values. It offers a random opaque colour, a fixed 20-entry pool
 * looked up by index, and a mutable 10-entry list built through rgb. The list holds the first ten
 * pool entries in the same order.
 */
package com.dornevo.opPlatform.common.tools

import android.graphics.Color
import java.util.Random

class ColorUtil {
    companion object {
        // 获取随机颜色
        fun getRandomColor(): Int {
            // A new Random is made on each call. nextInt(256) gives 0 to 255 for each channel, and
            // Color.rgb sets alpha to 255, so the result is always opaque.
            val random = Random()
            // 0 - 255 按照 RGB 显示，其中 0 表示黑色， 255 表示白色
            val red = random.nextInt(256)
            val green = random.nextInt(256)
            val blue = random.nextInt(256)

            return Color.rgb(red, green, blue)
        }

        val COLOR_POOLS = intArrayOf(
            Color.parseColor("#2873F8"),
            Color.parseColor("#59E2E6"),
            Color.parseColor("#2F4072"),
            Color.parseColor("#C5CBFE"),
            Color.parseColor("#808CFF"),
            Color.parseColor("#4352D4"),
            Color.parseColor("#6DA1FD"),
            Color.parseColor("#87DBC9"),
            Color.parseColor("#3BD5B3"),
            Color.parseColor("#AFF8E8"),
            Color.parseColor("#8DAC7A"),
            Color.parseColor("#C1D384"),
            Color.parseColor("#E6EC97"),
            Color.parseColor("#FFD73A"),
            Color.parseColor("#F2C857"),
            Color.parseColor("#F6A224"),
            Color.parseColor("#FF7904"),
            Color.parseColor("#F4B696"),
            Color.parseColor("#E46F43"),
            Color.parseColor("#C97E58")
        )

        /**
         * This MutableList lives in the companion object and is shared by every caller, so a
         * change made by one caller is seen by all.
         */
        val colorsList:MutableList<Int> = mutableListOf<Int>(
            rgb("#2873F8"),
            rgb("#59E2E6"),
            rgb("#2F4072"),
            rgb("#C5CBFE"),
            rgb("#808CFF"),
            rgb("#4352D4"),
            rgb("#6DA1FD"),
            rgb("#87DBC9"),
            rgb("#3BD5B3"),
            rgb("#AFF8E8")
        )

        fun getColorByPool(position: Int):Int{
            // position must be in 0..19. Any other index throws ArrayIndexOutOfBoundsException,
            // and the index does not wrap around.
            return COLOR_POOLS[position]
        }

        fun rgb(hex:String):Int{
            // Parsing as Long and then truncating to Int keeps the low 32 bits. So "#2873F8"
            // becomes 0x2873F8, and the shifts give r=0x28, g=0x73, b=0xF8. Alpha digits in an
            // eight-digit value are dropped, and invalid hex throws NumberFormatException.
            val l = hex.replace("#", "").toLong(16).toInt()
            val r = (l shr 16) and 0xFF
            val g = (l shr 8) and 0xFF
            val b = (l shr 0) and 0xFF
            return Color.rgb(r, g, b)
        }
    }
}
