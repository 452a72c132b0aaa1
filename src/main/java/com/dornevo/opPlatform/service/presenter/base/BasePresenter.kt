/*
 * Declares the lifecycle, view-availability and activity-result hooks that presenters implement.
 */
package com.dornevo.opPlatform.service.presenter.base

import android.content.Intent

interface BasePresenter {

    fun start()
    fun onDestroy()

    fun checkViewAvailable(): Boolean

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
