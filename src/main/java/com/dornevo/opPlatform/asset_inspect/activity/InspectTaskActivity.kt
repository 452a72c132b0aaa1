/*
 * Shows a paged list of inspection tasks filtered by state and sends each row's actions to detail,
 * close, record, start or scan screens. The radio group sets taskState and reloads, and
 * getListData passes the page and taskState to the presenter. getPageInfo updates the task count,
 * and startSuccess reloads after a task is started. The taskId field is shared between the row
 * handler and toScanActivity, so it must be assigned before scanning. An event-bus "refreshData"
 * post also reloads the list, which relies on useEventBus returning true.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.utils.routerUtils.RouterCommonUtils
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setColor
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.InspectTaskAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityInspectTaskBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectTaskView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectTaskPresenter
import com.dornevo.opPlatform.asset_inspect.view.TaskStartTipsDialog
import com.dornevo.opPlatform.asset_inspect.view.TipsDialog
import com.dornevo.opPlatform.base.activity.BaseListOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import org.simple.eventbus.Subscriber

class InspectTaskActivity :
    BaseListOpPlatformActivity<InspectTaskBean, ActivityInspectTaskBinding, InspectTaskView, InspectTaskPresenter>(),
    InspectTaskView {

    /**
     * Read lazily, once, from the login preferences, with false when nothing is cached. Only when
     * true does initView relabel the title's extra action and enlarge the not-started tab.
     */
    private val inspectManager: Boolean by lazy {
        CacheGet().getCacheBooleanG(
            this,
            Config.configLoginSpName,
            "inspect_manager_app",
            false
        )
    }

    // 1: not started, 2: processing, 3: completed
    private var taskState: Int = 1
    /**
     * Set just before scanning, either on confirming an early start or on tapping start
     * inspection. Stays empty until then.
     */
    var taskId = ""

    override fun onCreateBinding(inflater: LayoutInflater): ActivityInspectTaskBinding {
        return ActivityInspectTaskBinding.inflate(inflater)
    }

    override fun createPresenter(): InspectTaskPresenter {
        return InspectTaskPresenter()
    }

    /**
     * Builds a new adapter on every read and wires the row buttons to onItemButtonClick.
     */
    override val getAdapter: BaseAdapter<InspectTaskBean, out RecyclerView.ViewHolder> get() {
        return InspectTaskAdapter(this, onItemButtonClick)
    }

    override val getRecyclerView: RecyclerView get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout get() = binding.refreshLayout

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTitle

    override fun initView() {
        if (inspectManager) {
            binding.layoutTitle.tvMore.text = "创建任务"
            binding.layoutTitle.tvMore.setColor(R.color.color_333333)
            binding.rbNotStart.textSize = 14f
        }
        getListData()
    }

    override fun setListener() {
        // Reads the row's taskId from the adapter at click time, so the extra is null if the item
        // is missing.
        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            intent.putExtra("taskId", mAdapter?.getItem(position)?.taskId)
            intent.setClass(this, InspectTaskDetailsActivity::class.java)
            startActivity(intent)
        }

        binding.layoutTitle.tvMore.throttleClick {
            startActivity(Intent(this@InspectTaskActivity, CreateInspectTaskActivity::class.java))
        }

        binding.rgState.setOnCheckedChangeListener { _, checkedId ->
            binding.rbNotStart.textSize = 12f
            binding.rbCompleted.textSize = 12f
            binding.rbProcessing.textSize = 12f
            taskState = 1
            if (checkedId == R.id.rb_not_start) {
                binding.rbNotStart.textSize = 14f
                taskState = 1
            } else if (checkedId == R.id.rb_processing) {
                binding.rbProcessing.textSize = 14f
                taskState = 2
            } else if (checkedId == R.id.rb_completed) {
                binding.rbCompleted.textSize = 14f
                taskState = 3
            }
            // Reloads with isShow true whenever the tab changes.
            getListData(isShow = true)
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        // Lets the base class handle its paging first, then asks the presenter for that page with
        // the current tab's state.
        super.getListData(page, isRefresh, isShow)
        mPresenter?.getTaskList(page, taskState, isShow)
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        // A missing page info is shown as a count of zero rather than left unchanged.
        if (pageInfo != null) {
            binding.tvOrderNum.text = "任务数 ${pageInfo.count}"
        } else {
            binding.tvOrderNum.text = "任务数 0"
        }
    }

    /**
     * Any post with this tag reloads the list from its default first page.
     */
    @Subscriber(tag = "refreshData")
    fun refreshData(tag: String) {
        getListData()
    }

    fun toScanActivity() {
        // Sends whatever taskId currently holds, so callers must assign it first.
        RouterCommonUtils.getARouter("/assetManagementModule/activity/scan")
            .withBoolean("isInspect", true)
            .withString("taskId", taskId)
            .navigation()
    }

    override fun startSuccess(startTime: String) {
        // Reloads so the list reflects the started task, then offers a direct jump to scanning for
        // that same taskId.
        getListData()
        TaskStartTipsDialog(this, startTime).setOnStartCallback {
            toScanActivity()
        }.show()
    }

    private val onItemButtonClick: (bean: InspectTaskBean, text: String) -> Unit =
        { bean, text ->
            if (text == "关闭任务") {
                val intent = Intent()
                intent.putExtra("taskId", bean.taskId)
                intent.setClass(this, CloseInspectTaskActivity::class.java)
                startActivity(intent)
            } else if (text == "巡检记录") {
                val intent = Intent()
                intent.putExtra("taskId", bean.taskId)
                // Passes the personnel extra only when exactly one user is assigned. With zero or
                // several users, only taskId is sent.
                if (bean.userList != null && bean.userList.size == 1) {
                    intent.putExtra("personnel", bean.userList[0])
                }
                intent.setClass(this, InspectRecordActivity::class.java)
                startActivity(intent)
            } else if (text == "启动") {
                // taskId is stored only when the user confirms, so cancelling leaves the previous
                // value untouched.
                TipsDialog(this, "还未到达任务开始时间，确定要提前启动任务吗?").setOnSubmitCallback {
                    taskId = bean.taskId.nullSafe
                    mPresenter?.startInspectTask(bean.taskId.nullSafe,bean.planStartTime.nullSafe)
                }.show()
            } else if (text == "开始巡检") {
                // Assigned before the call because toScanActivity reads the field, not the bean.
                taskId = bean.taskId.nullSafe
                toScanActivity()
            }
        }


    override fun getTitleName(): String {
        return "巡检任务"
    }

    override fun useEventBus(): Boolean = true
}
