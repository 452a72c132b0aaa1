/*
 * Creates a PermissionUtil for an Activity or Fragment. It attaches an RxPermissions for that
 * host, applies the caller's builder block, then builds.
 */
package com.talrator.kotlin.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions

fun FragmentActivity.requestPermission(settings: PermissionUtil.Builder.() -> Unit): PermissionUtil {
    val builder = PermissionUtil.with(this)
    builder.setRxPermissions(RxPermissions(this))
    settings(builder)
    return builder.build()
}

fun Fragment.requestPermission(settings: PermissionUtil.Builder.() -> Unit): PermissionUtil {
    // Passes the Fragment's activity, which may be null, while RxPermissions is bound to the
    // Fragment itself.
    val builder = PermissionUtil.with(activity)
    builder.setRxPermissions(RxPermissions(this))
    settings(builder)
    return builder.build()
}
