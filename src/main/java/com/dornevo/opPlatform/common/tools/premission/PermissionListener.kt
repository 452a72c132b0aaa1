/*
 * Callbacks for a permission request's outcome; onDenied hands back the activity, listener and
 * permissions.
 */
package com.dornevo.opPlatform.common.tools.premission

import android.app.Activity

interface PermissionListener {
    fun onGranted()

    fun onDenied(activity: Activity, listener: PermissionListener?, vararg permission: String?)

    fun onCancel()

    fun onToSetting()
}
