/*
 * Edit screen for a daily record that acts as the View half of a presenter contract. It shows
 * whatever the presenter pushes into it: titles, the picked date, the submit/save button's text,
 * colour and visibility, and the list's adapter and layout manager. Button taps and activity
 * results are passed back to the presenter. Whether the add-template button shows is decided once
 * in initView from the "addTemplate" intent extra.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.presenter.DailyManagerEditPresenter
import com.dornevo.opPlatform.daily.ui.constant.DailyManagerEditConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class DailyManagerEditActivity : BaseActivity(), DailyManagerEditConstant.View {

    /**
     * Read from the "pageStyle" intent extra on first access only, then cached. It is -1 when the
     * extra is absent.
     */
    private val pageStyle:Int by lazy {
        intent.getIntExtra("pageStyle" ,-1)
    }

    /**
     * Assigned in initPresenter. Every listener and onActivityResult calls it through ?., so while
     * it is still null a tap or result is silently ignored.
     */
    var presenter: DailyManagerEditConstant.Presenter?= null

    override fun screenMatch() {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun loadView(): Int {
        return R.layout.activity_daily_manager_edit
    }

    /**
     * The "addTemplate" extra defaults to false, so the add-template button stays hidden unless
     * the caller sets it to true.
     */
    override fun initView() {
        //判断当前模版状态是否可见
        if( intent.getBooleanExtra("addTemplate", false) ){
            //可见
            setDailyTemplateVisibility( View.VISIBLE)
        }else{
            setDailyTemplateVisibility( View.GONE)
        }
    }

    /**
     * Each handler only delegates to the presenter. tv_more is the submit/save button, whose text,
     * colour and visibility setMoreStr, setMoreStrColor and setCommitVisibility change.
     */
    override fun setListener() {
        // 返回
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }

        // 提交、保存
        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.commitClick()
        }

        //人员统计
        findViewById<TextView>(R.id.tv_person_statistics).setOnClickListener {
            presenter?.statisticsClick()
        }
        //添加模版点击事件
        findViewById<TextView>(R.id.tv_daily_template).setOnClickListener {
            presenter?.templateClick()
        }
        //选择日期点击事件
        findViewById<TextView>(R.id.tv_daily_sel_date).setOnClickListener {
            presenter?.choiceDate()
        }

    }

    override fun initPresenter() {

        // This activity is passed twice: as the view contract the presenter drives, and as the
        // Activity it can use for context.
        presenter = DailyManagerEditPresenter(sView=this,activity=this)
    }

    override fun initData() {
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr

    }

    override fun setMoreStr(str: String) {
        findViewById<TextView>(R.id.tv_more).text = str
    }

    /**
     * Expects a colour resource id, resolved through ContextCompat, not a raw ARGB value.
     */
    override fun setMoreStrColor(color: Int) {
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this, color))
    }

    override fun setFormTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_page_title).text = str
    }

    override fun setDateStr(str: String) {
        //选中的日期
        findViewById<TextView>(R.id.tv_daily_sel_date).text = str
    }

    /**
     * The adapter and layout manager arrive in separate calls; the RecyclerView lays out no rows
     * until both are set.
     */
    override fun setContentAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_daily_content).adapter =adapter
    }

    override fun setContentLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_daily_content).layoutManager =layoutManager

    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun finishPage() {
        finish()
    }

    override fun setDailyTemplateVisibility(visible: Int) {
        //添加模版按钮
        findViewById<TextView>(R.id.tv_daily_template).setVisibility(visible)

    }

    override fun setCommitVisibility(visible: Int) {
        //提交按钮
        findViewById<TextView>(R.id.tv_more).visibility =visible
    }

    /**
     * The base class handles the result first, then the presenter receives the same codes and the
     * possibly null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()

    }

}
