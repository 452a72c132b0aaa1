/*
 * Complaint submission page that acts as the passive view of ComplaitSubmitConstact. It only reads
 * and writes widgets, while ComplaitSubmitPresenter, built from this activity and its launch
 * intent, holds the logic. It exposes setters for company and repair-order text and for the
 * adapters, layout managers and decorations of three RecyclerViews: complained-about people,
 * causes and attached images. It also exposes getters for the remark and select-all state. Submit
 * and select-all taps, activity results and destruction are all forwarded to the presenter.
 */
package com.dornevo.opPlatform.complaint.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.complaint.presenter.ComplaitSubmitPresenter
import com.dornevo.opPlatform.service.presenter.constant.ComplaitSubmitConstact
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class ComplaintSubmitActivity :
    BaseActivity(), ComplaitSubmitConstact.View, View.OnClickListener {

    /**
     * Because this is lateinit, any call that reaches it before initPresenter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ComplaitSubmitConstact.Presenter

    public var context: Context = this@ComplaintSubmitActivity

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text = "我要投诉"

        // The title bar's tv_more view serves as the submit button; setMoreStr and
        // setMoreVisibility can later change its label and visibility.
        findViewById<TextView>(R.id.tv_more).text =  "提交"
    }

    override fun initData() {}

    /**
     * Ids are compared with views looked up on each click; only back and submit have branches, and
     * other ids do nothing.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            findViewById<LinearLayout>(R.id.image_back).id -> {
                finish()
            }
            findViewById<TextView>(R.id.tv_more).id -> {
                presenter.submit()
            }
        }
    }

    override fun loadView(): Int = R.layout.activity_complait_submit

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_more).setOnClickListener(this)
        // A CheckBox toggles itself before its click listener runs, so the presenter can read the
        // new state through isCheckedAll.
        findViewById<CheckBox>(R.id.complaint_cause_checked_all).setOnClickListener {
            presenter.checkedAllClick()
        }
    }

    override fun screenMatch() {}

    override fun initPresenter() {
        // The activity is passed both as Context and as the View. The launch intent carries the
        // order chosen on ComplaintOrderListActivity under complaintRepairData.
        presenter = ComplaitSubmitPresenter(this, this, intent)
    }

    override fun isCheckedAll(): Boolean {
        return findViewById<CheckBox>(R.id.complaint_cause_checked_all).isChecked
    }

    /**
     * setChecked does not fire the OnClickListener, so setting the box here does not call
     * checkedAllClick again.
     */
    override fun setCheckedAll(isCheck: Boolean) {
        findViewById<CheckBox>(R.id.complaint_cause_checked_all).isChecked = isCheck
    }

    override fun setCompanyStr(companyStr: String) {
        findViewById<TextView>(R.id.complaint_company).text = companyStr
    }

    override fun setRepairIdContentStr(repairIdContentStr: String) {
        findViewById<TextView>(R.id.complaint_id).text = repairIdContentStr
    }

    /**
     * 被投诉人列表
     */
    override fun setTargetAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_material_target).adapter = adapter
    }

    /**
     * 被投诉人列表
     */
    override fun setTargetLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_material_target).layoutManager = layoutManager
    }

    override fun addTargetItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        findViewById<RecyclerView>(R.id.rv_material_target).addItemDecoration(itemDecoration)
    }

    override fun setCauseAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_material_cause).adapter = adapter
    }

    override fun addCauseItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        findViewById<RecyclerView>(R.id.rv_material_cause).addItemDecoration(itemDecoration)
    }

    override fun setCauseLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_material_cause).layoutManager = layoutManager
    }


    override fun finishPage() {
        finish()
    }

    override fun setContent(contentStr: String) {
        findViewById<EditText>(R.id.complaint_remark).setText(contentStr)
    }

    override fun getContent(): String {
        return findViewById<EditText>(R.id.complaint_remark).text.toString()
    }

    override fun setAdjunctImageAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.recycler_view_image).adapter = adapter
    }

    override fun setAdjunctImageLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.recycler_view_image).layoutManager = layoutManager
    }

    override fun addAdjunctImageItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        findViewById<RecyclerView>(R.id.recycler_view_image).addItemDecoration(itemDecoration)
    }

    /**
     * Lets the presenter launch pages whose results come back through onActivityResult below; note
     * the argument order is the reverse of startActivityForResult.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    /**
     * duration is passed straight to Toast, which expects Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    override fun showMsgToast(msgStr: String,duration: Int) {
        Toast.makeText(this, msgStr, duration).show()
    }

    /**
     * Every result is forwarded whatever its request code, so the presenter must match the codes
     * it used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * presenter.onDestroy runs after the activity's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * visibility takes the View constants such as VISIBLE or GONE.
     */
    override fun setMoreVisibility(visibility: Int) {
        findViewById<TextView>(R.id.tv_more).visibility = visibility
    }

    override fun setMoreStr(moreStr: String) {
        findViewById<TextView>(R.id.tv_more).text = moreStr
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }
}
