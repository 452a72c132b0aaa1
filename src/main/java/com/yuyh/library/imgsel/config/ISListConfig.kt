/*
 * Read-only options for the picker page. They are built through Builder and travel to the page
 * inside an Intent as a Serializable extra. Builder starts from the defaults below, and each
 * setter returns the same Builder for chaining. build copies every field into vals, so changing
 * the Builder afterwards leaves configs already built untouched.
 */
package com.yuyh.library.imgsel.config

import android.graphics.Color
import java.io.Serializable

/**
 * 图片选择页的配置，随 Intent 传给选择页
 */
class ISListConfig private constructor(builder: Builder) : Serializable {

    val multiSelect = builder.multiSelect
    val maxNum = builder.maxNum
    val needCamera = builder.needCamera
    val needCrop = builder.needCrop
    val aspectX = builder.aspectX
    val aspectY = builder.aspectY
    val outputX = builder.outputX
    val outputY = builder.outputY
    val btnText = builder.btnText
    val btnTextColor = builder.btnTextColor
    val statusBarColor = builder.statusBarColor
    val isBarDark = builder.isBarDark
    val backResId = builder.backResId
    val title = builder.title
    val titleColor = builder.titleColor
    val titleBgColor = builder.titleBgColor
    val photoAreaBgColor = builder.photoAreaBgColor
    val allImagesText = builder.allImagesText

    class Builder : Serializable {
        internal var multiSelect = true
        /**
         * Cap on the selection count. Only multi select uses it: once the cap is reached, taps on
         * unselected images are ignored.
         */
        internal var maxNum = 9
        /**
         * When true, the grid shows a camera tile as its first cell.
         */
        internal var needCamera = true
        internal var needCrop = false
        internal var aspectX = 1
        internal var aspectY = 1
        internal var outputX = 400
        internal var outputY = 400
        /**
         * Label of the confirm button. The page appends the count, for example 确定(2/9).
         */
        internal var btnText = "确定"
        internal var btnTextColor = Color.WHITE
        internal var statusBarColor = Color.BLACK
        /**
         * When false, the page asks for dark status bar icons, on API 23 and up only.
         */
        internal var isBarDark = true
        /**
         * 0 keeps the back icon from the layout; any other value is set as a drawable resource id.
         */
        internal var backResId = 0
        internal var title = "图片"
        internal var titleColor = Color.WHITE
        internal var titleBgColor = Color.BLACK
        internal var photoAreaBgColor = Color.WHITE
        /**
         * Label of the folder button and the first folder row when every image is shown.
         */
        internal var allImagesText = "所有图片"

        fun multiSelect(multiSelect: Boolean) = apply { this.multiSelect = multiSelect }

        fun maxNum(maxNum: Int) = apply { this.maxNum = maxNum }

        fun needCamera(needCamera: Boolean) = apply { this.needCamera = needCamera }

        /**
         * 单选时把所选图片裁剪后返回
         */
        fun needCrop(needCrop: Boolean) = apply { this.needCrop = needCrop }

        /**
         * 裁剪比例 aspectX:aspectY，输出大小 outputX x outputY 像素
         */
        fun cropSize(aspectX: Int, aspectY: Int, outputX: Int, outputY: Int) = apply {
            // Cropping divides by both aspect values, so they must not be zero. The cut is scaled
            // to exactly outputX x outputY, so a different ratio stretches it; the defaults 1:1
            // and 400x400 agree.
            this.aspectX = aspectX
            this.aspectY = aspectY
            this.outputX = outputX
            this.outputY = outputY
        }

        fun btnText(btnText: String) = apply { this.btnText = btnText }

        fun btnTextColor(btnTextColor: Int) = apply { this.btnTextColor = btnTextColor }

        fun statusBarColor(statusBarColor: Int) = apply { this.statusBarColor = statusBarColor }

        /**
         * 状态栏是否为深色（深色时用浅色的状态栏文字和图标）
         */
        fun isBarDark(isBarDark: Boolean) = apply { this.isBarDark = isBarDark }

        fun backResId(backResId: Int) = apply { this.backResId = backResId }

        fun title(title: String) = apply { this.title = title }

        fun titleColor(titleColor: Int) = apply { this.titleColor = titleColor }

        fun titleBgColor(titleBgColor: Int) = apply { this.titleBgColor = titleBgColor }

        fun photoAreaBgColor(photoAreaBgColor: Int) = apply { this.photoAreaBgColor = photoAreaBgColor }

        fun allImagesText(allImagesText: String) = apply { this.allImagesText = allImagesText }

        /**
         * Can be called more than once; each call makes a new config from the Builder's current
         * values.
         */
        fun build() = ISListConfig(this)
    }
}
