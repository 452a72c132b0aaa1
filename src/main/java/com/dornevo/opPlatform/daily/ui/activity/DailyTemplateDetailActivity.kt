/*
 * Hosts the daily-template detail screen as the view half of a view/presenter pair: the activity
 * only finds views and writes into them, while DailyTemplateDetailPresenter, built from this
 * activity and its launching Intent, decides what to show and reacts to input. The presenter
 * pushes a RecyclerView adapter, the start and end dates, the template name, the page title and
 * the submit button's label back through the View methods. Back and submit clicks, activity
 * results and destruction are forwarded to the presenter, which can in turn open another screen
 * for a result, show a toast or close this one.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.presenter.DailyTemplateDetailPresenter
import com.dornevo.opPlatform.daily.ui.constant.DailyTemplateDetailConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class DailyTemplateDetailActivity : BaseActivity(), DailyTemplateDetailConstant.View {

    /**
     * Stays null until initPresenter runs, so every forwarding call below uses a safe call and is
     * silently skipped before then.
     */
    var presenter: DailyTemplateDetailConstant.Presenter? = null


    override fun loadView(): Int {
        return R.layout.activity_daily_template_details
    }

    override fun initView() {
        // The submit button starts hidden and only appears once the presenter calls
        // setMoreButtonVisible.
        findViewById<TextView>(R.id.tv_more).visibility = View.GONE
    }

    override fun initData() {

    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                presenter?.backClick()
            }
        })
        findViewById<TextView>(R.id.tv_more).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                presenter?.submitClick()
            }
        })
    }

    override fun initPresenter() {
        presenter = DailyTemplateDetailPresenter(this,this,intent)
    }

    override fun screenMatch() {

    }

    override fun onDestroy() {
      // Presenter teardown runs before the base class's own onDestroy.
      presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // A new LinearLayoutManager is attached on each call, so the list always lays out
        // vertically, whatever adapter the presenter passes.
        findViewById<RecyclerView>(R.id.rv_template_data).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_template_data).adapter = adapter
    }

    override fun setStartDateStr(startDate: String) {
        findViewById<TextView>(R.id.tv_template_start_date).text = startDate
    }
    override fun setEndDateStr(endDateStr: String) {
       findViewById<TextView>(R.id.tv_template_end_date).text = endDateStr
    }

    override fun setTemplateNameStr(name: String) {
        // The given name is shown after a fixed label prefix, not on its own.
        findViewById<TextView>(R.id.daily_template_name).text = "模板名称：$name"
    }

    override fun setMoreButtonVisible() {
        findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }
    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    override fun finishPage() {
       finish()
    }

    override fun setSubmitBtnStr(btnStr: String) {
        findViewById<TextView>(R.id.tv_more).text = btnStr
        // Besides the label, the text color is switched to the text_color_333333 resource each
        // time this is called.
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this,R.color.text_color_333333))
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent,reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }
}
