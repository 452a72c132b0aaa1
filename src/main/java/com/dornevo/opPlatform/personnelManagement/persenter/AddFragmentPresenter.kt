/*
 * Drives the add-person form: a type 3 selection stores the organization's code and level, setIds
 * hands in job ids, and jobStationClick opens StationManagementActivity with that level. submitAdd
 * validates the view's fields in order, and only then does addPerson post an AddPersonBaseBean. On
 * code 200, setParamsEmpty clears the form and the stored jobIds, orgCode and oLevel, and the host
 * switches to its record page.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.AddPersonBaseBean
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.activity.StationManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.AddFragmentConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class AddFragmentPresenter(private val sView: AddFragmentConstant.View,override val activity: FragmentActivity)
    : BasePresenterImpl(activity),AddFragmentConstant.Presenter{
    private val personnelManageService = ServiceGenerator.createService(PersonnelManagementService::class.java)
    /**
     * Holds the very list that setIds passed, not a copy, so clearing it in setParamsEmpty also
     * empties the caller's list.
     */
    private var jobIds = mutableListOf<String>()
    private var orgCode = ""
    /**
     * -1 means no organization has been chosen; jobStationClick sends it as level.
     */
    private var oLevel = -1
    override fun setIds(list: MutableList<String>) {
        this.jobIds = list
    }

    /**
     * Only type 3 is handled; a null org yields an empty name and code and level -1, so submitAdd
     * then stops at its first check.
     */
    override fun setSelectBean(bean: SelectPersonMessage) {
        if(bean.type == 3){
            sView.setOrgName(bean.org?.orgName?:"")
            orgCode = bean.org?.orgCode?:""
            oLevel = bean.org?.level?:-1
        }

    }

    /**
     * Each check shows a toast and returns, so only the first failing field is reported.
     */
    override fun submitAdd() {
        if(orgCode.isEmpty()){
            sView.showMsgToast("请选择机构", Toast.LENGTH_SHORT)
            return
        }
        if(sView.getPersonName().isEmpty()){
            sView.showMsgToast("请输入姓名", Toast.LENGTH_SHORT)
            return
        }
        if(sView.getPersonMobile().isEmpty()){
            sView.showMsgToast("请输入手机号", Toast.LENGTH_SHORT)
            return
        }
        if(!RegexUtils.regexPhone(sView.getPersonMobile())){
            sView.showMsgToast("请输入正确的手机号", Toast.LENGTH_SHORT)
            return
        }

        if(sView.getPersonJobStation().isEmpty()){
            sView.showMsgToast("请输入职务", Toast.LENGTH_SHORT)
            return
        }
        addPerson()
    }

    override fun jobStationClick() {
        val intent = Intent(activity,StationManagementActivity::class.java)
        intent.putExtra("level",oLevel)
        intent.putExtra("userId","")
        activity.startActivity(intent)
    }


    /**
     * Sex goes out as the string form of getSex().
     */
    private fun addPerson(){
        val bean = AddPersonBaseBean(
            sView.getPersonName(),
            orgCode,
            sView.getOrgName(),
            sView.getPersonMobile(),
            sView.getPersonJobStation(),
            sView.getSex().toString(),
            jobIds
        )
        // The cast of activity requires the host to be a PersonnelManagementActivity; a non-200
        // code shows the server msg or a fixed failure text instead.
        requestNetwork(personnelManageService.addPerson(bean),onNext={
            if(it.code == 200){
                sView.showMsgToast(it.msg?:"添加成功", Toast.LENGTH_SHORT)
                setParamsEmpty()
                (activity as PersonnelManagementActivity).skipRecordPage()
            }else{
                sView.showMsgToast(it.msg?:"添加失败", Toast.LENGTH_SHORT)
            }
        })
    }

    override fun setParamsEmpty(){
        sView.setOrgName("")
        sView.setPersonName("")
        sView.setPersonMobile("")
        sView.setPersonJobStation("")
        sView.setSex()
        sView.setAnnouncementsVisibility(View.GONE)
        jobIds.clear()
        orgCode = ""
        oLevel = -1
    }

    /**
     * start, onPause and onResume are empty, so this init call has no effect.
     */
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
