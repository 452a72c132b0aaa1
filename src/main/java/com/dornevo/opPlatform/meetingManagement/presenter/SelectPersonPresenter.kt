/*
 * Drives the participant picker. It fills the view's list with org and department groups fetched
 * from the meeting service, tracks which users are checked, and posts the result over EventBus.
 * Construction runs start(), which wires the view, seeds the selection from the view's preselected
 * list and requests the groups. Check events from the inner adapter and the seed loop both go
 * through getPersonCount, which keeps map, selectBeans and the shown count in step.
 */
package com.dornevo.opPlatform.meetingManagement.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.MeetingManagementService
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.meetingManagement.bean.OrgListBean
import com.dornevo.opPlatform.meetingManagement.bean.SelectPersonListMessage
import com.dornevo.opPlatform.meetingManagement.ui.adapter.SelectPersonInnerAdapter
import com.dornevo.opPlatform.meetingManagement.ui.adapter.SelectPersonOutterAdapter
import com.dornevo.opPlatform.meetingManagement.ui.constant.SelectPersonConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

import org.greenrobot.eventbus.EventBus

class SelectPersonPresenter(val sView: SelectPersonConstant.View, override val activity: FragmentActivity) : BasePresenterImpl(activity), SelectPersonConstant.Presenter {
    private val meetingManageService = ServiceGenerator.createService(MeetingManagementService::class.java)
    /**
     * Tab titles in position order: index 0 shows orgData and index 1 shows deptData in
     * onTabSelected.
     */
    private val mTitleList = listOf(activity.resources.getString(R.string.statistic_sub_branch), "部门")
    var orgData: List<OrgListBean> = ArrayList()
    var deptData: List<OrgListBean> = ArrayList()
    /**
     * Lazy, so the adapter is built on its first use in start(), while orgData is still empty.
     * Later data arrives through its data property.
     */
    private val adapter: SelectPersonOutterAdapter by lazy {
        SelectPersonOutterAdapter(orgData, SelOrgCallback(), sView.getSelectList())
    }

    /**
     * Latest bean per user id as a string; selectBeans is rebuilt from it on every change, so it
     * is the single record of check state.
     */
    private val map = HashMap<String,MeetingUserBean>()
    private var selectBeans: MutableList<MeetingUserBean> = ArrayList()

    /**
     * Must stay below the property declarations: initializers run in source order, and start()
     * reaches map and selectBeans through getPersonCount, which would still be null if this block
     * came first.
     */
    init {
        start()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions other than 0 and 1 leave the data as it was but still refresh the list.
        when(tab.position){
            0->{
                adapter.data = orgData
            }

            1->{
                adapter.data = deptData
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun addTab(tab_home: TabLayout) {
        for (title in mTitleList){
            val tab = tab_home.newTab()
            tab.customView = getTabView(title)
            tab_home.addTab(tab)
        }
    }

    override fun sureClick() {
        // An empty selection stops here with a toast; the page stays open and nothing is posted.
        if (selectBeans.size==0){
            sView.showMsgToast("请选择参会人",Toast.LENGTH_SHORT)
            return
        }
        EventBus.getDefault().post(SelectPersonListMessage(true,selectBeans))
        sView.finishPage()
    }

    override fun getPersonCount(bean: MeetingUserBean) {
        // Keep the latest state per user id, then collect the checked ones
        map[bean.id.toString()] = bean
        // Example: user 7 checked and then unchecked has its entry replaced by the unchecked bean,
        // so it drops out of the filter and the count falls by one; repeated events for one id
        // never count twice.
        selectBeans = map.values.filter { it.isSelect } as MutableList<MeetingUserBean>
        sView.setSelectCount(selectBeans.size)
    }

    override fun start() {
        sView.setHomeTitle("选择参会人")
        sView.setSelLayoutManager(LinearLayoutManager(activity,RecyclerView.VERTICAL,false))
        sView.setSelAdapter(adapter)
        // Seeds the map with users already chosen, so the count is right before any network data
        // arrives.
        for (b in sView.getSelectList()){
            getPersonCount(b)
        }
        getSelectPerson()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    private fun getTabView(b: String): View {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.tab_new_order_status_layout, null)
        val tv: TextView = view.findViewById(R.id.tv_tab_text)
        tv.text = b
        return view
    }


    private fun getSelectPerson(){
        requestNetwork(meetingManageService.getSelectPerson()){
            // Only code 200 counts as success; a null data body yields two empty lists, and the
            // list then shows orgData whichever tab is current.
            if (it.code==200){
                orgData = it.data?.mapO?:ArrayList()
                deptData = it.data?.mapD?:ArrayList()
                adapter.data = orgData
                adapter.notifyDataSetChanged()
            }else{
                sView.showMsgToast(it.msg?:"解析列表数据失败",Toast.LENGTH_SHORT)
            }
        }
    }


    inner class SelOrgCallback : SelectPersonInnerAdapter.OnClickCallback {
        override fun innerItemChecked(bean: MeetingUserBean) {
            getPersonCount(bean)
        }

    }

}
