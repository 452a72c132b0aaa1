/*
 * Displays a daily data detail page in one of two layouts, chosen by the pageStyle extra. All data
 * and button logic is delegated to a department or sub-branch presenter picked in initPresenter.
 * The presenter pushes content back through the View setters, and the activity forwards back
 * clicks, more-button clicks, activity results and destruction to it. Screens the presenter
 * launches through startAcForResult return their results via onActivityResult to that same
 * presenter. If pageStyle matches neither style, no presenter is created and every forwarded call
 * does nothing.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.DailyDataDetailsStyle
import com.dornevo.opPlatform.daily.presenter.DailyDepartmentDataDetailPresenter
import com.dornevo.opPlatform.daily.presenter.DailySubBranchDataDetailPresenter
import com.dornevo.opPlatform.daily.ui.constant.DailyDataDetailConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

/**
 * Description : 数据详情Activity
 */
class DailyDataDetailActivity: BaseActivity(), DailyDataDetailConstant.View {
    var presenter: DailyDataDetailConstant.Presenter? = null
    /**
     * Lazy because the intent is only read once the activity exists. An absent extra yields
     * TYPE_SUB_BRANCH.
     */
    private val pageStyle:Int by lazy {
        intent.getIntExtra("pageStyle", DailyDataDetailsStyle.TYPE_SUB_BRANCH)
    }

    override fun initView() {
        // The more button starts hidden, and only setMoreButtonVisible reveals it.
        findViewById<TextView>(R.id.tv_more).visibility = View.GONE
    }


    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only the first, but reapplying the same label and weights
        // gives the same layout each time.
        if (pageStyle == DailyDataDetailsStyle.TYPE_DEPARTMENT) {
            findViewById<TextView>(R.id.tv_form_title1).text = "机构"
            // ConstraintSet copies the current constraints, changes the weight, then applies them
            // back; a horizontal weight only takes effect when the view sits in a horizontal chain
            // with zero width.
            val cl = ConstraintSet()
            cl.clone(findViewById<ConstraintLayout>(R.id.cl_content))
            cl.setHorizontalWeight(R.id.tv_form_title1, 2F)
            cl.applyTo(findViewById(R.id.cl_content))

            // The same clone, adjust and apply steps, here for the totals row.
            val cl2 = ConstraintSet()
            cl2.clone(findViewById<ConstraintLayout>(R.id.ll_data_total))
            cl2.setHorizontalWeight(R.id.tv_data_total, 1F)
            cl2.applyTo(findViewById(R.id.ll_data_total))
        }
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            presenter?.backClick()
        }

        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.submitClick()
        }
    }

    override fun initPresenter() {
        if (pageStyle == DailyDataDetailsStyle.TYPE_DEPARTMENT) {
            presenter = DailyDepartmentDataDetailPresenter(this, this, intent)

        } else if (pageStyle == DailyDataDetailsStyle.TYPE_SUB_BRANCH) {
            presenter = DailySubBranchDataDetailPresenter(this, this, intent)

        }
    }

    override fun screenMatch() {

    }

    override fun onDestroy() {
        // The presenter is told first, while the activity's views still exist.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // A new LinearLayoutManager is set on each call, so setting a second adapter also replaces
        // the layout manager.
        findViewById<RecyclerView>(R.id.rv_data_details).layoutManager = LinearLayoutManager(
            this
        )
        findViewById<RecyclerView>(R.id.rv_data_details).adapter = adapter
    }

    override fun setMoreButtonVisible() {
        findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on unfiltered, and requestCode is what tells them apart.
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    override fun setProjectName(name: String) {
        findViewById<TextView>(R.id.tv_project_name).text = name
    }

    override fun setDataTotal(total: String) {
        findViewById<TextView>(R.id.tv_data_total).text = total
        // The label text is set together with each total.
        findViewById<TextView>(R.id.tv_data_total_label).text = "合计"
    }

    override fun finishPage() {
        finish()
    }

    override fun setSubmitBtnStr(btnStr:String) {
        findViewById<TextView>(R.id.tv_more).text = btnStr
        // ContextCompat resolves the colour resource against this activity.
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this, R.color.text_color_333333))
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
        // Results come back through onActivityResult above, which hands them to the presenter.
        startActivityForResult(intent, reqCode)
    }

    override fun loadView(): Int {
        return R.layout.activity_daily_data_details
    }

    override fun initData() {
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }
}
