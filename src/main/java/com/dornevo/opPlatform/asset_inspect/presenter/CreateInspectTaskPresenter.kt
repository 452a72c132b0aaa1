/*
 * Presenter for the create or edit inspection task screen. It builds request maps from the
 * screen's inputs, calls AssetInspectService through requestNetwork, and reports results back
 * through mMvpView. getAwaitCheckDeviceList fetches only a device count. createInspectTask checks
 * the dates and device selection before choosing a create call or an update call. getTaskDetails
 * passes an existing task's details to the view.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.iview.ICreateInspectTaskView
import com.dornevo.opPlatform.service.tools.formatToDate
import io.reactivex.Observable

class CreateInspectTaskPresenter : BasePresenter<ICreateInspectTaskView>() {
    /**
     * Created on first use from mManager, so the service is not obtained until a request method
     * runs.
     */
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    /**
     * An empty catgId or clsId is left out of the query rather than sent blank; if both are empty,
     * only page and limit are sent.
     */
    fun getAwaitCheckDeviceList(catgId: String?, clsId: String?) {
        val map = HashMap<String, String>()
        if (!StringUtils.isEmpty(catgId))
            map["catgId"] = catgId!!
        if (!StringUtils.isEmpty(clsId))
            map["clsId"] = clsId!!
        // One item per page is enough because only the total count from the page info is used, not
        // the returned list.
        map["page"] = "1"
        map["limit"] = "1"
        requestNetwork(mAssetInspectService.getAwaitCheckDeviceList(map), onPageInfo = { _: ArrayList<AwaitCheckDevice>, pageInfo: PageInfo? ->
            pageInfo?.apply {
                mMvpView.awaitCheckDeviceNum(count)
            }
        })
    }


    /**
     * 创建或编辑巡检任务
     *
     * @param taskId 不为空为编辑巡检
     */
    fun createInspectTask(
        taskId: String?,
        taskName: String,
        planStartTime: String,
        planEndTime: String,
        catgId: String,
        catgName: String,
        clsId: String,
        clsName: String,
        userList: ArrayList<InspectPersonnel>,
        projectIds: String,
        remark: String
    ) {
        // Dates are compared at day precision, and before() is strict, so a same-day start and end
        // passes while an end day earlier than the start stops here.
        if (planEndTime.formatToDate("yyyy-MM-dd")!!.before(planStartTime.formatToDate("yyyy-MM-dd"))) {
            mMvpView.showToast(R.string.inspect_hint_select_date)
            return
        }
        // A task needs at least a category or a class, and either one alone is enough.
        if (StringUtils.isEmpty(catgId) && StringUtils.isEmpty(clsId)) {
            mMvpView.showToast(R.string.inspect_hint_select_device)
            return
        }
        val map = HashMap<String, Any>()
        map["taskName"] = taskName
        map["planStartTime"] = planStartTime
        map["planEndTime"] = planEndTime
        map["userList"] = userList
        map["remark"] = remark
        // An empty taskId selects create. Category, class and project ids are added only on that
        // branch, so an update request never carries them.
        val observable: Observable<BaseEntity<String>> = if (StringUtils.isEmpty(taskId)) {
            if (!StringUtils.isEmpty(catgId)) {
                map["catgId"] = catgId
                map["catgName"] = catgName
            }
            if (!StringUtils.isEmpty(clsId)) {
                map["clsId"] = clsId
                map["clsName"] = clsName
            }
            if (!StringUtils.isEmpty(projectIds)) {
                map["projectIds"] = projectIds
            }
            mAssetInspectService.createInspectTask(map)
        } else {
            map["taskId"] = taskId!!
            mAssetInspectService.updateInspectTask(map)
        }
        // On success the server's message is shown before success() is called on the view.
        requestNetwork(observable, tag = "createInspectTask", onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.success()
        })
    }


    /**
     * 巡检任务明细
     */
    fun getTaskDetails(taskId: String) {
        val map = HashMap<String, String>()
        map["taskId"] = taskId
        requestNetwork(mAssetInspectService.getTaskDetails(map), onSuccess = {
            mMvpView.taskDetails(it)
        })
    }
}
