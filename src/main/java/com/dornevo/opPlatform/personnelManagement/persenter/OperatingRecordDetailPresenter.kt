/*
 * Loads one operating record's detail and shows it on the screen. Construction runs start, which
 * sets the title, attaches a vertical list backed by a lazily built station adapter, and then
 * requests the record for the item id the view supplies. A 200 response fills the person and org
 * text and hands the adapter the new station list; any other code shows a toast.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.RecordDetailListBean
import com.dornevo.opPlatform.personnelManagement.ui.adapter.OperatingRecordDetailStationAdapter
import com.dornevo.opPlatform.personnelManagement.ui.constant.OperatingRecordDetailConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class OperatingRecordDetailPresenter(
    sView: OperatingRecordDetailConstant.View,
    override val activity: FragmentActivity,
) :
    BasePresenterImpl(activity), OperatingRecordDetailConstant.Presenter {

    private val personnelManageService =
        ServiceGenerator.createService(PersonnelManagementService::class.java)

    /**
     * Starts empty so that the lazy adapter has a list to wrap when start builds it, before any
     * response arrives.
     */
    private var data: List<RecordDetailListBean> = ArrayList()

    private val adapter: OperatingRecordDetailStationAdapter by lazy {
        OperatingRecordDetailStationAdapter(data)
    }


    val sView: OperatingRecordDetailConstant.View = sView

    override fun onPause() {
    }

    override fun onResume() {

    }

    override fun start() {
        sView.setPageTitle(sView.getTitleName())

        sView.setLayoutManager(LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false))
        sView.setAdapter(adapter)

        getDetailData()
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below sView and the
     * service field, which start and getDetailData read at once.
     */
    init {
        start()
    }

    private fun getDetailData() {
        requestNetwork(
            personnelManageService.getRecordDetail(sView.getItemId())
        ) {
            if(it.code == 200){
                // A null name or mobile is rendered by the string template as the text null, for
                // example "null-null" when data is absent.
                sView.setPersonInfo("${it.data?.name}-${it.data?.mobile}")
                // A missing org name shows as empty text rather than null.
                sView.setOrgInfo(it.data?.orgName?:"")
                // The adapter was built around the earlier list, so reassigning data does not
                // reach it until its data property gets the new list.
                data = it.data?.detailList?:ArrayList()
                adapter.data = data
                adapter.notifyDataSetChanged()
            }else{
                sView.showMsgToast("解析详情数据失败",Toast.LENGTH_SHORT)
            }
        }
    }
}
