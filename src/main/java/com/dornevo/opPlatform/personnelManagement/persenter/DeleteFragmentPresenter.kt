/*
 * Drives a delete-person screen: a person picked elsewhere arrives through setSelectBean, which
 * shows the name and keeps the id in userId. submitDelete checks that an id is held, then
 * deletePerson sends it through requestNetwork. A code of 200 resets the state via setParamsEmpty
 * and switches the host to its record page; any other code only shows the server message or a
 * fallback text.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.DeleteFragmentConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class DeleteFragmentPresenter(private val sView: DeleteFragmentConstant.View, override val activity: FragmentActivity) : BasePresenterImpl(activity), DeleteFragmentConstant.Presenter {

    private val personnelManageService = ServiceGenerator.createService(PersonnelManagementService::class.java)
    /**
     * Empty means no person is chosen; submitDelete refuses to send while it is empty, and
     * setParamsEmpty returns it to that state.
     */
    private var userId = ""

    init {
        start()
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    /**
     * Only type 1 picks are taken; any other type is ignored.
     */
    override fun setSelectBean(bean: SelectPersonMessage) {
        if (bean.type == 1) {
            sView.setSelectUser(bean.bean?.realName ?: "")
            userId = bean.bean?.id.toString()
        }
    }

    override fun submitDelete() {
        if (TextUtils.isEmpty(userId)) {
            sView.showMsgToast("请选择人员", Toast.LENGTH_SHORT)
            return
        }
        deletePerson()
    }

    private fun deletePerson() {
        requestNetwork(personnelManageService.deletePerson(userId),
            onNext = {
                if (it.code == 200) {
                    sView.showMsgToast(it.msg ?: "删除成功", Toast.LENGTH_SHORT)
                    // State is cleared before the page switch; the cast needs the host to be a
                    // PersonnelManagementActivity, or it throws.
                    setParamsEmpty()
                    (activity as PersonnelManagementActivity).skipRecordPage()
                } else {
                    sView.showMsgToast(it.msg ?: "删除失败", Toast.LENGTH_SHORT)
                }
            })
    }


    override fun start() {

    }

    override fun setParamsEmpty() {
        sView.setSelectUser("")
        userId = ""
        sView.setAnnouncementsVisibility(View.GONE)
    }
}
