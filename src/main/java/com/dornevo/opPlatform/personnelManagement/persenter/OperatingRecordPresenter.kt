/*
 * Drives a paged list of operating records. Construction runs start, which titles the screen,
 * attaches the adapter and requests page currentPage with ten rows per page. onRefresh goes back
 * to page 1 and clears the load-more flag, and onLoadMore sets that flag. Both paths end in
 * getOperateList, whose success handler reads the flag to decide between replacing and appending
 * rows. Load-more is switched off once the response's current page reaches its page count. Tapping
 * a record of type 2, 3 or 5 opens the detail screen with a title and the record id.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.personnelManagement.PersonnelManagementService
import com.dornevo.opPlatform.personnelManagement.bean.OperateRecordDataBean
import com.dornevo.opPlatform.personnelManagement.ui.activity.OperatingRecordDetailActivity
import com.dornevo.opPlatform.personnelManagement.ui.adapter.OperatingRecordAdapter
import com.dornevo.opPlatform.personnelManagement.ui.constant.OperatingRecordConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class OperatingRecordPresenter(
    sView: OperatingRecordConstant.View,
    override val activity: FragmentActivity,
) :
    BasePresenterImpl(activity), OperatingRecordConstant.Presenter {

    private val personnelManageService =
        ServiceGenerator.createService(PersonnelManagementService::class.java)

    private var data: List<OperateRecordDataBean> = ArrayList()
    /**
     * This is the next page to ask for. Each successful response increments it, so after page 1
     * loads it reads 2.
     */
    private var currentPage: Int = 1
    private var totalPage: Int = 1
    private val pageSize: Int = 10

    val sView: OperatingRecordConstant.View = sView

    inner class ItemClickCallback : OperatingRecordAdapter.OnClickCallback {

        /**
         * Only types 5, 2 and 3 open the detail screen, and any other type ignores the tap. The
         * inner when picks the title extra by type, and the id travels as a string under itemId.
         */
        override fun onItemClick(view: View, position: Int, b: OperateRecordDataBean) {
            when (b.type) {
                5, 2, 3 -> {
                    val intent = Intent(activity, OperatingRecordDetailActivity::class.java)
                    when (b.type) {
                        3 -> {
                            intent.putExtra("titleName", "人员新增")
                        }
                        2 -> {
                            intent.putExtra("titleName", "人员调换")
                        }
                        5 -> {
                            intent.putExtra("titleName", "人员配置")
                        }
                    }
                    intent.putExtra("itemId", b.id.toString())
                    activity.startActivity(intent)
                }
            }

        }
    }

    override fun onPause() {

    }


    override fun onResume() {
    }

    /**
     * Clearing the load-more flag first makes the success handler treat the answer as a refresh.
     * The page resets to 1 and load-more is enabled again.
     */
    override fun onRefresh() {
        sView.isLoadingMore(false)
        sView.isLoadMoreEnabled(true)
        currentPage = 1
        requestData()
    }

    override fun onLoadMore() {
        // The success handler reads this flag to append the new page instead of replacing the
        // list.
        sView.isLoadingMore(true)
        requestData()
    }

    private val adapter: OperatingRecordAdapter by lazy {
        OperatingRecordAdapter(
            data,
            ItemClickCallback()
        )
    }

    override fun refreshData() {

    }


    override fun setArguments(args: Bundle?) {
    }

    /**
     * This block has to sit below sView, data, the service and the adapter, because start reads
     * all of them as soon as the object is built.
     */
    init {
        start()
    }

    override fun start() {
        sView.setPageTitle("操作记录")
        sView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        sView.setAdapter(adapter)
        requestData()
    }

    private fun requestData() {
        // The refresh indicator is cleared before every request, whether it came from start, a
        // refresh or a load-more.
        sView.isRefreshing(false)
        getOperateList()
    }

    fun getOperateList() {
        val params = HashMap<String, String>()
        // On the first load the request carries page "1" and limit "10".
        params["page"] = currentPage.toString()
        params["limit"] = pageSize.toString()
        requestNetwork(
            personnelManageService.getRecordList(params),
            {
                // On failure both indicators are cleared so that the view does not keep showing a
                // loading state.
                sView.isLoadingMore(false)
                sView.isRefreshing(false)
                currentPage = if(currentPage>1){
                    currentPage--
                }else{
                    1
                }
                LogUtil.e(TConfig.ECHO, "人员操作记录请求失败！$it")
            }
        ) {
            // Read before the indicator is cleared: it tells a load-more answer from a refresh.
            val loadingMore = sView.isLoadingMore()
            sView.isLoadingMore(false)
            sView.isRefreshing(false)
            if (it.code == 200) {
                // A successful answer for page 2 moves currentPage to 3, ready for the next
                // load-more.
                currentPage++
                totalPage = it.page?:0
                // A response whose current page is 1 replaces the whole list and re-enables
                // load-more, regardless of the load-more flag.
                if(it.current == 1){
                    data = it.data?: ArrayList()
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                    sView.isLoadMoreEnabled(true)
                } else{
                    if(loadingMore) {
                        // On load-more, the rows of the new page are added after the rows already
                        // shown.
                        adapter.data += it.data?:ArrayList()
                        adapter.notifyDataSetChanged()
                    }else{
                        adapter.data = it.data?:ArrayList()
                        adapter.notifyDataSetChanged()
                    }
                }
                // For example, a current of 3 with a page of 3 disables load-more. If both are
                // missing they count as 0, which also disables it.
                if ((it.current?:0) >= (it.page?:0)) {
                    sView.isLoadMoreEnabled(false)
                }
            } else {
                // The server's msg is shown when present; otherwise a fixed fallback text appears.
                sView.showMsgToast(it.msg ?: "解析列表数据失败", Toast.LENGTH_SHORT)
            }
        }
    }

}
