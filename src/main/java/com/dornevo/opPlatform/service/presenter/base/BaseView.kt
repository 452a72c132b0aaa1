/*
 * Declares view callbacks for showing a toast and starting an activity for a result.
 */
package com.dornevo.opPlatform.service.presenter.base

import android.content.Intent

interface BaseView<T> {
    fun showMsgToast(msg: String, duration: Int)
    fun startAcForResult(reqCode: Int, intent: Intent)
}
