/*
 * Lets the user email an order export. They pick a business type from a two-column grid and an
 * optional sub-type. Sub-types are fetched through the presenter and shown in a drop-down popup.
 * They also set a date range with a picker or a month/quarter/year preset, and choose between
 * finished and backlog orders. Clicks write the shared fields currBizType, currTypeId, startTime,
 * endTime and currOrderType, and the mail button passes them to the presenter. The presenter is
 * created in show() and detached in dismiss(), and it reports back through getTypeList and
 * exportSuccess.
 */
package com.dornevo.opPlatform.order.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.utils.app.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornevo.opPlatform.bean.user.RolesDataBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.order.adapter.OrderExportBizTypeAdapter
import com.dornevo.opPlatform.order.bean.BizData
import com.dornevo.opPlatform.order.bean.OrderExportTypeData
import com.dornevo.opPlatform.order.databinding.DialogOrderExportBinding
import com.dornevo.opPlatform.order.ivew.IOrderExportView
import com.dornevo.opPlatform.order.presenter.OrderExportPresenter
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.ui.adapter.BasePopupRecyclerviewWithSelectedAdapter
import com.dornevo.opPlatform.ui.dialog.BaseDialog
import com.zyyoona7.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class OrderExportDialog(val activity: Activity) :
    BaseDialog<DialogOrderExportBinding>(activity), IOrderExportView {

    ///业务类型
    private val bizList: List<BizData> by lazy {
        // When the build's app_flavor string is "chongqing", only repair orders (type 1) are
        // offered. Since currBizType starts as bizList[0].bizType, the default selection is 1
        // there and 4 elsewhere.
        if (activity.resources.getString(R.string.app_flavor) == "chongqing") {
            listOf(
                BizData("故障报修", 1),
            )
        } else {
            listOf(
                BizData("费用申请", 4),
                BizData("故障报修", 1),
                BizData("物品领用", 2),
                BizData("物品派发", 3),
            )
        }

    }

    /**
     * Popup list view found once in showPopupWindow and reused on later shows.
     */
    private var recyclerView_popup_window: RecyclerView? = null

    /**
     * Null until show(), so any presenter call made before that is skipped by the safe call.
     */
    private var mPresenter: OrderExportPresenter? = null

    /**
     * 1 means finished orders and 2 means backlog orders; only the rgOrderType listener changes
     * it.
     */
    private var currOrderType = 1

    ///业务列表adapter
    private val bizAdapter: OrderExportBizTypeAdapter by lazy {
        OrderExportBizTypeAdapter(bizList, OnBizItemClick())
    }


    //当前选着的业务类型
    private var currBizType: Int? = bizList[0].bizType

    /**
     * Sub-type id sent with the export; null means no sub-type, and it is reset whenever the
     * business type is clicked.
     */
    private var currTypeId: String? = null

    /**
     * Guards the one-time decoration, layout manager and adapter setup of the popup list.
     */
    private var isFirstShowPop = true

    //是否有待办导出的权限 true：有 false：没有
    private var hasBacklogOrder: Boolean = false

    private var cacheGet = CacheGet()


    //公司bankid
    private val bankId: String by lazy {
        // Read from the login cache on first use; sent both for sub-type lookup and for backlog
        // export.
        cacheGet.getCacheStringG(
            activity.applicationContext, Config.configLoginSpName, Config.companyBank
        )
    }

    //当前用户ID
    private val userId by lazy {
        // Login user id, passed as-is to orderExport and as a string to backlogToMail.
        cacheGet.getCacheIntegerG(
            activity.applicationContext, Config.configLoginSpName, Config.userId
        )
    }

    /**
     * Cached roles as a JSON string, parsed by judgeBacklog to decide whether the backlog option
     * shows.
     */
    private val roles: String by lazy {
        cacheGet.getCacheStringG(
            activity.applicationContext, Config.configLoginSpName, Config.userRoles
        )
    }

    /**
     * Built on first access, which only happens when the popup is shown, so its width is the
     * sub-type label's laid-out width at that moment and stays fixed afterwards; the dim is
     * applied over binding.container.
     */
    private val mCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                binding.tvSecondType.width,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true) //是否允许点击PopupWindow之外的地方消失
            .setBackgroundDimEnable(true) //弹窗背景是否昏暗
            .setDimValue(0.4f) //弹窗背景昏暗的比例
            .setDimColor(Color.GRAY) //弹窗背景昏暗的颜色
            .setDimView(binding.container) //弹窗背景昏暗的窗口
            .apply()
    }

    /**
     * Initial backing list of the popup adapter; getTypeList later replaces the adapter's data
     * with the presenter's list.
     */
    private var data: MutableList<OrderExportTypeData> = mutableListOf()

    private val adapter: BasePopupRecyclerviewWithSelectedAdapter<OrderExportTypeData> by lazy {
        BasePopupRecyclerviewWithSelectedAdapter(data, ChooseDetailTypeClick())
    }


    //开始时间
    internal var startTime = ""
    /**
     * Mirrors tvEndTime; written by setEndDate, initView and the range presets.
     */
    private var endTime = ""

    //判断选择的是开始日期还是结束日期，true:开始 false:结束
    internal var isStartDate = true

    //显示时间选择器的dialog
    private var dateDialog: Dialog? = null


    ///时间选择弹窗
    internal val pvTime: TimePickerView by lazy {
        // Both branches read isStartDate, which the label click handlers set just before
        // pvTime.show(), so the result goes to the label that was clicked.
        TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                Log.i("pvTime", "onTimeSelect")
                val formatDate = getDate(date)

                if (isStartDate) {//如果是选择的开始时间
                    // A new start date is always accepted and the picker closed; a start later
                    // than the current end only shows a warning and stays set.
                    pvTime.dismiss()
                    binding.tvStartTime.text = formatDate
                    startTime = formatDate
                    val currEndTime = binding.tvEndTime.text
                    if (!currEndTime.isBlank()) {
                        // The end label holds only a date, so it is joined with
                        // Config.endDateSuffix and parsed with a date-time pattern before
                        // comparing.
                        val endDate =
                            "$currEndTime ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                        if (date.after(endDate)) { //如果开始时间大于结束时间
                            showToast(R.string.tips_statistic_end_date_more_than_start_date_str)
                        }
                    }
                } else {//当前选择的是结束时间
                    // An end date before the start shows a toast and leaves the picker open with
                    // the old end kept; the same day is not "before", so it passes.
                    val currStartTime = binding.tvStartTime.text.toString()
                    if (currStartTime.isNotBlank()) {
                        val startDate = currStartTime.formatToDate("yyyy-MM-dd")
                        if (date.before(startDate)) {
                            showToast(R.string.tips_statistic_end_date_more_than_start_date_str)
                        } else {
                            setEndDate(formatDate)
                        }
                    } else {
                        // With no start text there is nothing to compare, so the end date is taken
                        // directly.
                        setEndDate(formatDate)
                    }
                }
            }
        })
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_sure)
                // The cancel view is looked up as a TextView despite its name.
                val ivCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    // returnData makes the picker deliver the current wheel date to onTimeSelect,
                    // where the branches above decide whether to close.
                    pvTime.returnData()
                }
                ivCancel.setOnClickListener {
                    pvTime.dismiss()
                }
            }
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(
                booleanArrayOf(true, true, true, false, false, false)
            )
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.white))
            .build()


    }

    /**
     * Margin value supplied to BaseDialog.
     */
    override val margin: Int
        get() {
            return 40
        }

    override fun login() {

    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogOrderExportBinding {
        return DialogOrderExportBinding.inflate(layoutInflater)
    }


    /**
     * Single place that commits an end date: closes the picker and updates both the label and
     * endTime.
     */
    internal fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        binding.tvEndTime.text = dateStr
        endTime = dateStr
    }

    internal fun getDate(date: Date): String {//可根据需要自行截取数据显示
        // Same "yyyy-MM-dd" pattern that the end-date branch parses back from tvStartTime, so both
        // sides stay comparable.
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * The grid shows two columns of business types with even gaps and no top gap.
     */
    override fun initView() {
        //初始化业务类型列表
        binding.rvBusinessType.layoutManager = GridLayoutManager(activity, 2)
        binding.rvBusinessType.addItemDecoration(
            GridAverageGapItemNoTopDecoration(
                10.0f, 16.0f,
                0.0f
            )
        )
        binding.rvBusinessType.adapter = bizAdapter
        //初始化时间范围
        binding.tvStartTime.text = DateUtils.getCurrentMonthStartTime()
        binding.tvEndTime.text = DateUtil.getDate1()
        // The string fields are copied from the labels so export uses exactly what is displayed.
        startTime = binding.tvStartTime.text.toString()
        endTime = binding.tvEndTime.text.toString()

        // Decides the backlog option's visibility once per initView.
        judgeBacklog(roles)

    }

    //判断是否有app导出的权限
    private fun judgeBacklog(roles: String) {
        // Any role with code "LIST_DC" grants backlog export. Invalid or empty JSON, or any
        // exception while reading it, leaves the flag false.
        val gson = Gson()
        try {
            val rolesList: List<RolesDataBean> = gson.fromJson(roles, object : TypeToken<List<RolesDataBean>>() {}.type)
            for (bean in rolesList) {
                if (bean.code == "LIST_DC") {
                    hasBacklogOrder = true
                    break
                }
            }
        } catch (e: Exception) {
            hasBacklogOrder = false
        }
        // INVISIBLE rather than GONE keeps the radio's space in the layout when hidden.
        if (hasBacklogOrder){
            binding.rbBacklogOrder.visibility = View.VISIBLE
        }else{
            binding.rbBacklogOrder.visibility = View.INVISIBLE
        }
    }

    override fun setListener() {
        binding.imageCancel.setOnClickListener {
            dismiss()
        }
        binding.tvStartTime.setOnClickListener {
            // The picker window is configured once before its first show.
            initDateDialog()
            isStartDate = true
            pvTime.show()
        }
        binding.tvEndTime.setOnClickListener {
            // The end date cannot be picked until a start date is present, since the end branch
            // compares against it.
            if (binding.tvStartTime.text.isBlank()) {//如果开始时间为空
                showToast("开始时间不能为空！")
                return@setOnClickListener
            }
            initDateDialog()
            isStartDate = false
            pvTime.show()
        }

        ///选择细分类型
        binding.tvSecondType.setOnClickListener {
            // With no business type selected (deselected in the grid), the sub-type button does
            // nothing; otherwise the result arrives in getTypeList.
            if (currBizType != null) {
                data.clear()
                mPresenter?.getType(currBizType.toString(), bankId)
            }
        }

        //导出邮件
        binding.tvExportMail.setOnClickListener {
            // Finished orders are exported with business type, sub-type (may be null), user and
            // date range; backlog export sends only the user and bank id.
            if (currOrderType == 1) {
                mPresenter?.orderExport(currTypeId, currBizType, userId, startTime, endTime)
            } else {
                mPresenter?.backlogToMail(userId.toString(), bankId)
            }
        }

        // Switching order type swaps the filter panel and the export image; the panel is made
        // INVISIBLE, so its layout space stays.
        binding.rgOrderType.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_finish_order -> {
                    currOrderType = 1
                    binding.ivExportImg.visibility = View.GONE
                    binding.clExportSelContent.visibility = View.VISIBLE
                }
                R.id.rb_backlog_order -> {
                    currOrderType = 2
                    binding.clExportSelContent.visibility = View.INVISIBLE
                    binding.ivExportImg.visibility = View.VISIBLE
                }
            }
        }


        // Each preset overwrites both labels and fields; the end is always DateUtil.getDate1() and
        // the year preset starts on the first of January of DateUtils.getCurrentYear().
        binding.rgApplyForTime.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_month) {
                binding.tvStartTime.text = DateUtils.getCurrentMonthStartTime()
                binding.tvEndTime.text = DateUtil.getDate1()
                startTime = binding.tvStartTime.text.toString()
                endTime = binding.tvEndTime.text.toString()
            } else if (checkedId == R.id.rb_quarter) {
                binding.tvStartTime.text = DateUtils.getCurrentQuarterStartTime()
                binding.tvEndTime.text = DateUtil.getDate1()
                startTime = binding.tvStartTime.text.toString()
                endTime = binding.tvEndTime.text.toString()
            } else if (checkedId == R.id.rb_year) {
                binding.tvStartTime.text = "${DateUtils.getCurrentYear()}-01-01"
                binding.tvEndTime.text = DateUtil.getDate1()
                startTime = binding.tvStartTime.text.toString()
                endTime = binding.tvEndTime.text.toString()
            }
        }
    }

    //显示时间选择器的dialog
    private fun initDateDialog() {
        // Runs its body only on the first call: the picker container goes full width at the bottom
        // and the window gets a slide animation and 0.7 dim.
        if (dateDialog == null) {
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.7f)
            }
        }
    }

    /**
     * A fresh presenter is created and attached on every show, paired with detachView in
     * dismiss().
     */
    override fun show() {
        super.show()
        mPresenter = OrderExportPresenter()
        mPresenter?.attachView(this)
    }

    override fun dismiss() {
        super.dismiss()
        mPresenter?.detachView()
    }

    /**
     * An empty list only shows a toast, so no popup opens for a business type without sub-types.
     */
    override fun getTypeList(data: ArrayList<OrderExportTypeData>) {
        adapter.data = data
        adapter.notifyDataSetChanged()
        if (data.size > 0) {
            showPopupWindow()
        } else {
            showToast("暂无详细类型")
        }

    }

    /**
     * The popup is shown before looking up its list view; the isFirstShowPop guard stops a second
     * divider decoration being added on every later show.
     */
    fun showPopupWindow() {
        mCirclePop.showAsDropDown(binding.tvSecondType, 0, 0)
        if (recyclerView_popup_window == null) {
            recyclerView_popup_window =
                mCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
        }
        if (isFirstShowPop) {

            isFirstShowPop = false
            val decoration = LinearDividerItemDecoration(
                activity,
                RecyclerView.VERTICAL,
                activity.resources.getDimension(R.dimen.adapter_choose_company_list_divider_height)
                    .toInt(),
                ContextCompat.getColor(
                    activity, R.color.white
                ),
                false,
                false
            )
            recyclerView_popup_window?.addItemDecoration(decoration)
            recyclerView_popup_window?.layoutManager = LinearLayoutManager(activity)
            recyclerView_popup_window?.adapter = adapter
        }
    }

    /**
     * Closing the dialog after a successful export also detaches the presenter through dismiss().
     */
    override fun exportSuccess() {
        dismiss()
    }

    override fun showToast(message: String) {
        ToastUtils.makeTextShort(message)
    }

    override fun showToast(message: Int) {
        ToastUtils.makeTextShort(message)
    }

    override fun showProgress() {
    }

    override fun closeProgress() {
    }

    /**
     * Returns no lifecycle for the presenter to bind to.
     */
    override fun bindLifeCycle(): Lifecycle? {
        return null
    }

    /**
     * Clicking the checked item clears the selection and sets currBizType to null. Any other click
     * selects that item. Either way the sub-type label and id are cleared, since sub-types depend
     * on the business type.
     */
    inner class OnBizItemClick : OrderExportBizTypeAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, b: BizData, isChecked: Boolean) {
            if (isChecked) {
                bizAdapter.checkedPosition = -1
                currBizType = null
            } else {
                bizAdapter.checkedPosition = position
                currBizType = b.bizType
            }
            bizAdapter.notifyDataSetChanged()
            //清空二级类型
            binding.tvSecondType.text = ""
            currTypeId = null
        }
    }

    /**
     * Selecting a sub-type stores its id, shows its name (empty when null), marks the row and
     * closes the popup.
     */
    inner class ChooseDetailTypeClick :BasePopupRecyclerviewWithSelectedAdapter.OnClickCallback<OrderExportTypeData>{
        override fun onItemClick(v: View, position: Int, b: OrderExportTypeData) {
            currTypeId = b.typeId
            binding.tvSecondType.text = b.typeName ?: ""
            adapter.selectionPos = position
            adapter.notifyDataSetChanged()
            mCirclePop.dismiss()
        }
    }
}
