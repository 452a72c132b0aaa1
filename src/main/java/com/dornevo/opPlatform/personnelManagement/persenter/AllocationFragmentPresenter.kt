/*
 * Drives the person-configuration form for an existing user: a type 1 selection stores the user's
 * id and organization level and fills the view from the MeetingUserBean, setIds hands in role ids,
 * and jobStationClick opens StationManagementActivity with that level and user id. submitUpdate
 * validates in order, and then updatePerson posts an AllocationBaseBean. On code 200,
 * setParamsEmpty clears the form, userId and the role list, and the host switches to its record
 * page.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.AllocationBaseBean
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.activity.StationManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.AllocationFragmentConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class AllocationFragmentPresenter(private val sView: AllocationFragmentConstant.View,override val activity: FragmentActivity)
    : BasePresenterImpl(activity),AllocationFragmentConstant.Presenter{
    private val personnelManageService = ServiceGenerator.createService(PersonnelManagementService::class.java)
    /**
     * Stays null until setIds is called, in which case the update is sent with roleList = null.
     */
    private var jobIds:MutableList<String>? = null
    /**
     * Empty until a type 1 selection arrives; submitUpdate refuses to send while it is empty.
     */
    private var userId = ""
    private var oLevel = -1
    override fun setIds(list: MutableList<String>) {
        this.jobIds = list
    }

    /**
     * Other types are ignored; missing fields fall back to empty text, sex 1 and level -1.
     */
    override fun setSelectBean(bean: SelectPersonMessage) {
        if(bean.type == 1){
            userId = bean.bean?.id.toString()
            oLevel = bean.bean?.orgLevel?:-1
            sView.setPersonName(bean.bean?.realName?:"")
            sView.setPersonMobile(bean.bean?.mobile?:"")
            sView.setSex(bean.bean?.sex?:1)
            sView.setOrgName(bean.bean?.orgName?:"")
            sView.setJobStationStr(bean.bean?.jobPosition?:"")
            sView.setAnnouncementsVisibility(View.VISIBLE)
        }

    }

    /**
     * Unlike the add form, there is no separate empty-mobile check; the mobile goes straight to
     * RegexUtils.regexPhone, and each failure shows a toast and returns.
     */
    override fun submitUpdate() {
        if(userId.isEmpty()){
            sView.showMsgToast("请选择配置人员", Toast.LENGTH_SHORT)
            return
        }

        if(!RegexUtils.regexPhone(sView.getPersonMobile())){
            sView.showMsgToast("请输入正确的手机号", Toast.LENGTH_SHORT)
            return
        }

        if(sView.getJobStationStr().isEmpty()){
            sView.showMsgToast("请输入职务", Toast.LENGTH_SHORT)
            return
        }

        updatePerson()
    }

    private fun updatePerson(){
        // The update sends only userId, mobile, sex, job position and roleList.
        val bean = AllocationBaseBean(
            userId=userId,
            mobile = sView.getPersonMobile(),
            sex = sView.getSex().toString(),
            jobPosition =sView.getJobStationStr(),
            roleList = jobIds)
        // The cast requires a PersonnelManagementActivity host; a non-200 code shows the server
        // msg or a fixed failure text.
        requestNetwork(personnelManageService.updatePerson(bean),onNext={
            if(it.code == 200){
                sView.showMsgToast(it.msg?:"配置成功", Toast.LENGTH_SHORT)
                setParamsEmpty()
                (activity as PersonnelManagementActivity).skipRecordPage()
            }else{
                sView.showMsgToast(it.msg?:"配置失败", Toast.LENGTH_SHORT)
            }
        })
    }

    override fun setParamsEmpty(){
        sView.setAnnouncementsVisibility(View.GONE)
        sView.setTipsVisibility(View.GONE)
        userId = ""
        sView.setJobStationStr("")
        sView.setPersonName("")
        sView.setPersonMobile("")
        sView.setSex(1)
        sView.setOrgName("")
        // clear() empties a list that was set but keeps it non-null, so later updates send an
        // empty roleList rather than null until setIds replaces it.
        jobIds?.clear()
    }

    override fun jobStationClick() {
        val intent = Intent(activity,StationManagementActivity::class.java)
        intent.putExtra("level",oLevel)
        // Passes the selected person's id, where the add form passes an empty one.
        intent.putExtra("userId",userId)
        activity.startActivity(intent)

    }

    init {
        start()
    }

    override fun start() {

    }

    override fun onPause() {

    }

    override fun onResume() {

    }
}
