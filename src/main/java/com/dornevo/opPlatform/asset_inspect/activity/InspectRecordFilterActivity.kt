/*
 * Edits a RecordFilterInfo for inspection records and hands it back to the caller. initData seeds
 * it from the "filterInfo" and "personnel" extras. Click listeners and onActivityResult then
 * change it as the user picks personnel, task, date range and state, and the confirm button
 * returns it as the "filterInfo" result. The date choice is kept as pubDate, a 1-based index into
 * list, where 5 means a custom range from the date dialog. initData uses mAdapter, so it relies on
 * initView having run first.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setDrawableRight
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.toIntSafe
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.InspectFilterStateAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.bean.ProjectName
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityInspectRecordFilterBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordFilterView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectRecordFilterPresenter
import com.dornevo.opPlatform.asset_inspect.view.SelectPopupWindow
import com.dornevo.opPlatform.asset_inspect.view.calendar.SelectDateDialog
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.DateUtil

class InspectRecordFilterActivity : BaseOpPlatformActivity<ActivityInspectRecordFilterBinding, InspectRecordFilterView, InspectRecordFilterPresenter>(),
    InspectRecordFilterView {
    private lateinit var mAdapter: InspectFilterStateAdapter
    private var mPopupWindow: SelectPopupWindow? = null
    private var mSelectDateDialog: SelectDateDialog? = null
    /**
     * When false, the state label is hidden and no state options are put into the adapter.
     */
    private val isError: Boolean by lazy {
        intent.getBooleanExtra("isError", false)
    }
    private var filterInfo: RecordFilterInfo = RecordFilterInfo()
    // filterInfo.pubDate is a 1-based index into this list
    private val list = arrayListOf("全部", "今日", "近一周", "近一月", "自定义")

    companion object {
        private const val REQUEST_PERSONNEL_CODE = 1102
        private const val REQUEST_PROJECT_NAME_CODE = 1103
    }

    /**
     * When true, the title changes and the task name label and picker are shown.
     */
    private val isSelectTask: Boolean by lazy {
        intent.getBooleanExtra("isSelectTask", false)
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityInspectRecordFilterBinding = ActivityInspectRecordFilterBinding.inflate(inflater)

    override fun createPresenter() = InspectRecordFilterPresenter()

    override fun getTitleName() = "巡检记录"

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTitle

    override fun initView() {
        if (isSelectTask) {
            binding.layoutTitle.tvTitleName.text = "异常巡检记录"
            binding.tvTaskNameLabel.setVisible()
            binding.tvTaskName.setVisible()
        } else {
            binding.tvTaskNameLabel.setGone()
            binding.tvTaskName.setGone()
        }
        if (!isError) binding.tvState.setGone()
        mAdapter = InspectFilterStateAdapter(this)
        // Three columns, so the two state options inserted in initData fit on one row.
        binding.rvState.layoutManager = GridLayoutManager(this, 3)
        binding.rvState.adapter = mAdapter
    }

    override fun setListener() {
        binding.tvSelectPersonnel.throttleClick {
            val intent = Intent()
            // Sends the currently chosen taskId, which stays null until a task is picked on the
            // task name screen.
            intent.putExtra("taskId", filterInfo.taskId)
            intent.setClass(this@InspectRecordFilterActivity, InspectPersonnelActivity::class.java)
            startActivityForResult(intent, REQUEST_PERSONNEL_CODE)
        }
        binding.tvTaskName.throttleClick {
            val intent = Intent()
            intent.setClass(this@InspectRecordFilterActivity, InspectTaskNameActivity::class.java)
            startActivityForResult(intent, REQUEST_PROJECT_NAME_CODE)
        }
        binding.tvDateDuration.throttleClick {
            // The popup and its callback are created once. The callback reads the filterInfo
            // property on each call, so it still sees the new object after a reset.
            if (mPopupWindow == null) {
                mPopupWindow = SelectPopupWindow(this@InspectRecordFilterActivity, this@InspectRecordFilterActivity.dp2px(60))
                mPopupWindow?.setOnSelectCallback { content, type ->
                    if (type == 4) {
                        mSelectDateDialog?.show()
                    } else {
                        if (type == 2)
                            // For example, type 2 shows "近一周" followed by getPastDate(6) ~
                            // getDate1() and stores pubDate 3. Type 3 does the same with 29 and
                            // stores 4.
                            binding.tvDateDuration.text = list[2] + "  " + DateUtil.getPastDate(6) + " ~ " + DateUtil.getDate1()
                        else if (type == 3)
                            binding.tvDateDuration.text = list[3] + "  " + DateUtil.getPastDate(29) + " ~ " + DateUtil.getDate1()
                        else binding.tvDateDuration.text = content
                        filterInfo.pubDate = type + 1
                    }
                }
            }
            // A null pubDate counts as 1 and highlights "全部". A pubDate of 4 highlights list[3],
            // "近一月".
            mPopupWindow?.setData(list, list[(filterInfo.pubDate ?: 1) - 1])
            mPopupWindow?.showOnAnchor(binding.viewPop)
        }
        binding.llBottom.tvReset.throttleClick {
            // Reset starts from an empty filter, then reapplies the "personnel" extra below so a
            // preset person is kept.
            filterInfo = RecordFilterInfo()
            binding.tvTaskName.text = ""
            binding.tvDateDuration.text = "全部"
            mAdapter.reset()
            val personnelIntent = intent.getParcelableExtra<InspectPersonnel?>("personnel")
            if (personnelIntent == null) {
                binding.tvSelectPersonnel.text = ""
                binding.tvSelectPersonnel.isEnabled = true
                // Restores the arrow shown when personnel can be chosen freely.
                binding.tvSelectPersonnel.setDrawableRight(R.drawable.icon_inspect_arrow2)
            } else {
                binding.tvSelectPersonnel.isEnabled = personnelIntent.isSelect
                binding.tvSelectPersonnel.text = personnelIntent.userName
                filterInfo.inspeUserId = personnelIntent.userId
                filterInfo.userName = personnelIntent.userName
                filterInfo.isSelect = personnelIntent.isSelect
            }
        }
        binding.llBottom.tvSure.throttleClick {
            // An index of -1 means no state is chosen. Otherwise the index is sent as a string, so
            // 1 becomes "1".
            if (mAdapter.selectIndex != -1)
                filterInfo.state = mAdapter.selectIndex.toString()
            else filterInfo.state = null

            // A custom range needs both ends. When either is missing, a toast is shown and the
            // screen stays open.
            if (filterInfo.pubDate == 5) {
                if (filterInfo.startTime.isNullOrEmpty()) {
                    showToast("请选择开始时间")
                    return@throttleClick
                }
                if (filterInfo.endTime.isNullOrEmpty()) {
                    showToast("请选择结束时间")
                    return@throttleClick
                }
            } else {
                // Preset ranges clear any leftover custom times so they are not returned with a
                // non-custom pubDate.
                filterInfo.startTime = null
                filterInfo.endTime = null
            }
            val intent = Intent()
            intent.putExtra("filterInfo", filterInfo)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        // The dialog is built only once. Its listener sets pubDate to 5 only after the user
        // confirms a range.
        if (mSelectDateDialog == null) {
            mSelectDateDialog = SelectDateDialog(this)
            mSelectDateDialog?.setOnDateSelectListener { beginDate, endDate ->
                binding.tvDateDuration.text = "$beginDate ~ $endDate"
                filterInfo.startTime = beginDate
                filterInfo.endTime = endDate
                filterInfo.pubDate = 5
            }
        }

        // An incoming filter replaces the default object. Its pubDate label is set first, then
        // overwritten for 3, 4 and 5 with the range text.
        val data = intent.getParcelableExtra<RecordFilterInfo?>("filterInfo")
        data?.let {
            filterInfo = it
            binding.tvTaskName.text = it.taskName
            it.pubDate?.let { pubDate ->
                binding.tvDateDuration.text = list[pubDate - 1]
            }
            if (it.pubDate == 3)
                binding.tvDateDuration.text = list[2] + "  " + DateUtil.getPastDate(6) + " ~ " + DateUtil.getDate1()
            else if (it.pubDate == 4)
                binding.tvDateDuration.text = list[3] + "  " + DateUtil.getPastDate(29) + " ~ " + DateUtil.getDate1()
            else if (it.pubDate == 5) {
                binding.tvDateDuration.text = "${it.startTime} ~ ${it.endTime}"
                // Preselects the earlier custom range in the dialog, with nullSafe applied to both
                // times.
                mSelectDateDialog?.setSelectDate(it.startTime.nullSafe, it.endTime.nullSafe)
            }
            binding.tvSelectPersonnel.text = it.userName
            // The stored state string is parsed back into the adapter's selection, with -1 as the
            // fallback for text that is not a number.
            it.state?.let { state -> mAdapter.selectIndex = state.toIntSafe(-1) }
        }
        // Applied after the incoming filter, so the "personnel" extra overrides its user id, name
        // and isSelect.
        val personnelIntent = intent.getParcelableExtra<InspectPersonnel?>("personnel")
        personnelIntent?.run {
            binding.tvSelectPersonnel.isEnabled = isSelect
            binding.tvSelectPersonnel.text = userName
            filterInfo.inspeUserId = userId
            filterInfo.userName = userName
            filterInfo.isSelect = isSelect
        }

        // State options exist only for error records, so otherwise selectIndex stays unset when
        // confirming.
        if (isError) mAdapter.insertData(arrayListOf("待处理", "已处理"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the user id and name change here; isSelect keeps its value. A null personnel result
        // clears both fields.
        if (requestCode == REQUEST_PERSONNEL_CODE && resultCode == Activity.RESULT_OK) {
            val personnel: InspectPersonnel? = data?.getParcelableExtra("personnel")
            binding.tvSelectPersonnel.text = personnel?.userName
            filterInfo.inspeUserId = personnel?.userId
            filterInfo.userName = personnel?.userName
        }
        if (requestCode == REQUEST_PROJECT_NAME_CODE && resultCode == Activity.RESULT_OK) {
            val projectName: ProjectName? = data?.getParcelableExtra("projectName")
            projectName?.run {
                binding.tvTaskName.text = taskName
                filterInfo.taskId = taskId
                filterInfo.taskName = taskName
                // A task with exactly one user locks personnel to that user. Any other count
                // clears the person and re-enables selection, so a user picked for an earlier task
                // is not carried over.
                if (userList.size == 1) {
                    binding.tvSelectPersonnel.isEnabled = false
                    binding.tvSelectPersonnel.text = userList[0].userName
                    filterInfo.inspeUserId = userList[0].userId
                    filterInfo.userName = userList[0].userName
                    filterInfo.isSelect = false
                } else {
                    binding.tvSelectPersonnel.isEnabled = true
                    binding.tvSelectPersonnel.setDrawableRight(R.drawable.icon_inspect_arrow2)
                    binding.tvSelectPersonnel.text = ""
                    filterInfo.inspeUserId = null
                    filterInfo.userName = null
                    filterInfo.isSelect = true
                }
            }
        }
    }
}
