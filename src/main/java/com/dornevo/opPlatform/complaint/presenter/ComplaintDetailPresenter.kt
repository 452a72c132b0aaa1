/*
 * Loads one complaint's details and submits a confirmation with an annotation, sending each web
 * service response to the bound view. Both requests go through the inherited requestNetwork, and
 * its success lambda calls back into sView.
 */
package com.dornevo.opPlatform.complaint.presenter

import android.app.Activity
import android.content.Intent
import com.dornevo.opPlatform.bean.res.ComplaintConfirmBean
import com.dornevo.opPlatform.bean.res.ComplaintDetailRes
import com.dornevo.opPlatform.bean.res.ComplaintListResBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.ComplaintDetailConstant
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService

class ComplaintDetailPresenter(override val activity: Activity, val sView: ComplaintDetailConstant.View) : BasePresenterImpl(activity), ComplaintDetailConstant.Presenter {

    private val webService = ServiceGenerator.createService(WebService::class.java)

    override fun start() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * The result of searchAdmComplainById goes straight to showDetailView, and nothing is cached
     * here.
     */
    override fun requestDetail(id: String) {
        requestNetwork(webService.searchAdmComplainById(id))
        { it: ComplaintDetailRes -> sView.showDetailView(it) }
    }

    /**
     * A null b still sends a request, with a null id in the confirm bean. The StatusResBean body
     * is ignored, and only success is reported.
     */
    override fun complainConfirm(b: ComplaintListResBean?, annotationStr: String) {
        requestNetwork(webService.complainConfirm(ComplaintConfirmBean(b?.id, annotationStr)))
        { _: StatusResBean -> sView.complainConfirmSuccess() }
    }

    override fun checkViewAvailable(): Boolean {
        // The view counts as usable only when sView is non-null and the activity is neither
        // finishing nor destroyed.
        return !(sView == null || activity.isFinishing || activity.isDestroyed)
    }
}
