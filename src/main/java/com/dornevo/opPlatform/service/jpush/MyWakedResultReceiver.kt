/*
 * Receives JPush wake-up results for background keep-alive. Both onWake overloads add nothing
 * beyond the superclass behaviour.
 */
package com.dornevo.opPlatform.service.jpush

import android.content.Context

import cn.jpush.android.service.WakedResultReceiver

/**
 * 功能描述:后台守护
 */

class MyWakedResultReceiver : WakedResultReceiver() {

    override fun onWake(context: Context?, wakeType: Int) {
        super.onWake(context, wakeType)
    }

    override fun onWake(wakeType: Int) {
        super.onWake(wakeType)
    }
}
