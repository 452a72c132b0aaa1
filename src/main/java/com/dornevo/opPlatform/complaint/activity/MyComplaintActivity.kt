/*
 * Shows the user's complaints as a paged, refreshable list split into two tabs, with the list,
 * refresh layout, adapter and presenter supplied to the base list activity through the overrides.
 * `currentType` records the selected tab, and every `getListData` call uses it to choose between
 * the presenter's unfinished and finished requests. Tapping a row opens the detail screen with
 * that item, and the add button opens the order list. A row button opens a confirmation dialog
 * whose submit goes to the presenter; `complainConfirmSuccess` then closes the dialog and reloads.
 * A "refreshData" event bus post also reloads.
 */
package com.dornevo.opPlatform.complaint.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.base.activity.BaseListOpPlatformActivity
import com.dornevo.opPlatform.bean.res.ComplaintListResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.complaint.adapter.MyComplaintNAdapter
import com.dornevo.opPlatform.complaint.dialog.ComplaintSureDialog
import com.dornevo.opPlatform.complaint.ivew.IMyComplaintView
import com.dornevo.opPlatform.complaint.presenter.MyComplaintNPresenter
import com.dornevo.opPlatform.databinding.ActivityMyComplaintNBinding

import org.simple.eventbus.Subscriber

class MyComplaintActivity : BaseListOpPlatformActivity<ComplaintListResBean, ActivityMyComplaintNBinding, IMyComplaintView, MyComplaintNPresenter>(), IMyComplaintView {
    private val cacheG = CacheGet()
    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy {
        // Read from the login preferences on first access only, so the value is fixed for the
        // lifetime of this activity.
        cacheG.getCacheIntegerG(
            this,
            Config.configLoginSpName,
            Config.userId
        )
    }
    var annotationDialog: ComplaintSureDialog? = null
    private val titleList = listOf("进行中", "已结束")
    /**
     * These two values are the only ones `getListData` handles; any other `currentType` sends no
     * request. The first tab's type is the starting one.
     */
    val unFinishType = 0
    val finishType = 1
    var currentType = unFinishType

    /**
     * The getter builds a new adapter on every access. It passes the user id and the row-button
     * callback through to the adapter.
     */
    override val getAdapter: BaseAdapter<ComplaintListResBean, *>
        get() {
            return MyComplaintNAdapter(this, userId,OnItemBtnClick)
        }

    override val getRecyclerView: RecyclerView
        get() {
            return binding.recyclerView
        }

    override val getRefreshLayout: SmartRefreshLayout
        get() {
            return binding.refreshLayout
        }

    override fun createPresenter(): MyComplaintNPresenter {
        return MyComplaintNPresenter()
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityMyComplaintNBinding {
        return ActivityMyComplaintNBinding.inflate(inflater)
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.titleLayout
    }

    override fun getTitleName(): String {
        return "投诉管理"
    }

    override fun initView() {
        with(mStateLayout) {
            setEmptyImage(R.drawable.complaint_list_no_data)
        }
        with(binding) {
            recyclerView.addItemDecoration(
                LinearDividerItemDecoration(
                    this@MyComplaintActivity,
                    LinearLayoutManager.VERTICAL,
                    resources.getDimension(R.dimen.adapter_complaint_list_divider_height)
                        .toInt(),
                    ContextCompat.getColor(this@MyComplaintActivity, R.color.transparent),
                    false
                )
            )
        }
        addTabView()
        getListData()
    }

    override fun setListener() {
        // The position is looked up again in `mAdapter` when the click happens, so the row's
        // current item is the one sent.
        mAdapter?.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            // A null item is passed as a null extra.
            intent.putExtra("complaintInfo", mAdapter?.getItem(position))
            intent.setClass(this,ComplaintDetailActivity::class.java)
            startActivity(intent)
        })

        binding.linAddComplaint.throttleClick {
            val intent = Intent(this@MyComplaintActivity,ComplaintOrderListActivity::class.java)
            startActivity(intent)
        }

        binding.tabComplaint.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow the order of `titleList`, so 0 is the first title and 1 the
                // second. Either one restarts at page 1 so the other tab's pages are not mixed in.
                // A null tab or any other position does nothing.
                when (tab?.position) {
                    0 -> {
                        currentType = unFinishType
                        getListData(1)
                    }

                    1 -> {
                        currentType = finishType
                        getListData(1)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        // The base class handles the call first, then the request for the current tab is sent with
        // the same page and isShow values. isRefresh is not passed to the presenter.
        super.getListData(page, isRefresh, isShow)
        when (currentType) {
            unFinishType -> mPresenter.getUnfinishedList(page, isShow)
            finishType -> mPresenter.getFinishedList(page, isShow)
        }
    }


    private fun addTabView() {
        titleList.forEach { str ->
            binding.tabComplaint.newTab().apply {
                customView = getTabView(str)
                binding.tabComplaint.addTab(this)
            }
        }
    }

    private fun getTabView(str: String): View {
        val tabView =
            LayoutInflater.from(this).inflate(R.layout.tab_complaint_layout, null)
        val tvTabText: TextView = tabView.findViewById(R.id.tv_tab_text)
        tvTabText.text = str
        return tabView
    }

    /**
     * 投诉人确认投诉
     */
    private val OnItemBtnClick: (ComplaintListResBean) -> Unit = { data ->
        annotationDialog =
            ComplaintSureDialog(context = this).setSubmitClick {
                mPresenter.complainConfirm(data, it)
            }
        annotationDialog?.show()
    }

    /**
     * 投诉人确认完成成功
     */
    override fun complainConfirmSuccess() {
        // Only the most recently created dialog is dismissed. The list is then reloaded with the
        // default arguments so the confirmed item shows its new state.
        annotationDialog?.dismiss()
        getListData()
    }

    @Subscriber(tag = "refreshData")
    fun refreshData(tag: String) {
        getListData()
    }

    override fun useEventBus(): Boolean {
        // Returns true to turn on event bus use for this activity, which `refreshData` needs in
        // order to be called.
        return true
    }
}
