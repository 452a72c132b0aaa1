/*
 * Form screen for creating a daily template, acting as the View half of a presenter contract. Taps
 * on back, submit, the start and end dates and add-item go to the presenter, which pulls the
 * trimmed field values through the getters. It pushes back the title, dates, submit label, list
 * adapter and toasts. It can start other screens for a result, and those results, along with
 * onDestroy, are forwarded to the presenter.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.presenter.DailyTemplateCreatePresenter
import com.dornevo.opPlatform.daily.ui.constant.DailyTemplateCreateConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class DailyTemplateCreateActivity : BaseActivity(), DailyTemplateCreateConstant.View {

    var presenter: DailyTemplateCreateConstant.Presenter? = null

    override fun screenMatch() {
    }

    override fun loadView(): Int {
        return R.layout.activity_daily_template_create
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * The back tap calls presenter.backClick instead of calling finish() here. This page closes
     * itself only through finishPage.
     */
    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            presenter?.backClick()
        }
        //提交按钮
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.submitClick()
        }
        // 开始时间选择
        findViewById<TextView>(R.id.tv_template_start_date)
            .setOnClickListener {
                presenter?.choiceStartDate()
            }
        //结束时间选择
        findViewById<TextView>(R.id.tv_template_end_date)
            .setOnClickListener {
                presenter?.choiceEndDate()
            }
        //添加事件
        findViewById<TextView>(R.id.tv_template_add).setOnClickListener {
            presenter?.addTemplateItem()
        }
    }

    override fun initPresenter() {
        // This activity is passed twice: as the view contract and as the Activity the presenter
        // can use.
        presenter = DailyTemplateCreatePresenter(sView = this, activity = this)
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }
    /**
     * The presenter's onDestroy runs before the base class teardown.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode,resultCode,data)
    }
    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    /**
     * Each call installs a fresh vertical LinearLayoutManager, replacing any earlier one, and then
     * the adapter.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_add_template_list).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_add_template_list).adapter =
            adapter

    }

    override fun finishPage() {
        finish()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
        // The reqCode given here comes back in onActivityResult, which hands it to the presenter
        // to match.
        startActivityForResult(intent,reqCode)
    }
    /**
     * Leading and trailing whitespace is stripped, so "  Pour  " becomes "Pour", and a field of
     * only spaces yields "". The three getters below behave the same way.
     */
    override fun getTemplateNameStr(): String {
        return findViewById<EditText>(R.id.et_daily_template_name).text.trim().toString()
    }

    override fun getTemplateProjectNameStr(): String {
        return findViewById<EditText>(R.id.et_daily_template_project_name).text.trim().toString()
    }

    override fun getTemplateUnitStr(): String {
        return findViewById<EditText>(R.id.et_daily_template_unit).text.trim().toString()

    }

    override fun getTemplateAuxUnitStr(): String {
        return findViewById<EditText>(R.id.et_daily_template_aux_unit).text.trim().toString()
    }

    /**
     * Besides the label, this always resets the colour to text_color_333333, whatever colour
     * tv_more had before.
     */
    override fun setSubmitBtnStr(btnStr: String) {
        findViewById<TextView>(R.id.tv_more).text = btnStr
        findViewById<TextView>(R.id.tv_more).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_333333
            )
        )
    }

    override fun setStartDateStr(startDate: String) {
        findViewById<TextView>(R.id.tv_template_start_date).text = startDate

    }

    override fun setEndDateStr(endDateStr: String) {
        findViewById<TextView>(R.id.tv_template_end_date).text = endDateStr
    }

    override fun showMsgToast(msg: String, duration: Int) {

        Toast.makeText(this, msg, duration).show()
    }

    /**
     * Empties the project name, unit and auxiliary unit fields. The template name field is left as
     * it is.
     */
    override fun clearTemplateContent() {
        findViewById<EditText>(R.id.et_daily_template_aux_unit).setText("")
        findViewById<EditText>(R.id.et_daily_template_unit).setText("")
        findViewById<EditText>(R.id.et_daily_template_project_name).setText("")

    }


}
