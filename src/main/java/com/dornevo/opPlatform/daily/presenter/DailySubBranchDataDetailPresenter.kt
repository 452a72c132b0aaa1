/*
 * Drives a daily-data detail page: it loads rows for one template, project and selected time,
 * shows them in an editable list, keeps the displayed total in step with the user's input and
 * posts the edited values back. Construction ends in start(), which sets up the view and fires
 * requestDataDetail(). The response replaces adapter.data, which is the one list shared by the
 * input callback (recomputing totals) and submitClick (validating and posting). A successful
 * submit sets a result code on the activity and closes the page.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.elvishew.xlog.XLog
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.tools.ArithmeticUtils
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.ListDetailBean
import com.dornevo.opPlatform.daily.ui.adapter.DailySubBranchDataDetailAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyDataDetailConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class DailySubBranchDataDetailPresenter(private val sView: DailyDataDetailConstant.View,
                                                      override val activity: Activity,
                                                      private val intent: Intent) : BasePresenterImpl(activity), DailyDataDetailConstant.Presenter {

    private var data: MutableList<ListDetailBean> = arrayListOf()
    /**
     * Built on first use in start(); isEdit is passed so the adapter knows whether rows are
     * editable, and a loaded response later replaces its data list.
     */
    private val adapter: DailySubBranchDataDetailAdapter by lazy { DailySubBranchDataDetailAdapter(data, DailyInputCallback(), isEdit) }

    private val dailyManageService = ServiceGenerator.createService(DailyManageService::class.java)

    /**
     * Intent extras are read lazily; a missing int extra becomes 0 and a missing string becomes
     * empty, and these values are sent unchanged in both requests.
     */
    private val templateId: Int by lazy { intent.getIntExtra("temId", 0) }
    private val projectId: Int by lazy { intent.getIntExtra("projectId", 0) }
    private val selTime: String by lazy { intent.getStringExtra("selTime") ?: "" }
    private val projectName: String by lazy { intent.getStringExtra("projectName") ?: "" }

    private val isEdit: Boolean by lazy { intent.getBooleanExtra("isEdit", false) }


    override fun start() {
        sView.setPageTitle("数据明细")
        sView.setSubmitBtnStr("确认")
        sView.setProjectName(projectName)
        sView.setAdapter(adapter)
        if(isEdit) {
            sView.setMoreButtonVisible()
        }
        requestDataDetail()
    }

    private fun requestDataDetail() {
        val map = HashMap<String, String>()
        map["temId"] = templateId.toString()
        map["selTime"] = selTime
        map["projectId"] = projectId.toString()
        requestNetwork(dailyManageService.getDailyDataDetail(map)) {
            // Only a non-null code of exactly 200 counts as success; any other code shows the
            // server message or a default text.
            if(it.code != null && it.code == 200) {
                if(it.data?.list!=null) {
                    // Each row's editable values start from the server's formatted values, so
                    // untouched rows submit what was loaded.
                    for(i in it.data.list) {
                        i.num = i.numFormat
                        i.num2 = i.numFormat2
                    }
                    adapter.data = it.data.list
                    adapter.notifyDataSetChanged()
                }
                if(it.data?.sum!=null) {
                    val total = it.data.sum
                    // The total shows one line with the first unit, or two lines when a second
                    // unit exists.
                    if(TextUtils.isEmpty(total.unit2)) {
                        sView.setDataTotal("${total.numFormat} ${total.unit}")
                    } else {
                        sView.setDataTotal("${total.numFormat} ${total.unit}\n${total.numFormat2} ${total.unit2}")
                    }
                }
            } else {
                val msg = if(it.msg.isNullOrBlank()) "获取数据明细失败" else it.msg
                sView.showMsgToast(msg, Toast.LENGTH_SHORT)
            }
        }
    }


    override fun checkViewAvailable(): Boolean {
        // The view counts as usable only while the activity is neither finishing nor destroyed.
        return sView!=null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun backClick() {
        sView.finishPage()
    }

    override fun submitClick() {
        val list = arrayListOf<Map<String, String>>()
        // Rows without an id are skipped. A two-unit row with neither formatted value equal to
        // Config.slash must have both inputs filled, or the whole submit stops with a toast;
        // otherwise it is dropped if either input is blank or a slash. A single-unit row whose
        // formatted value is a slash is optional; any other single-unit row needs an input.
        for(i in adapter.data) {
            if(i.id == null) {
                continue
            }
            if(!TextUtils.isEmpty(i.unit2)) {
                if(i.numFormat != Config.slash && i.numFormat2 != Config.slash) {
                    if(TextUtils.isEmpty(i.num) || i.num == Config.slash) {
                        sView.showMsgToast("请录入有效数据", Toast.LENGTH_LONG)
                        return
                    }
                    if(TextUtils.isEmpty(i.num2) || i.num2 == Config.slash) {
                        sView.showMsgToast("请录入有效数据", Toast.LENGTH_LONG)
                        return
                    }
                } else if(TextUtils.isEmpty(i.num) || i.num == Config.slash || TextUtils.isEmpty(i.num2) || i.num2 == Config.slash) {
                    continue
                }
            } else {
                if(i.numFormat == Config.slash) {
                    if(TextUtils.isEmpty(i.num) || i.num == Config.slash) {
                        continue
                    }
                } else if(TextUtils.isEmpty(i.num) || i.num == Config.slash) {
                    sView.showMsgToast("请录入有效数据", Toast.LENGTH_LONG)
                    return
                }
            }
            val map = HashMap<String, String>()
            map["projectId"] = projectId.toString()
            map["id"] = i.id.toString()
            map["num"] = i.num.toString()
            // Single-unit rows always send an empty num2, whatever the field holds.
            if(TextUtils.isEmpty(i.unit2)) {
                map["num2"] = ""
            } else {
                map["num2"] = i.num2.toString()
            }
            list.add(map)
        }
        XLog.e(list)
        // On success the page returns dailyContentSubmitResCode to its caller before finishing.
        requestNetwork(dailyManageService.updateDailyDataDetail(list)) {
            if(it.code == 200) {
                sView.showMsgToast("提交数据成功", Toast.LENGTH_SHORT)
                activity.setResult(PageResultCode.dailyContentSubmitResCode)
                sView.finishPage()
            } else {
                val msg = if(it.msg.isNullOrBlank()) "提交数据失败" else it.msg
                sView.showMsgToast(msg?:"", Toast.LENGTH_SHORT)
            }
        }
    }


    /**
     * On every edit the totals are recomputed from all rows rather than adjusted, and blank or
     * slash values count as zero. For example, rows 1.5, slash and 2 give a first total of 3.5.
     * The second total only sums rows with a second unit, and both unit labels are taken from the
     * edited row.
     */
    inner class DailyInputCallback: DailySubBranchDataDetailAdapter.OnInputCallback {
        override fun onInput(bean: ListDetailBean) {
            var total1 = "0"
            var total2 = "0"
            for(i in adapter.data) {
                if(i.id == null) {
                    continue
                }
                total1 = ArithmeticUtils.add(total1, if(TextUtils.isEmpty(i.num) || i.num == Config.slash) "0" else i.num.toString()).toString()
                if(!TextUtils.isEmpty(i.unit2)) {
                    total2 = ArithmeticUtils.add(total2, if(TextUtils.isEmpty(i.num2) || i.num2 == Config.slash) "0" else i.num2.toString()).toString()
                }
            }
            if(TextUtils.isEmpty(bean.unit2)) {
                sView.setDataTotal("${total1.subZeroAndDot()} ${bean.unit}")
            } else {
                sView.setDataTotal("${total1.subZeroAndDot()} ${bean.unit}\n${total2.subZeroAndDot()} ${bean.unit2}")
            }
        }
    }

    /**
     * Removes trailing zeros, then a dangling dot, only when a dot follows the first character.
     * For example, 12.500 becomes 12.5 and 3.00 becomes 3. A string without a dot, such as 100, is
     * returned unchanged.
     */
    private fun String.subZeroAndDot(): String {
        if (indexOf(".") > 0) {
            return replace("0+?$".toRegex(), "") // 去掉后面无用的零
                .replace("[.]$".toRegex(), "") // 如小数点后面全是零则去掉小数点
        }
        return this
    }

    /**
     * Text that cannot be parsed gives 0.0 instead of throwing.
     */
    private fun toDouble(obj: String): Double {
        return try {
            obj.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * This block sits after every property initializer, so data and dailyManageService are already
     * set when start() runs during construction.
     */
    init {
        start()
    }
}
