/*
 * Lays out ViewPager pages as a stacked card deck. The current page and pages to its left sit in
 * place at 96% scale. A page coming in from the right is pulled back under the current page,
 * shrinking and lifting as its position grows.
 */
package com.dornevo.opPlatform.costapply.tools

import android.view.View
import androidx.viewpager.widget.ViewPager

class CardTransformer : ViewPager.PageTransformer {
    private  val defScale = 0.96f
    override fun transformPage(page: View, position: Float) {
        when {
            // A position of zero or less means the current page or one already passed. Its offsets
            // are reset, and it is the only kind of page set clickable.
            position <= 0 -> {
                page.translationX = 0f
                page.translationY = 0f
                page.scaleX = defScale
                page.scaleY = defScale
                page.isClickable = true
            }
            position <= 1 -> {// 1,向右滑动X 0.1
                setHorizontalTransformPager(page, position)
                page.isClickable = false
            }
            else -> {
                page.translationX =  0f
                page.translationY =  0f
            }
        }
    }

    private fun setHorizontalTransformPager(page: View, position: Float) {
        // The factor drops by 10% per unit of position. For a width of 1000 at position 1 it is
        // (1000-100)/1000 = 0.9, so the final scale is 0.864. At position 0.5 the factor is 0.95
        // and the scale is 0.912.
        val scaleFactor = ((page.width - 0.1f * page.width * position ) / page.width) // 缩放系数
        page.scaleX = defScale * scaleFactor
        page.scaleY = defScale * scaleFactor
        // This cancels the page's normal slide offset, so the card stays stacked behind the
        // current page rather than beside it.
        page.translationX = -page.width * position
        // 缩放后垂直方向偏移
        page.translationY = -(page.height * (1 - scaleFactor * defScale) / 2) * position
    }
}
