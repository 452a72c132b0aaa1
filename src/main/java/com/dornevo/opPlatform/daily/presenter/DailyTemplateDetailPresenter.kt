/*
 * Shows one daily-report template and lets the user disable it. On construction it sets up the
 * view and adapter, then fetches the template's details using the id from the launching intent. A
 * successful response fills the date and name fields and shows the more button for states 1 or 2.
 * It also replaces the adapter's project list. The submit button opens a confirmation dialog,
 * which is built once and then reused. Confirming calls the disable endpoint; on success it sets a
 * result code for the caller and closes the page.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.DailyTemplateProject
import com.dornevo.opPlatform.daily.ui.adapter.DailyTemplateDetailAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyTemplateDetailConstant
import com.dornevo.opPlatform.daily.ui.dialog.DailyCommitDialog
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

/**
 *
 * 日报模板详情页面 presenter
 *
 */
class DailyTemplateDetailPresenter(private val sView: DailyTemplateDetailConstant.View,
                                   override val activity: Activity,
                                   private val intent: Intent) : BasePresenterImpl(activity), DailyTemplateDetailConstant.Presenter {



    /**
     * Read on first use, which is the detail request fired during init, so the intent must already
     * carry "templateId"; a missing extra yields 0.
     */
    private val templateId by lazy {
        intent.getIntExtra("templateId",0)
    }

    private var data : MutableList<DailyTemplateProject> = mutableListOf()

    /**
     * Wraps the initially empty list; responses later swap in a new list through adapter.data
     * instead of filling this one.
     */
    private val adapter: DailyTemplateDetailAdapter by lazy {
        DailyTemplateDetailAdapter(data)
    }

    /**
     * Null until the first submit click, then kept so later clicks only reshow the same configured
     * dialog.
     */
    private var commitDialog: DailyCommitDialog? = null

    private val dailyManageService: DailyManageService =
            ServiceGenerator.createService(DailyManageService::class.java)

    /**
     * Sits after the property initializers, so dailyManageService is already assigned when start
     * issues the request.
     */
    init {
        this.start()
    }


    override fun start() {
        sView.setPageTitle("日报模板")
        sView.setSubmitBtnStr("停用")
        sView.setAdapter(adapter)
        requestTemplateDetail()
    }

    private fun requestTemplateDetail(){
        requestNetwork(dailyManageService.getDailyTemplateDetails(templateId)) {
            if (it.code == 200){
                sView.setStartDateStr(it.data.templateInfo.startTime)
                sView.setEndDateStr(it.data.templateInfo.endTime)
                sView.setTemplateNameStr(it.data.templateInfo.templateName)
                // Only states 1 and 2 reveal the more button; any other state leaves it untouched.
                if (it.data.templateInfo.state == 1 || it.data.templateInfo.state == 2){
                    sView.setMoreButtonVisible()
                }
                adapter.data = it.data.projectList
                adapter.notifyDataSetChanged()
            }else{
                // Falls back to the fixed failure text when the server message is null or blank.
                sView.showMsgToast(if(it.msg.isNullOrBlank()) "获取模板详情失败"  else it.msg, Toast.LENGTH_LONG)
            }
        }
    }

    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun backClick() {
        sView.finishPage()
    }

    override fun submitClick() {
        // The first click attaches the callback, shows the dialog and then sets the tip, button
        // text and icon; later clicks just show it with those earlier settings.
        if (commitDialog == null){
            commitDialog = DailyCommitDialog(activity)
            commitDialog?.setDsure(CommitDialogCallBack())
            commitDialog?.show()
            commitDialog?.setTipsStr("停用第二天生效")
            commitDialog?.setSubmitStr("确定")
            commitDialog?.setDialogIcon(R.drawable.daily_disable_icon)
        }else{
            commitDialog?.show()
        }
    }

    inner class CommitDialogCallBack : DailyCommitDialog.DSure{
        override fun submitClick() {
            commitDialog?.dismiss()
            // The action depends on the dialog's button text, and only the "确定" text set in
            // submitClick leads to disabling; any other text just closes the dialog.
            when(commitDialog?.getBtnStr()){
                "确定" ->{
                    disableDailyTemplate()
                }
            }
        }
    }

    fun disableDailyTemplate(){
        requestNetwork(dailyManageService.disableDailyTemplate(templateId)) {
            if (it.code == 200){
                sView.showMsgToast((if(it.msg.isNullOrEmpty()) "请求成功" else it.msg) ?: "", Toast.LENGTH_LONG)
                // The list page reloads only on this result code for its request code, so setting
                // it here makes the list refresh after a disable.
                activity.setResult(PageResultCode.createDailyTemplateResCode)
                sView.finishPage()
            }else{
                sView.showMsgToast((if(it.msg.isNullOrBlank()) "停用模板失败"  else it.msg) ?: "", Toast.LENGTH_LONG)
            }
        }
    }
}
