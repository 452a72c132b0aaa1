/*
 * Drives a personnel exchange screen with two tabs: position 0 sets exchangeType 1, which moves
 * one person out with a chosen replacement, and position 1 sets exchangeType 2, which moves a
 * person to a chosen organization with no replacement. Picks made elsewhere arrive through
 * setSelectBean and station ids through setIds. They fill a separate set of fields for each mode,
 * and onTabSelected clears the other mode's fields. submitExchange validates the current mode and
 * then calls replacePerson or noReplacePerson through requestNetwork. A code of 200 resets
 * everything via setParamsEmpty and switches the host PersonnelManagementActivity to its record
 * page.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.NoTransferredBean
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.ui.activity.PersonnelManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.activity.StationManagementActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.ExchangeFragmentConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class ExchangeFragmentPresenter(private val sView: ExchangeFragmentConstant.View, override val activity: FragmentActivity) : BasePresenterImpl(activity), ExchangeFragmentConstant.Presenter {

    private val personnelManageService = ServiceGenerator.createService(PersonnelManagementService::class.java)
    /**
     * Tab labels in display order; each index is the position that onTabSelected maps to
     * exchangeType.
     */
    private var nameList = listOf("有接替人员", "无接替人员")
    /**
     * userDl holds the departing person in exchangeType 1, and the ByOrg fields hold the departing
     * person and job in exchangeType 2, so each mode validates only its own picks.
     */
    private var userDl = ""
    private var userDlName = ""
    private var userDlNameByOrg = ""
    private var userDlByOrg = ""
    private var userDr = ""//接替人员ID
    private var userDrName = ""
    /**
     * Organization picked with type 3 in setSelectBean; read by jobStationClick and
     * noTransferredExchange.
     */
    private var orgCodeR = ""
    private var orgNameR = ""
    private var userJobByOrg = ""
    private var userJob = ""
    /**
     * Starts at 1 to match tab position 0, the first tab added.
     */
    private var exchangeType = 1
    /**
     * -1 means no organization level is known; it is passed as the level extra to
     * StationManagementActivity.
     */
    private var oLevel = -1
    /**
     * Station ids sent with NoTransferredBean; setIds swaps in the caller's list itself, not a
     * copy, so the clear() calls here also empty that list.
     */
    private var jobIds = mutableListOf<String>()

    /**
     * start() adds the tabs, so sView.getTabLayoutView() must already exist when this presenter is
     * constructed.
     */
    init {
        start()
    }

    override fun start() {
        addStatusTab(nameList)
    }


    override fun onPause() {

    }

    override fun onRefresh() {
    }

    override fun onResume() {
    }

    /**
     * Clears the fields of the mode being left, so a submit never sends picks from the other tab;
     * a null tab or any other position changes nothing. Only position 0 clears jobIds.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                exchangeType = 1
                userDlNameByOrg = ""
                orgNameR = ""
                userJobByOrg = ""
                orgCodeR = ""
                userDlByOrg = ""
                sView.setTransferInfo("")
                sView.setTransferredInfoStr(orgNameR)
                sView.setJobStationStr(userJobByOrg)
                jobIds.clear()
            }
            1 -> {
                exchangeType = 2
                userDlName = ""
                userDrName = ""
                userJob = ""
                userDl = ""
                userDr = ""
                sView.setTransferInfo("")
                sView.setTransferredInfoStr(userDrName)
                sView.setJobStationStr(userJob)
            }
            else -> {
            }
        }
    }

    /**
     * Type 1 is the departing person, stored according to the current exchangeType; type 2 is the
     * replacement; type 3 is the target organization. Other types are ignored.
     */
    override fun setSelectBean(bean: SelectPersonMessage) {
        when (bean.type) {
            1 -> {
                sView.setTransferInfo("${bean.bean?.realName}-${bean.bean?.mobile}")
                if (exchangeType == 1) {
                    userDl = bean.bean?.id.toString()
                    userDlName = bean.bean?.realName ?: ""
                } else {
                    userDlByOrg = bean.bean?.id.toString()
                    userDlNameByOrg = bean.bean?.realName ?: ""
                    // In exchangeType 2 the job field is prefilled from the departing person's own
                    // position, while in exchangeType 1 it comes from the replacement picked as
                    // type 2.
                    userJobByOrg = bean.bean?.jobPosition ?: ""
                    sView.setJobStationStr(userJobByOrg)
                }
            }
            2 -> {
                sView.setTransferredInfoStr("${bean.bean?.realName}-${bean.bean?.mobile}")
                userDr = bean.bean?.id.toString()
                userDrName = bean.bean?.realName ?: ""
                userJob = bean.bean?.jobPosition ?: ""
                sView.setJobStationStr(userJob)
            }
            3 -> {
                sView.setTransferredInfoStr(bean.org?.orgName ?: "")
                orgCodeR = bean.org?.orgCode ?: ""
                orgNameR = bean.org?.orgName ?: ""
                oLevel = bean.org?.level ?: -1
            }
        }
    }

    override fun setIds(list: MutableList<String>) {
        jobIds = list
    }

    /**
     * The job text is read from the view before the checks, so an edit typed after the last pick
     * still counts. The checks run in order, and the first failure shows a toast and stops; e.g.
     * in exchangeType 1 with userDl and userDr both "42", the duplicate check stops before any
     * request.
     */
    override fun submitExchange() {
        if (exchangeType == 1) {
            userJob = sView.getJobStationStr()
            if (TextUtils.isEmpty(userDl)) {
                sView.showMsgToast("请选择调离人员", Toast.LENGTH_SHORT)
                return
            }
            if (TextUtils.isEmpty(userDr)) {
                sView.showMsgToast("请选接替人员", Toast.LENGTH_SHORT)
                return
            }
            if (userDl == userDr) {
                sView.showMsgToast("人员重复，请重新选择", Toast.LENGTH_SHORT)
                return
            }
            if (TextUtils.isEmpty(userJob)) {
                sView.showMsgToast("请输入职务", Toast.LENGTH_SHORT)
                return
            }
            transferredExchange()
        } else if (exchangeType == 2) {
            userJobByOrg = sView.getJobStationStr()
            if (TextUtils.isEmpty(userDlByOrg)) {
                sView.showMsgToast("请选择调离人员", Toast.LENGTH_SHORT)
                return
            }
            if (TextUtils.isEmpty(orgCodeR)) {
                sView.showMsgToast("请选择机构", Toast.LENGTH_SHORT)
                return
            }
            if (TextUtils.isEmpty(userJobByOrg)) {
                sView.showMsgToast("请输入职务", Toast.LENGTH_SHORT)
                return
            }
            noTransferredExchange()
        }
    }

    override fun jobStationClick() {
        // Needs both the exchangeType 2 departing person and the organization, whichever tab is
        // shown.
        if (TextUtils.isEmpty(userDlByOrg) || TextUtils.isEmpty(orgCodeR)) {
            sView.showMsgToast("请选择调离人员和调入机构", Toast.LENGTH_SHORT)
            return
        }
        val skipIntent = Intent(activity, StationManagementActivity::class.java)
        skipIntent.putExtra("level", oLevel)
        skipIntent.putExtra("userId", userDlByOrg)
        activity.startActivity(skipIntent)
    }

    /**
     * A null list adds no tabs; each label gets its own inflated custom view.
     */
    private fun addStatusTab(nameList: List<String>?) {
        nameList?.forEach {
            val newTab = sView.getTabLayoutView().newTab()
            newTab.customView = getStatusTabView(it)
            sView.getTabLayoutView().addTab(newTab)
        }
    }

    private fun getStatusTabView(b: String): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_personnel_status_layout, null)
        val textView = view.findViewById<TextView>(R.id.tv_tab_text)
        textView.text = b
        return view
    }

    private fun transferredExchange() {
        // The job position is read from the view again rather than from userJob.
        val map = hashMapOf("userIdL" to userDl, "userIdR" to userDr, "jobPosition" to sView.getJobStationStr())
        requestNetwork(personnelManageService.replacePerson(map),
            onNext = {
                if (it.code == 200) {
                    sView.showMsgToast(it.msg ?: "调换成功", Toast.LENGTH_SHORT)
                    setParamsEmpty()
                    (activity as PersonnelManagementActivity).skipRecordPage()
                } else {
                    sView.showMsgToast(it.msg ?: "调换失败", Toast.LENGTH_SHORT)
                }
            })
    }

    private fun noTransferredExchange() {
        // Arguments go to NoTransferredBean in constructor order; jobIds is passed as it stands
        // and is empty when no stations were set.
        val noTransferredBean = NoTransferredBean(userDlByOrg, orgCodeR, orgNameR, sView.getJobStationStr(), jobIds)
        requestNetwork(personnelManageService.noReplacePerson(noTransferredBean),
            onNext = {
                if (it.code == 200) {
                    sView.showMsgToast(it.msg ?: "调换成功", Toast.LENGTH_SHORT)
                    setParamsEmpty()
                    (activity as PersonnelManagementActivity).skipRecordPage()
                } else {
                    sView.showMsgToast(it.msg ?: "调换失败", Toast.LENGTH_SHORT)
                }
            })
    }

    /**
     * Resets both modes' fields and the view texts but leaves exchangeType and oLevel, so the
     * current tab stays in effect after a successful submit.
     */
    override fun setParamsEmpty() {
        userDl = ""
        userDlName = ""
        userDr = ""
        userDrName = ""
        orgCodeR = ""
        orgNameR = ""
        userDlNameByOrg = ""
        userDlByOrg = ""
        userJob = ""
        userJobByOrg = ""
        sView.setTransferInfo("")
        sView.setTransferredInfoStr("")
        sView.setAnnouncementsVisibility(View.GONE)
        sView.setJobStationStr("")
        jobIds.clear()
    }
}
