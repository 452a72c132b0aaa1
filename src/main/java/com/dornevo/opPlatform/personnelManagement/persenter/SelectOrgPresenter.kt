/*
 * Runs a picker screen where the user chooses either one person or one organisation or department,
 * and passes that choice on. Construction calls start() at once, and start() reads
 * sView.getType(). Type 3 binds orgAdapter and loads OrgBean lists through personnelManageService.
 * Any other type binds adapter and loads OrgListBean lists through meetingManageService. Each path
 * keeps a branch list and a department list, and the two tabs from addTab switch which one the
 * bound adapter shows. A click in either adapter posts a SelectPersonMessage on the default
 * EventBus, then closes the page.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.MeetingManagementService
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.meetingManagement.bean.OrgListBean
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.OrgBean
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.ui.adapter.SelectOrgAdapter
import com.dornevo.opPlatform.personnelManagement.ui.adapter.SelectOrgInnerAdapter
import com.dornevo.opPlatform.personnelManagement.ui.adapter.SelectOrgOutterAdapter
import com.dornevo.opPlatform.personnelManagement.ui.constant.SelectOrgConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

import org.greenrobot.eventbus.EventBus

/**
 * 选择机构或部门
 */
class SelectOrgPresenter(val sView: SelectOrgConstant.View, override val activity: FragmentActivity) :
    BasePresenterImpl(activity),
    SelectOrgConstant.Presenter {
    private val meetingManageService =
        ServiceGenerator.createService(MeetingManagementService::class.java)
    private val personnelManageService =
        ServiceGenerator.createService(PersonnelManagementService::class.java)

    /**
     * Tab order matters: index 0 is the branch title and maps to orgData or dataOrg in
     * onTabSelected, and index 1 maps to deptData or dataDept.
     */
    private val mTitleList = listOf(
        activity.resources.getString(R.string.statistic_sub_branch),
        "部门"
    )

    /**
     * 存放机构及部门
     */
    var orgData: List<OrgListBean> = mutableListOf()
    var deptData: List<OrgListBean> = mutableListOf()

    /**
     * 个人列表适配器
     */
    private val adapter: SelectOrgOutterAdapter by lazy {
        // Built on the first use with the list held at that moment. Later reassignments of orgData
        // or deptData do not reach the adapter without its data property.
        SelectOrgOutterAdapter(orgData, SelOrgCallback())
    }

    /**
     * 存放机构及部门
     */
    var dataOrg: List<OrgBean> = mutableListOf()
    /**
     * This pair is read only on the type 3 path, and orgData and deptData only on the other path.
     */
    var dataDept: List<OrgBean> = mutableListOf()

    /**
     * 机构及部门列表适配器
     */
    private val orgAdapter: SelectOrgAdapter by lazy {
        // It is lazy, so it is built only when the type 3 path first reaches it, and it keeps its
        // first list until its data property is set.
        SelectOrgAdapter(dataOrg, OrgItemCallback())
    }

    /**
     * Kotlin runs initializers and init blocks in source order, so this block must stay below the
     * service, title and list declarations that start() reads.
     */
    init {
        start()
    }

    /**
     * 点击回调
     */
    inner class SelOrgCallback : SelectOrgInnerAdapter.OnClickCallback {
        /**
         * When a person is chosen, the message carries the user bean in the third slot, null in
         * the fourth, and the value of sView.getType().
         */
        override fun innerItemChecked(bean: MeetingUserBean) {
            EventBus.getDefault()
                .post(
                    SelectPersonMessage(
                        true,
                        sView.getType(),
                        bean,
                        null
                    )
                )
            // Closing right after the post means a single click ends the selection.
            sView.finishPage()
        }
    }

    inner class OrgItemCallback : SelectOrgAdapter.OnClickCallback {
        /**
         * This mirrors innerItemChecked, with the OrgBean in the fourth slot and no user bean.
         */
        override fun itemClick(bean: OrgBean) {
            EventBus.getDefault()
                .post(
                    SelectPersonMessage(
                        true,
                        sView.getType(),
                        null,
                        bean
                    )
                )
            sView.finishPage()
        }
    }

    /**
     * The branch has to match the one in start(), or the wrong adapter is updated. A null tab, or
     * a position other than 0 or 1, leaves the data as it was but still refreshes the list.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (sView.getType() == 3) {
            when (tab?.position) {
                0 -> {
                    orgAdapter.data = dataOrg
                }
                1 -> {
                    orgAdapter.data = dataDept
                }
            }
            orgAdapter.notifyDataSetChanged()
        } else {
            when (tab?.position) {
                0 -> {
                    adapter.data = orgData
                }
                1 -> {
                    adapter.data = deptData
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 添加Tab
     */
    override fun addTab(tab_home: TabLayout) {
        // Tabs are added in list order, so positions 0 and 1 line up with the cases in
        // onTabSelected.
        for (tab in mTitleList) {
            tab_home.addTab(tab_home.newTab().setCustomView(getTabView(tab)))
        }
    }

    override fun start() {
        sView.setHomeTitle(sView.getHomeTitle())
        sView.setVpLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        // Type 3 selects the organisation and department path, and any other value goes to the
        // person list path.
        if (sView.getType() == 3) {
            sView.setVpAdapter(orgAdapter)
            getSelectOrg()
        } else {
            sView.setVpAdapter(adapter)
            getSelectPerson()
        }
    }


    /**
     * Nothing is saved or restored here, so the loaded lists live only in this presenter's fields.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {

    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * 获取TabView的布局样式
     */
    private fun getTabView(b: String): View {
        // It is inflated with no parent, so the layout's root attributes are not resolved against
        // a container here.
        val v =
            LayoutInflater.from(activity).inflate(R.layout.tab_new_order_status_layout, null)
        val tv = v.findViewById<TextView>(R.id.tv_tab_text)
        tv.text = b
        return v
    }

    /**
     * 网络请求-获取个人列表
     */
    private fun getSelectPerson() {
        requestNetwork(meetingManageService.getSelectPerson()) {
            // Any code other than 200 keeps the current lists and shows the server message, or a
            // fixed text when msg is null.
            if (it.code != 200) {
                sView.showMsgToast(it.msg ?: "解析列表数据失败", Toast.LENGTH_SHORT)
            } else {
                // A missing data field gives empty lists rather than null. The lists are replaced,
                // not filled, so the adapter's data must follow.
                orgData = it.data?.mapO ?: mutableListOf()
                deptData = it.data?.mapD ?: mutableListOf()
                // After each load the branch list is shown, even if the department tab is
                // selected.
                adapter.data = orgData
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * 网络请求-获取机构列表
     */
    private fun getSelectOrg() {
        requestNetwork(personnelManageService.getSelOrgList()) {
            if (it.code != 200) {
                sView.showMsgToast(it.msg ?: "解析列表数据失败", Toast.LENGTH_SHORT)
            } else {
                // A missing data field gives empty lists. Its data must follow because orgAdapter
                // still holds the old list.
                dataOrg = it.data?.listO ?: mutableListOf()
                dataDept = it.data?.listD ?: mutableListOf()
                // As in getSelectPerson, a load always shows the branch list, whichever tab is
                // selected.
                orgAdapter.data = dataOrg
                orgAdapter.notifyDataSetChanged()
            }
        }
    }
}
