/*
 * Shows a paged list of inspection records, driven by a RecordFilterInfo that every list request
 * passes to InspectRecordPresenter. The screen has two modes, chosen by the taskId extra. With a
 * task id, the radio group switches inspeResult between "1" and "0". Without one, inspeResult
 * stays "1" and the group switches state between "0" and "1". initView, the radio group and the
 * filter-screen result each rewrite filterInfo and then call getListData, which sets page and the
 * mode field before the request.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.InspectRecordAdapter
import com.dornevo.opPlatform.asset_inspect.bean.HandleExceptionInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectDeviceInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.bean.InspectProjectInfo
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityInspectRecordBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectRecordPresenter
import com.dornevo.opPlatform.base.activity.BaseListOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import org.simple.eventbus.Subscriber

/**
 * 描述 ：巡检记录界面
 */
class InspectRecordActivity : BaseListOpPlatformActivity<InspectRecordBean,ActivityInspectRecordBinding, InspectRecordView, InspectRecordPresenter>(),
    InspectRecordView {

    /**
     * Holds the shared query state. The tab listener and the filter result replace it entirely,
     * while initView and getListData change it in place.
     */
    private var filterInfo = RecordFilterInfo()

    private val REQUEST_FILTER_CODE = 1111

    /**
     * Read once, on first use. TextUtils.isEmpty treats a missing extra (null) the same as an
     * empty string, so both select the no-task mode.
     */
    private val taskId by lazy { intent.getStringExtra("taskId") }
    private val personnel by lazy { intent.getParcelableExtra<InspectPersonnel>("personnel") }
    /**
     * Read from the login preferences and defaults to false. The batch-process button is shown,
     * and shown or hidden by the tabs, only when this is true.
     */
    private val inspectManager by lazy {
        CacheGet().getCacheBooleanG(this,Config.configLoginSpName,"inspect_manager_app",false)
    }

    /**
     * Callback given to the adapter. It chooses the action by the button label, so any label other
     * than the two matched here does nothing.
     */
    private val onItemButtonClick :(InspectRecordBean,String)->Unit = {
        data,text ->
        if(text == "处理"){
            // Only projects with isNormal == 0 go to the handling screen; errorList is null when
            // projectList is null.
            val errorList = data.projectList?.filter { info -> info.isNormal == 0 }
            // The fault flag is passed as the string "1" or "0", depending on data.isFault().
            val handleInfo = HandleExceptionInfo(data.recordCode,data.instcCode,if(data.isFault()) "1" else "0",errorList as ArrayList<InspectProjectInfo>?)
            val intent = Intent()
            intent.putExtra("error",handleInfo)
            intent.setClass(this, InspectHandleExceptionActivity::class.java)
            startActivity(intent)
        }else if(text == "修改"){
            // Builds device info from the record for editing: the second argument is null and the
            // fourth is fixed at 1. recordCode and isEdit = true are passed alongside it.
            val deviceInfo = InspectDeviceInfo(
                data.inspeInstcId,
                null,
                data.instcCode,
                1,
                data.inspeInstcStr,
                data.projectList,
                data.faultList,
                data.inspeRemark
            )
            val intent = Intent()
            intent.putExtra("recordCode",data.recordCode)
            intent.putExtra("inspectDeviceInfo",deviceInfo)
            intent.putExtra("isEdit",true)
            intent.setClass(this, InspectFillInResultActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onCreateBinding(p0: LayoutInflater) =
        ActivityInspectRecordBinding.inflate(p0)

    override fun createPresenter() = InspectRecordPresenter()

    override val getAdapter get() = InspectRecordAdapter(this,onItemButtonClick)

    override val getRecyclerView get() = binding.recyclerView

    override val getRefreshLayout get() = binding.refreshLayout

    override fun getTitleLayout() = binding.layoutTitle

    /**
     * Sets the defaults before the first load: inspeResult is "1" in both modes, and state is "0"
     * when there is no task id. The adapter shows the state column only when a task id is present.
     */
    override fun initView() {
        filterInfo.inspeResult = "1"
        binding.tvBatchProcess.visible(inspectManager)
        if(TextUtils.isEmpty(taskId)){
            binding.layoutTitle.tvTitleName.text = "异常巡检记录"
            binding.rbError.text = "待处理"
            binding.rbNormal.text = "已处理"
            filterInfo.state = "0"
        }
        (mAdapter as InspectRecordAdapter).isShowState(!TextUtils.isEmpty(taskId))
        getListData()
    }

    override fun setListener() {
        // Tapping a row opens its details by recordCode. If the adapter returns no item, the extra
        // is null.
        mAdapter?.setOnItemClickListener{ _, _, position, _ ->
            val intent = Intent()
            val recordCode = mAdapter?.getItem(position)?.recordCode
            intent.putExtra("recordCode",recordCode)
            intent.setClass(this,InspectRecordDetailsActivity::class.java)
            startActivity(intent)
        }
        binding.tvBatchProcess.throttleClick {
            mPresenter?.getErrorCount(taskId)
        }
        binding.tvFilter.throttleClick {
            val intent = Intent()
            intent.putExtra("isSelectTask",TextUtils.isEmpty(taskId))
            // In no-task mode isError is always false. With a task it follows whether the error
            // tab is checked.
            intent.putExtra("isError", if(TextUtils.isEmpty(taskId)) false else binding.rbError.isChecked)
            intent.putExtra("filterInfo",filterInfo)
            intent.putExtra("personnel",personnel)
            intent.setClass(this@InspectRecordActivity,InspectRecordFilterActivity::class.java)
            startActivityForResult(intent,REQUEST_FILTER_CODE)
        }
        binding.rgState.setOnCheckedChangeListener { _, checkedId ->
            filterInfo = RecordFilterInfo()
            when(checkedId){
                R.id.rb_normal -> {
                    if(inspectManager) binding.tvBatchProcess.setGone()
                    if(!TextUtils.isEmpty(taskId))  filterInfo.inspeResult = "0"
                    else filterInfo.state = "1"
                }
                R.id.rb_error -> {
                    if(inspectManager) binding.tvBatchProcess.setVisible()
                    if(!TextUtils.isEmpty(taskId))   filterInfo.inspeResult = "1"
                    else filterInfo.state = "0"
                }
            }
            getListData(isShow = true)
        }
    }

    /**
     * Opens batch handling only when count is above zero. Zero or a negative count shows a toast
     * instead.
     */
    override fun handleErrorCount(count: Int) {
        if(count > 0){
            val intent = Intent()
            intent.putExtra("taskId",taskId)
            intent.putExtra("personnel",personnel)
            intent.setClass(this, InspectBatchHandleExceptionActivity::class.java)
            startActivity(intent)
        }else{
            showToast("暂时没有待处理的异常记录！")
        }
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        if(pageInfo != null){
            // A null pageInfo is shown as a count of 0.
            binding.tvOrderNum.text = "记录数 ${pageInfo.count}"
        }else{
            binding.tvOrderNum.text = "记录数 0"
        }
    }

    /**
     * Reloads the list when an EventBus event with this tag arrives. Delivery depends on
     * useEventBus returning true.
     */
    @Subscriber(tag = "refreshRecordData")
    fun refreshData(tag: String){
        getListData()
    }

    // 配置是否使用 EventBus
    override fun useEventBus() = true

    /**
     * 获取巡检记录
     */
    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)
        // Runs after the base call, then sets page and the mode field. In no-task mode inspeResult
        // is forced to "1" on every request, so only state differs between tabs.
        filterInfo.page = page
        if(!TextUtils.isEmpty(taskId)) filterInfo.taskId = taskId
        else filterInfo.inspeResult = "1"
        mPresenter?.getInspectRecordList(filterInfo,isShow)
    }

    override fun getTitleName() = "巡检记录"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned filter replaces the current one, but inspeResult, and in no-task mode
        // state, are copied over so the selected tab still applies. For example, on the normal tab
        // with a task, inspeResult "0" survives a filter change.
        if(requestCode == REQUEST_FILTER_CODE && resultCode == RESULT_OK){
            data?.getParcelableExtra<RecordFilterInfo>("filterInfo")?.let {
                it.inspeResult = filterInfo.inspeResult
                if(TextUtils.isEmpty(taskId)) it.state = filterInfo.state
                filterInfo = it
                getListData(isShow = true)
            }
        }
    }
}
