/*
 * Presents and submits the daily performance form for the date picked in startTime. Each load runs
 * getDailyData, which asks DailyManageService for that date's list; the reply sets dailyType, the
 * page titles, whether the form can be edited, and the rows shown by the shared
 * DailyEditContentAdapter. On submit, getCommitData copies the adapter rows into addDailyBean. For
 * type 1 it first checks that the entries are complete and asks for confirmation in a dialog;
 * other types are sent straight to commitDaily. After a submit, a new date from the picker or a
 * matching activity result, the form is loaded again for startTime.
 */
package com.dornevo.opPlatform.daily.presenter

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
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.DailyDataDetailsStyle
import com.dornevo.opPlatform.common.config.DailyStatisticsStyle
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.AddDailyBaseBean
import com.dornevo.opPlatform.daily.bean.AddDailyItemBean
import com.dornevo.opPlatform.daily.bean.ListDataBean
import com.dornevo.opPlatform.daily.bean.ListDetailBean
import com.dornevo.opPlatform.daily.ui.activity.DailyDataDetailActivity
import com.dornevo.opPlatform.daily.ui.activity.DailyTemplateListActivity
import com.dornevo.opPlatform.daily.ui.activity.PersonAchievementStatisticsActivity
import com.dornevo.opPlatform.daily.ui.adapter.DailyContentItemAdapter
import com.dornevo.opPlatform.daily.ui.adapter.DailyEditContentAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyManagerEditConstant
import com.dornevo.opPlatform.daily.ui.dialog.DailyCommitDialog
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DailyManagerEditPresenter(val sView: DailyManagerEditConstant.View, override val activity: Activity) :
        BasePresenterImpl(activity), DailyManagerEditConstant.Presenter {

    private val cacheGet = CacheGet()
    private val orgName by lazy { // 当前登录人所在机构名
        cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.companyBankName)
    }
    private val realName by lazy { // 当前登录人姓名
        cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.realName)
    }
    /**
     * Set from the list reply and read by the titles, statistics, item clicks and submit. The code
     * handles 1, 2 and 3, and falls back to 1 when the reply carries no value.
     */
    private var dailyType = 1
    private var adapter: DailyEditContentAdapter? = null
    /**
     * Follows the reply's submitButton flag. It is copied into the adapter and into the detail
     * page extras.
     */
    private var isEdit = true

    private val dailyManageService: DailyManageService =
            ServiceGenerator.createService(DailyManageService::class.java)

    /**
     * Rows from the last successful reply. A reply with no list gives an empty list.
     */
    var data: List<ListDataBean> = ArrayList()
    /**
     * One dialog serves two uses: the submit confirmation and the notice shown after a 202 reply.
     * Its button label tells the two apart in CommitDialogCallBack.
     */
    private var commitDialog: DailyCommitDialog? = null
    /**
     * Request body for addDailyContent. getCommitData rebuilds it on each submit, and commitDaily
     * empties it after the reply.
     */
    var addDailyBean: MutableList<AddDailyBaseBean> = ArrayList()

    /**
     * A non-200 reply hides submit and builds an adapter without handing it to the view. A 200
     * reply updates the titles, edit state and rows. It reuses the existing adapter, or creates
     * one on first success, and then sets it on the view.
     */
    internal fun getDailyData(date: String) {
        requestNetwork(dailyManageService.getDailyList(date)) {
            if (it.code != 200) {
                sView.setCommitVisibility(View.GONE)
                adapter = DailyEditContentAdapter(data, isEdit, dailyType, DailyItemCallback())
            } else {
                // Type 1 titles the form with the user's organisation name and real name joined by
                // a hyphen. Types 2 and 3 show only the organisation name.
                dailyType = it.data?.dailyType ?: 1
                when (dailyType) {
                    1 -> {
                        sView.setPageTitle("今日业绩填报")
                        sView.setFormTitleStr("$orgName-$realName")
                    }
                    2, 3 -> {
                        sView.setPageTitle("业绩绩效管理")
                        sView.setFormTitleStr(orgName)
                    }
                }

                // Only the exact value "Y" turns on editing and the submit button. Any other
                // value, including null, makes the form read-only.
                if (it.data?.submitButton == "Y") {  // 是否可编辑
                    isEdit = true
                    sView.setCommitVisibility(View.VISIBLE)
                    data = it.data?.list ?: ArrayList()
                } else {
                    isEdit = false
                    sView.setCommitVisibility(View.GONE)
                    data = it.data?.list ?: ArrayList()
                }
                // After the first successful load the adapter object is reused, and only its data
                // and isEdit are replaced before notifyDataSetChanged.
                if (adapter == null) {
                    adapter = DailyEditContentAdapter(data, isEdit, dailyType, DailyItemCallback())
                } else {
                    adapter?.data = data
                    adapter?.isEdit = isEdit
                    adapter?.notifyDataSetChanged()
                }
                sView.setContentAdapter(adapter!!)
            }
        }
    }

    override fun commitClick() {
        getCommitData()
    }

    /**
     * initDateDialog has to run before show, so that the picker dialog is anchored to the bottom
     * with its own animation and dim level.
     */
    override fun choiceDate() {
        initDateDialog()
        pvTime.show()
    }

    /**
     * The page style extra follows dailyType. With any type other than 1, 2 or 3 the page is
     * opened without a style extra.
     */
    override fun statisticsClick() {
        val temps = Intent(activity, PersonAchievementStatisticsActivity::class.java)
        when (dailyType) {
            1 -> temps.putExtra("pageStyle", DailyStatisticsStyle.TYPE_PERSON_ACHIEVEMENT)
            2 -> temps.putExtra("pageStyle", DailyStatisticsStyle.TYPE_BANK_ACHIEVEMENT)
            3 -> temps.putExtra("pageStyle", DailyStatisticsStyle.TYPE_HEAD_BANK_DEPT_ACHIEVEMENT)
        }
        activity.startActivity(temps)
    }

    override fun templateClick() {
        val temps = Intent(activity, DailyTemplateListActivity::class.java)
        activity.startActivity(temps)
    }

    /**
     * Called from init. It hides submit until a reply says editing is allowed, shows the current
     * date and loads the data for startTime.
     */
    override fun start() {
        sView.setMoreStr("提交")
        sView.setMoreStrColor(R.color.text_color_333333)
        sView.setCommitVisibility(View.GONE)
        sView.setDateStr(DateUtil.getDate1())
        sView.setContentLayoutManager(LinearLayoutManager(activity))
        getDailyData(startTime)
    }

    /**
     * Holds the selected date as text. It is used to load the list, to send the submit, and as the
     * selTime extra for the detail page.
     */
    var startTime:String = DateUtil.getDate1().toString()

    /**
     * The picker shows year, month and day only. Its range runs from a fixed start date to today,
     * and it opens on today. The select callback reads pvTime, which works because the callback
     * only fires after the lazy value exists.
     */
    private val pvTime: TimePickerView by lazy {

        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        startDate.set(2019, 0, 1)
        selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())

        // 时间选择器 ，自定义布局
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->//选中事件回调
            Log.i("pvTime", "onTimeSelect")
            // The picker's choice becomes the new startTime in yyyy-MM-dd form, and that date is
            // then shown and loaded.
            val texts = getDate(date)
            pvTime.dismiss()
            startTime = texts
            sView.setDateStr(startTime)
            getDailyData(startTime)
        }).setLayoutRes(R.layout.pickerview_custom_time) { v ->
            val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
            val ivCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
            // returnData hands the chosen date to the OnTimeSelectListener above, and that
            // listener closes the picker.
            tvSubmit.setOnClickListener { pvTime.returnData() }
            ivCancel.setOnClickListener { pvTime.dismiss() }
        }.setTimeSelectChangeListener {
            Log.i("pvTime", "onTimeSelectChanged")
        }.setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .setRangDate(startDate, selectedDate)
                .setDate(endDate)
                .build()
    }

    /**
     * Null until the first choiceDate. After that the window setup in initDateDialog is skipped.
     */
    private var dateDialog: Dialog? = null

    /**
     * This must stay below the startTime declaration. Property initializers and init blocks run in
     * source order, and start() reads startTime.
     */
    init {
        start()
    }

    /**
     * Makes the picker's container full width, with no side margins, at the bottom of the dialog
     * window.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f) //设置灰色背景的浓度
            }
        }
    }


    /**
     * Formats only the calendar date. For example, a Date falling on the fifth day of March yields
     * a four-digit year, then 03, then 05, joined by hyphens.
     */
    internal fun getDate(date: Date): String {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Each adapter row becomes one AddDailyBaseBean, carrying its template id, dailyType, template
     * name and one item per detail.
     */
    private fun getCommitData() {
        if (addDailyBean.size > 0) {
            addDailyBean.clear()
        }
        var adapterData: List<ListDataBean> = adapter?.data ?: ArrayList()
        for (listDataBean in adapterData) {
            var addDailyItemList: MutableList<AddDailyItemBean> = ArrayList()
            // A row with a null listD still adds a base bean, with an empty item list.
            var listD: List<ListDetailBean> = listDataBean.listD ?: ArrayList()
            for (b in listD) {
                // For type 1, empty num or num2 values are sent as empty strings. The fourth
                // argument is true only when unit2 is non-empty.
                if (dailyType == 1) {
                    addDailyItemList.add(
                            AddDailyItemBean(b.projectId.toString(),
                                    if (TextUtils.isEmpty(b.num)) "" else b.num.toString(),
                                    (if (TextUtils.isEmpty(b.num2)) "" else b.num2.toString()),
                                    !TextUtils.isEmpty(b.unit2)
                            )
                    )
                } else {
                    // For other types, a formatted value of "/" is sent as null and any other
                    // value is sent as its text.
                    addDailyItemList.add(
                            AddDailyItemBean(b.projectId.toString(),
                                    if (b.numFormat.toString() == "/") null else b.numFormat.toString(),
                                    if (b.numFormat2.toString() == "/") null else b.numFormat2.toString()))
                }
            }
            addDailyBean.add(
                    AddDailyBaseBean(
                            listDataBean.templateId.toString(),
                            dailyType.toString(),
                            listDataBean.templateName.toString(),
                            addDailyItemList
                    )
            )
        }
        // For type 1, addEditNumber counts touched items and addValueNumber counts completed ones.
        // A single-value item with either field set adds to both counters. A two-value item adds
        // to the value count only when num and num2 are both set.
        if (dailyType == 1) {   // 判断“提交”是否相符
            var addEditNumber = 0
            var addValueNumber = 0
            for (a in addDailyBean) {
                var listD: List<AddDailyItemBean> = a.listD ?: ArrayList()
                for (ditm in listD) {
                    if (ditm.isTwoValue) {
                        if (!TextUtils.isEmpty(ditm.num) || !TextUtils.isEmpty(ditm.num2)) {
                            addEditNumber++
                        }
                        if (!TextUtils.isEmpty(ditm.num) && !TextUtils.isEmpty(ditm.num2)) {
                            addValueNumber++
                        }
                    } else {
                        if (!TextUtils.isEmpty(ditm.num) || !TextUtils.isEmpty(ditm.num2)) {
                            addEditNumber++
                            addValueNumber++
                        }
                    }
                }
            }
            // Submission needs at least one touched item and every touched item complete. For
            // example, one two-value item with only num filled gives 1 and 0, so the toast is
            // shown. Adding a complete single-value item gives 2 and 1, which still fails.
            if ((addEditNumber == 0 && addValueNumber == 0) || (addEditNumber != addValueNumber)) {
                sView.showMsgToast("请至少录入一条完整数据", Toast.LENGTH_SHORT)
            } else { // 提交
                // On first use the dialog is created and given its callback. Each time it is
                // shown, it is labelled as the submit confirmation.
                if (commitDialog == null) {
                    commitDialog = DailyCommitDialog(activity)
                    commitDialog?.setDsure(CommitDialogCallBack())
                    commitDialog?.show()
                    commitDialog?.setTipsStr("是否提交填报数据")
                    commitDialog?.setSubmitStr("确定")
                    commitDialog?.setDialogIcon(R.drawable.daily_commit_icon)
                } else {
                    commitDialog?.show()
                    commitDialog?.setTipsStr("是否提交填报数据")
                    commitDialog?.setSubmitStr("确定")
                    commitDialog?.setDialogIcon(R.drawable.daily_commit_icon)
                }
            }
        } else {    // 提交
            commitDaily()
        }
    }

    /**
     * Sends addDailyBean for startTime. Whatever the code in the reply, the pending request is
     * then emptied and the form is reloaded.
     */
    private fun commitDaily() {
        requestNetwork(dailyManageService.addDailyContent(addDailyBean, startTime)) {
            // A 202 reply shows its message in the shared dialog with a notice label and icon. Any
            // other reply shows its message as a toast, and nothing is shown when that message is
            // null.
            if (it.code == 202) {
                if (commitDialog == null) {
                    commitDialog = DailyCommitDialog(activity)
                    commitDialog?.setDsure(CommitDialogCallBack())
                }
                commitDialog?.show()
                commitDialog?.setTipsStr(it.msg ?: "")
                commitDialog?.setSubmitStr("我知道了")
                commitDialog?.setDialogIcon(R.drawable.daily_superior_commit)
            } else {
                it.msg?.let { it1 -> sView.showMsgToast(it1, Toast.LENGTH_SHORT) }
            }
            addDailyBean.clear()
            getDailyData(startTime)
        }
    }

    /**
     * @Description: 回调监听
     */
    inner class CommitDialogCallBack : DailyCommitDialog.DSure {
        /**
         * The dialog is always closed. commitDaily runs only when the button still carries the
         * confirmation label set in getCommitData, so closing the 202 notice does not send the
         * data again.
         */
        override fun submitClick() {
            commitDialog?.dismiss()
            if (commitDialog?.getBtnStr() == "确定") {
                commitDaily()
            }
        }
    }

    /**
     * @Description: 子项点击事件回调监听
     */
    inner class DailyItemCallback : DailyContentItemAdapter.OnClickCallback {
        /**
         * Type 1 items do nothing here. For the other types, the detail page opens for the item's
         * project at startTime, with a sub-branch style for type 2 and a department style for
         * every other type.
         */
        override fun onItemClick(view: View, position: Int, b: ListDetailBean, templateId: Int?) {
            if (dailyType != 1) {
                val temps = Intent(activity, DailyDataDetailActivity::class.java)
                if (dailyType == 2) {
                    temps.putExtra("pageStyle", DailyDataDetailsStyle.TYPE_SUB_BRANCH)
                } else {
                    temps.putExtra("pageStyle", DailyDataDetailsStyle.TYPE_DEPARTMENT)
                }
                temps.putExtra("isEdit", isEdit)
                temps.putExtra("temId", templateId)
                temps.putExtra("projectId", b.projectId)
                temps.putExtra("projectName", b.projectName)
                temps.putExtra("selTime", startTime)
                activity.startActivityForResult(temps, PageReqCode.dailyContentSubmitReqCode)
            }
        }
    }

    /**
     * Only when the detail page returns the submit result code for the submit request is the
     * current date loaded again, so that its changes appear.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PageReqCode.dailyContentSubmitReqCode && resultCode == PageResultCode.dailyContentSubmitResCode) {
            getDailyData(startTime)
        }
    }

    override fun onPause() {
    }

    override fun onResume() {
    }
}
