/*
 * Drives a station-selection page: on construction it wires a vertical role list and a four-column
 * tab grid into the view, then loads job stations for the view's level and user id. The response
 * fills map, keyed by each station type name, and nameList, whose order matches the tabs. currPos
 * picks which tab's list the content adapter shows. Tab clicks swap the shown list, and
 * ChangeCallBack writes edits back into map. commitClick gathers every role with haveRole true
 * across all tabs, posts their ids on EventBus and closes the page.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.RoleListBean
import com.dornevo.opPlatform.personnelManagement.bean.SelectStation
import com.dornevo.opPlatform.personnelManagement.ui.adapter.StationContentAdapter
import com.dornevo.opPlatform.personnelManagement.ui.adapter.StationTabAdapter
import com.dornevo.opPlatform.personnelManagement.ui.constant.StationManagementConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import org.greenrobot.eventbus.EventBus

class StationManagementPresenter(val sView: StationManagementConstant.View, override val activity: FragmentActivity) :
    BasePresenterImpl(activity),StationManagementConstant.Presenter {
    private val personnelManageService =
        ServiceGenerator.createService(PersonnelManagementService::class.java)


    /**
     * Index into nameList of the tab whose roles the content adapter shows; it starts at 0 and is
     * not reset when the list is reloaded.
     */
    private var currPos = 0

    // Writes the current selection back under the active tab's name
    inner class ChangeCallBack: StationContentAdapter.SelChangeCallBack {
        override fun onChange() {
            map[nameList[currPos]] = adapter.data
        }
    }

    /**
     * Role lists per station type name. A null type name is stored under the empty string, and a
     * repeated name keeps only its last list while nameList still gets the name twice.
     */
    val map = HashMap<String,List<RoleListBean>>()

    inner  class TabCallback : StationTabAdapter.OnClickCallback {
        override fun onItemClick(
            v: View,
            position: Int,
            itemData: String,
            isChecked: Boolean
        ) {
            // Clicking the already checked tab clears the highlight (-1), yet currPos still moves
            // to that tab and its roles are still shown below.
            if (isChecked) {
                tabAdapter.checkedPosition = -1
            } else {
                tabAdapter.checkedPosition = position
            }
            tabAdapter.notifyDataSetChanged()
            currPos = position
            deliveryData = map[nameList[currPos]] ?: ArrayList()
            adapter.setAdapterData(deliveryData)
        }
    }

    override fun commitClick() {
       val list = ArrayList<String>()
        // Walks every tab's list, not just the one on screen, so edits kept in map for other tabs
        // count too; an id listed under two tabs is added once per tab.
        map.values.iterator().forEach {
            it.iterator().forEach { bean ->
                if (bean.haveRole == true) {
                    list.add(bean.id.toString())
                }
            }
        }
        // Selected ids leave this page only through this event, so the post must happen before
        // finishPage closes it.
        EventBus.getDefault().post(SelectStation(true,list))
        sView.finishPage()
    }

    private var deliveryData: List<RoleListBean> = ArrayList()

    /**
     * Lazy, so it is built on first use in start(), while deliveryData is still the empty list;
     * later data arrives by assigning data or calling setAdapterData.
     */
    private val adapter: StationContentAdapter by lazy {  StationContentAdapter (deliveryData,
        ChangeCallBack()
    ) }

    private var nameData : List<String>  = ArrayList()

    private val tabAdapter: StationTabAdapter by lazy {
        StationTabAdapter (nameData, TabCallback()) }

    private var nameList: ArrayList<String> = ArrayList()

    /**
     * Must stay below the property declarations: Kotlin runs initializers in source order, so
     * calling start() earlier would reach deliveryData, nameData and nameList before they are set.
     */
    init {
        start()
    }

    override fun start() {
        sView.apply {
            setPageTitle("岗位管理")
            setMoreStr("提交")
            setVpLayoutManager(
                LinearLayoutManager(
                    activity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            setVpAdapter(adapter)
            setTabLayoutManager(GridLayoutManager(activity, 4))
            setTabAdapter(tabAdapter)
            addTabItemDecoration(
                GridAverageGapItemNoTopDecoration(12f, 12f, 0f)
            )
        }

        getStationList()
    }

    private fun getStationList() {
        requestNetwork(personnelManageService.getJobStationList (sView.getLevel() .toString(),sView.getUserIdStr()), onNext = {
            if (it.code == 200){
                nameList = ArrayList()
                it.data?.forEach {
                    map[it.typeName ?: ""] = it.roleList ?: ArrayList()
                    nameList.add(it.typeName ?: "")
                }
                // nameData and tabAdapter.data become the same list object as nameList, not
                // copies.
                nameData = nameList
                tabAdapter.data = nameData
                tabAdapter.setCheck(0)
                tabAdapter.notifyDataSetChanged()
                // Shows the first tab's roles, matching setCheck(0), or an empty list when the
                // response had no stations.
                deliveryData =  nameList.firstOrNull()?.let { name -> map[name] } ?: ArrayList()
                adapter.data = deliveryData
                adapter.notifyDataSetChanged()
            }else{
                sView.showMsgToast(it.msg ?: "解析列表失败",Toast.LENGTH_SHORT)
            }
        })
    }

    override fun onResume() {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }
}
