/*
 * Drives a supplier purchase statistics screen: the user picks a supplier type, a delivery person,
 * an order status and a date range, and sendToMail posts them to goodsUseExcelToMail. Construction
 * runs start(), which sets the title, wires the supplier radio group and fetches the supplier list
 * that decides which radio buttons appear and which one is preselected. currRoleCode and
 * supplierType, set by that fetch or by the radio group, feed the person lookup and the send
 * request. currentPerson, currentStatus and currentDateType are set by popup clicks and the date
 * picker. Person and status lists share one popup and RecyclerView with the adapter swapped per
 * use, while preset durations use a second popup and custom dates a lazily built time picker.
 */
package com.dornevo.opPlatform.statistic_goods.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.DeliveryPeopleData
import com.dornevo.opPlatform.bean.res.DeliveryPeopleResData
import com.dornevo.opPlatform.bean.res.OrderStateBaseBean
import com.dornevo.opPlatform.bean.res.OrderStateData
import com.dornevo.opPlatform.bean.res.SendStstisticToMailResBean
import com.dornevo.opPlatform.bean.res.SupplierBaseBean
import com.dornevo.opPlatform.bean.res.SupplierRes
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.GsonUtil
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.base.impl.StatisticSupplierConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticSupplierConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.BasePopupRecyclerviewWithSelectedAdapter
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.dialog.ChooseStrDataDialog
import com.zyyoona7.popup.EasyPopup

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Holds the view contract and the host Activity; the Activity supplies the window that popups dim,
 * the resources for tips and the context for pickers and layouts.
 */
class StatisticSupplierPresenter(
    internal val sView: StatisticSupplierConstant.View,
    internal val activity: Activity) : StatisticSupplierConstantImpl() {

    /**
     * Built once per presenter; every request below goes through this service.
     */
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Tracks only the delivery-person lookup, so requestPerson can cancel a previous lookup before
     * starting another.
     */
    private var disposable: Disposable? = null
    private val cacheG: CacheGet by lazy { CacheGet() }

    private var miscellaneous: SupplierRes? = null
    private var officialBusiness: SupplierRes? = null
    private var supplierType: Int? = null //1.省行 2.办公 3.公杂

    var miscellaneousRank = 4
    var officialRank = 3
    /**
     * One handle per remaining request kind (supplier list, mail send, order status);
     * clearSubscribeReq disposes each one that is still active.
     */
    private var supplierDisposable: Disposable? = null
    private var statisticDisposable: Disposable? = null
    private var orderStatusDisposable: Disposable? = null

    /**
     * Shared by the person and status popups: whichever opens first sets the layout manager on the
     * common RecyclerView, and the other then reuses it.
     */
    private var isFirstShowPop = true
    private var recyclerView_popup_window: RecyclerView? = null
    /**
     * Replaced by each successful person lookup; personAdapter gets its data reassigned at show
     * time, so the adapter never relies on this reference staying the same.
     */
    private var roleUsers: MutableList<DeliveryPeopleData> = mutableListOf()
    private var rank = 3
    /**
     * Null until a person is picked and reset to null whenever the supplier radio changes, since
     * the person list belongs to one role code; sendToMail refuses to send while it is null.
     */
    private var currentPerson: DeliveryPeopleData? = null
    private var statusList: MutableList<OrderStateData> = mutableListOf()
    /**
     * Holds the picked status's dictKey as text; unlike currentPerson it is kept when the supplier
     * type changes.
     */
    private var currentStatus: String? = null

    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Guards the one-time layout manager and adapter setup of the duration popup.
     */
    private var isFirstShowDateDurationPop = true
    private var isFirstShowMonthDialog = true
    private var isFirstShowStatusDialog = true

    /**
     * Built on first use, which happens inside showPersonPoupView after a lookup has filled
     * roleUsers.
     */
    private val personAdapter: BasePopupRecyclerviewWithSelectedAdapter<DeliveryPeopleData> by lazy {
        BasePopupRecyclerviewWithSelectedAdapter(roleUsers,
            ChooseRolesUserClick()
        )
    }

    private val statusAdapter: BasePopupRecyclerviewWithSelectedAdapter<OrderStateData> by lazy {
        BasePopupRecyclerviewWithSelectedAdapter(statusList, StatusItemClick())
    }

    /**
     * One popup reused for both the person and the status list; its width is read from the person
     * field once, on first access, so later size changes of that field are not picked up.
     */
    private val mCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(activity, R.layout.layout_popup_window_recycler_view, sView.getPersonView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    /**
     * Width is taken once from the duration field on first access.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    private val strDialog: ChooseStrDataDialog by lazy { ChooseStrDataDialog(activity) }

    /**
     * Marks the tapped row as selected, stores the person for sendToMail, shows their realName
     * (empty text if null) and closes the shared popup.
     */
    inner class ChooseRolesUserClick : BasePopupRecyclerviewWithSelectedAdapter.OnClickCallback<DeliveryPeopleData> {
        override fun onItemClick(v: View, position: Int, b: DeliveryPeopleData) {
            personAdapter.selectionPos = position
            personAdapter.notifyDataSetChanged()
            currentPerson = b
            sView.setPersonName(currentPerson?.realName.orEmpty())
            mCirclePop.dismiss()
        }
    }

    /**
     * Stores dictKey through toString for the state request parameter, while the field shows the
     * readable dictValue.
     */
    inner class StatusItemClick : BasePopupRecyclerviewWithSelectedAdapter.OnClickCallback<OrderStateData> {
        override fun onItemClick(v: View, position: Int, b: OrderStateData) {
            statusAdapter.selectionPos = position
            statusAdapter.notifyDataSetChanged()
            mCirclePop.dismiss()
            currentStatus = b.dictKey.toString()
            sView.setStatusStr(b.dictValue.orEmpty())
        }
    }

    /**
     * Applies a preset duration: the label goes to the month field and dateType becomes
     * currentDateType, later sent as dateType. Types 1 to 4 take start and end text from the
     * startTime and endTime keys of DateUtils.getQuarterStartEndTime, falling back to empty text
     * if the map or key is missing. Any type outside 1 to 5 changes only the label and type and
     * leaves both date fields as they were.
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthStr(b.durationName)
            currentDateType = b.dateType
            when (b.dateType) {
                1, 2, 3, 4 -> {
                    val quarterStartEndTime = DateUtils.getQuarterStartEndTime(b.dateType)
                    sView.setStartDateStr(quarterStartEndTime?.get("startTime").orEmpty())
                    sView.setEndDateStr(quarterStartEndTime?.get("endTime").orEmpty())
                }
                5 -> {
                    // from the first day of the current year up to today
                    sView.setStartDateStr("${DateUtils.getCurrentYear()}-01-01")
                    sView.setEndDateStr(DateUtil.getDate1().toString())
                }
            }
        }
    }

    /**
     * Sets the alpha of the whole Activity window; popups call it with 0.7 when shown, and their
     * dismiss listeners restore 1.
     */
    fun setOtherAlpha(alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    override fun chooseMiscellaneous() {
    }

    override fun chooseOfficialBusiness() {
    }

    /**
     * Starts at 5 so that a send without any date change matches the year-to-date label that
     * start() shows.
     */
    internal var currentDateType = 5//0.自定义 1~4.按季度 5.本年
    override fun start() {
        sView.setTitle("供应商采购统计")
        sView.setMonthStr("本年")
        // Maps the checked radio id to a role code and supplierType; an unknown id keeps the
        // previous code. Any change clears the chosen person, because persons are fetched per role
        // code.
        sView.getRgSel().setOnCheckedChangeListener { _, checkedId ->
            currRoleCode = when (checkedId) {
                R.id.rb_check_bank-> {
                    supplierType = 1
                    "ROLE_SUPPLIER_SH_CODE"
                }
                R.id.rb_check_normal-> {
                    supplierType = 2
                    "ROLE_SUPPLIER_BG_CODE"
                }
                R.id.rb_check_supplier-> {
                    supplierType = 3
                    "ROLE_SUPPLIER_GZ_CODE"
                }
                else -> currRoleCode
            }
            currentPerson = null
            sView.setPersonName("")
        }

        requestSupplier()
    }

    /**
     * Fetches the supplier labels the user may choose. Each known label makes its radio button
     * visible, but only the label at index 0 is preselected and sets currRoleCode and
     * supplierType. If index 0 is none of the three labels, nothing is preselected, and
     * requestPerson rejects clicks until a radio is checked. Failures are only logged, while a
     * non-200 code shows the server message or a generic one.
     */
    private fun requestSupplier() {
        val observable: Observable<SupplierBaseBean> = webService.getSupplier()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        supplierDisposable = observable.subscribeBy(
            onError = { e ->
                LogUtil.e(TConfig.ECHO, "请求部门信息失败：$e")
            },
            onNext = { supplierBaseBean ->
                LogUtil.d(TConfig.ECHO, "请求部门信息成功：${GsonUtil.toJson(supplierBaseBean)}")
                if (supplierBaseBean.code == 200) {
                    supplierBaseBean.data?.forEachIndexed { index, supplierRes ->
                        when (supplierRes) {
                            "公杂" -> {
                                sView.setSupplierVisibility(View.VISIBLE)
                                if (index == 0) {
                                    sView.setSupplierSelect(true)
                                    currRoleCode = "ROLE_SUPPLIER_GZ_CODE"
                                    supplierType = 3
                                }
                            }
                            "办公" -> {
                                sView.setNormalVisibility(View.VISIBLE)
                                if (index == 0) {
                                    sView.setNormalSelect(true)
                                    currRoleCode = "ROLE_SUPPLIER_BG_CODE"
                                    supplierType = 2
                                }
                            }
                            "省行" -> {
                                sView.setBankVisibility(View.VISIBLE)
                                if (index == 0) {
                                    sView.setBankSelect(true)
                                    currRoleCode = "ROLE_SUPPLIER_SH_CODE"
                                    supplierType = 1
                                }
                            }
                        }
                    }
                } else {
                    sView.showMsgToast(supplierBaseBean.msg.takeIf { !it.isNullOrBlank() } ?: "请求数据失败,未知错误原因", Toast.LENGTH_SHORT)
                }
            }
        )
    }

    /**
     * Fetched anew on each status click; on success the result replaces statusList and the popup
     * opens with it, so an error shows no popup at all.
     */
    private fun requestOrderStatus() {
        val observable: Observable<OrderStateBaseBean> = webService.getReceiveOrderStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        orderStatusDisposable = observable.subscribeBy(
            onError = { e ->
                LogUtil.e(TConfig.ECHO, "请求订单状态失败：$e")
            },
            onNext = { orderStateBaseBean ->
                LogUtil.d(TConfig.ECHO, "请求订单状态成功：${GsonUtil.toJson(orderStateBaseBean)}")
                if (orderStateBaseBean.code == 200) {
                    statusList = orderStateBaseBean.data as MutableList<OrderStateData>
                    showStatusPoupView(sView.getStatusView(), statusList)
                } else {
                    sView.showMsgToast(orderStateBaseBean.msg.takeIf { !it.isNullOrBlank() } ?: "请求数据失败,未知错误原因", Toast.LENGTH_SHORT)
                }

            }
        )
    }

    /**
     * The picker is shared by both fields; isStartDate tells its select callback which field the
     * date belongs to and must be set before show.
     */
    override fun choiceStartClick() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    /**
     * An end date needs a start date to compare against, so the picker stays closed while the
     * start field is blank.
     */
    override fun choiceEndClick() {
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    /**
     * The label reads 请选择 after any custom date pick (see setEndDate and the picker callback), so
     * the highlighted preset is cleared to match.
     */
    override fun choiceMonthClick() {
        if (sView.getMonthStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    /**
     * Opens the duration list under its field and dims the window. The RecyclerView lookup and
     * dismiss listener are set on the first call; the rows are filled by refreshFourDataAdapter
     * and attached only once, so later opens reuse the same rows and selection.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration) as RecyclerView
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    /**
     * Looks up delivery people for the current role code on every click.
     */
    override fun choicePersonClick() {
        requestPerson(currRoleCode)
    }

    override fun choiceStatusClick() {
       requestOrderStatus()
    }

    /**
     * Empty until the supplier fetch preselects a radio or the user checks one; requestPerson
     * refuses to run while it is empty.
     */
    private var currRoleCode = ""

    /**
     * Requires a chosen person and status. The dates are whatever the two fields show, from a
     * preset or from the picker, and are not checked here. On success the server's sTime and
     * eTime, when present, replace the shown dates.
     */
    override fun sendToMail() {
        if (currentPerson == null) {
            sView.showMsgToast("请选择配送人员", Toast.LENGTH_SHORT)
            return
        }

        if (currentStatus == null) {
            sView.showMsgToast("请选择订单状态", Toast.LENGTH_SHORT)
            return
        }

        val sDateStr = sView.getStartDateStr() //格式yyyy-MM-dd
        val eDateStr = sView.getEndDateStr() //格式yyyy-MM-dd
        if (currentPerson != null && currentStatus != null ) {
            val params = HashMap<String, String>()
            // Follows currentDateType: 0 marks a custom range, 1 to 4 a quarter and 5 the current
            // year.
            params["dateType"] = currentDateType.toString()
            params["startTime"] = sDateStr
            params["endTime"] = eDateStr
            params["type"] = supplierType.toString()
            params["userId"] = currentPerson?.id.toString()
            params["state"] = currentStatus.orEmpty()

            val observable: Observable<SendStstisticToMailResBean> = webService.goodsUseExcelToMail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            statisticDisposable = observable.subscribeBy(
                onError = { e ->
                    LogUtil.e(TConfig.ECHO, "发送到邮箱失败：$e")
                },
                onNext = { sendStstisticToMailResBean ->
                    LogUtil.d(TConfig.ECHO, "发送到邮箱成功：${GsonUtil.toJson(sendStstisticToMailResBean)}")
                    if (sendStstisticToMailResBean.code == 200) {
                        // Any non-null bound returned by the server overwrites its field, so the
                        // fields show the range the server reports.
                        sendStstisticToMailResBean.data?.sTime?.let { sView.setStartDateStr(it) }
                        sendStstisticToMailResBean.data?.eTime?.let { sView.setEndDateStr(it) }
                        sView.showMsgToast(sendStstisticToMailResBean.msg.takeIf { !it.isNullOrBlank() } ?: "发送到邮箱成功！", Toast.LENGTH_SHORT)
                    } else {
                        sView.showMsgToast(sendStstisticToMailResBean.msg.takeIf { !it.isNullOrBlank() } ?: "发送到邮箱失败！", Toast.LENGTH_SHORT)
                    }
                }
            )
        } else {
            statisticDisposable = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    /**
     * True only while the Activity is neither finishing nor destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Disposes each of the four request handles that is still active; a second call finds them
     * disposed and does nothing.
     */
    private fun clearSubscribeReq() {
        disposable?.takeIf { !it.isDisposed }?.dispose()
        statisticDisposable?.takeIf { !it.isDisposed }?.dispose()
        supplierDisposable?.takeIf { !it.isDisposed }?.dispose()
        orderStatusDisposable?.takeIf { !it.isDisposed }?.dispose()
    }

    override fun onDestroy() {
        clearSubscribeReq()
    }

    /**
     * The guard reads the field currRoleCode rather than the roleCode argument; its only caller
     * passes that same field. On success roleUsers is replaced and the shared popup shows it.
     */
    private fun requestPerson(roleCode: String) {
        if (TextUtils.isEmpty(currRoleCode)) {
            sView.showMsgToast("请选择供应商", Toast.LENGTH_SHORT)
            return
        }
        // Cancels only the previous person lookup still in flight.
        disposable?.takeIf { !it.isDisposed }?.dispose()

        val observable: Observable<DeliveryPeopleResData> = webService.getDeliveryManOrSupplier(roleCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribeBy(
            onError = { e ->
                LogUtil.e(TConfig.ECHO, "派单时选工程师请求失败：" + e.localizedMessage)
            },
            onNext = { roleUserResData ->
                LogUtil.d(TConfig.ECHO, "派单时选工程师请求成功：${GsonUtil.toJson(roleUserResData)}")
                if (roleUserResData.code == 200) {
                    roleUsers = roleUserResData.data as MutableList<DeliveryPeopleData>
                    showPersonPoupView(sView.getPersonView(), roleUsers)
                } else {
                    sView.showMsgToast(roleUserResData.msg.takeIf { !it.isNullOrBlank() } ?: "请求数据失败,未知错误原因", Toast.LENGTH_SHORT)
                }
            }
        )
    }

    /**
     * Set by choiceStartClick and choiceEndClick just before pvTime is shown, and read in its
     * select callback to route the picked date.
     */
    internal var isStartDate = true
    /**
     * Used for accepted end dates: closes the picker, writes the date and switches to a custom
     * range (type 0, label reset) so that no preset applies any more.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()

        sView.setEndDateStr(dateStr)
        sView.setMonthStr("请选择")
        currentDateType = 0
    }

    private var dateDialog: Dialog? = null
    /**
     * Runs its body once, keyed on dateDialog: it takes the picker's own dialog, makes the
     * container full width at the bottom, and sets the slide animation and a light dim on the
     * dialog window. Both date click handlers call it before show.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params

            dateDialog?.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                setDimAmount(0.1f) //设置灰色背景
            }
        }
    }

    /**
     * Built on first access, in dialog mode, with year, month and day columns only. The sure
     * button of the custom layout calls returnData, which fires the select callback below, where
     * the picked date is checked against the other field. A rejected start date still closes the
     * picker because dismiss runs first, while a rejected end date leaves it open, since only
     * setEndDate dismisses it.
     */
    internal val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->//choice date callback
            Log.i("pvTime", "onTimeSelect")
            val selectDateStr = getDate(date)
            if (isStartDate) {
                pvTime.dismiss()

                // With no end date there is nothing to compare, so the start is written as it is;
                // this path leaves currentDateType and the month label unchanged.
                if (sView.getEndDateStr().isBlank()) {
                    sView.setStartDateStr(selectDateStr)
                    return@OnTimeSelectListener
                }
                // Parses the end date with the time part from Config.endDateSuffix and compares
                // the picked start against that instant. A rejected start is not written to the
                // field, and only the tip appears.
                val startDate = (sView.getEndDateStr() + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                if (date.after(startDate)) {
                    val tips = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                    sView.showMsgToast(tips, Toast.LENGTH_SHORT)
                } else {
                    sView.setStartDateStr(selectDateStr)
                    currentDateType = 0
                    sView.setMonthStr("请选择")
                }
            } else {
                // With no start date the end date is accepted outright.
                if (sView.getStartDateStr().isBlank()) {
                    setEndDate(selectDateStr)
                    return@OnTimeSelectListener
                }

                // The start is parsed at midnight, so an end date on the same day as the start is
                // never before it and is accepted.
                val startDate = sView.getStartDateStr().formatToDate("yyyy-MM-dd")
                if (date.before(startDate)) {
                    val tips = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                    sView.showMsgToast(tips, Toast.LENGTH_SHORT)
                } else {
                    setEndDate(selectDateStr)
                }
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                val tvSure: TextView = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_sure)
                val tvCancel: TextView = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_cancel)

                // returnData hands the current wheel value to the OnTimeSelectListener above;
                // cancel only closes the picker.
                tvSure.setOnClickListener { pvTime.returnData() }

                tvCancel.setOnClickListener { pvTime.dismiss() }

            })
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    /**
     * 返回选中的日期
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)

        // Uses the default locale and time zone, giving the same yyyy-MM-dd text that the
        // comparisons above parse back.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(date)
    }

    /**
     * Opens the shared popup under the person field. Because the status popup swaps in its own
     * adapter, the adapter is attached again on every show rather than once. The dismiss listener
     * set on the first show restores full window alpha.
     */
    private fun showPersonPoupView(v: TextView, users: List<DeliveryPeopleData>) {
        mCirclePop.showAsDropDown(v, 0, 0)
        setOtherAlpha(0.7f)
        if (recyclerView_popup_window == null) {
            recyclerView_popup_window = mCirclePop.findViewById(R.id.recyclerView_popup_window) as RecyclerView
            mCirclePop.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        if (isFirstShowPop) {
            isFirstShowPop = false
            recyclerView_popup_window?.layoutManager = LinearLayoutManager(activity)
        }
        recyclerView_popup_window?.adapter = personAdapter
        personAdapter.data = users
        personAdapter.notifyDataSetChanged()
    }

    /**
     * Works like showPersonPoupView but with the status adapter; whichever of the two runs first
     * does the one-time RecyclerView lookup and layout manager setup.
     */
    private fun showStatusPoupView(v: TextView, states: List<OrderStateData>) {
        mCirclePop.showAsDropDown(v, 0, 0)
        setOtherAlpha(0.7f)
        if (recyclerView_popup_window == null) {
            recyclerView_popup_window = mCirclePop.findViewById(R.id.recyclerView_popup_window) as RecyclerView
            mCirclePop.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        if (isFirstShowPop) {
            isFirstShowPop = false
            recyclerView_popup_window?.layoutManager = LinearLayoutManager(activity)
        }
        recyclerView_popup_window?.adapter = statusAdapter
        statusAdapter.data = states
        statusAdapter.notifyDataSetChanged()
    }

    internal val cacheGet = CacheGet()
    private val userId by lazy { cacheGet.getCacheIntegerG(activity, Config.configLoginSpName, Config.userId) }

    /**
     * Placed after every property because property initializers and init blocks run in textual
     * order, so currRoleCode and all other fields exist before start() runs.
     */
    init {
        start()
    }
}
