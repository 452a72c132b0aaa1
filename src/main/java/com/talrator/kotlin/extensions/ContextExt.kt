/*
 * Adds Context extensions that pass screen metrics and dp/sp/px conversions to QMUIDisplayHelper,
 * get colors and drawables through ContextCompat, and report whether an active network is
 * available.
 */
package com.talrator.kotlin.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import cn.talrator.utils.app.QMUIDisplayHelper

val Context.screenWidth
    get() = QMUIDisplayHelper.getScreenWidth(this)
val Context.screenHeight
    get() = QMUIDisplayHelper.getScreenHeight(this)
val Context.statusBarHeight
    get() = QMUIDisplayHelper.getStatusBarHeight(this)
val Context.navMenuHeight
    get() = QMUIDisplayHelper.getNavMenuHeight(this)
val Context.density
    get() = QMUIDisplayHelper.getDensity(this)

/**
 * Each conversion takes and passes an Int, so fractional dp or sp values must be rounded by the
 * caller first.
 */
fun Context.dp2px(dp: Int) = QMUIDisplayHelper.dp2px(this, dp)
fun Context.sp2px(sp: Int) = QMUIDisplayHelper.sp2px(this, sp)
fun Context.px2dp(px: Int) = QMUIDisplayHelper.px2dp(this, px)
fun Context.px2sp(px: Int) = QMUIDisplayHelper.px2sp(this, px)
fun Context.getColorX(color:Int)= ContextCompat.getColor(this,color)
fun Context.getDrawableX(drawable:Int): Drawable? = ContextCompat.getDrawable(this,drawable)


fun Context.isNetConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network this returns false; otherwise it returns that network's isAvailable
    // flag.
    return connectivityManager.activeNetworkInfo?.isAvailable ?: false
}
