/*
 * Tints a CardView's outline shadows only when init() has recorded an API level of 28 or higher;
 * before init() runs, or on older devices, setCardShadowColor does nothing.
 */
package com.dornevo.opPlatform.common.tools

import android.os.Build
import androidx.cardview.widget.CardView

/**
 * CardView阴影颜色：阴影颜色取自outline，API 28以下不支持改色；init()须先调用
 */
class CardUtils {
    companion object {
        private var shadowColorSupported = false

        fun init() {
            // Outline shadow colours exist from API 28 (P).
            shadowColorSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        }

        /**
         * @param startColor 阴影颜色（spot）
         * @param endColor   环境阴影颜色（ambient）
         */
        fun setCardShadowColor(cardView: CardView, startColor: Int, endColor: Int) {
            if (shadowColorSupported) {
                cardView.outlineSpotShadowColor = startColor
                cardView.outlineAmbientShadowColor = endColor
            }
        }
    }
}
