/*
 * Runs the station-management screen, made of two RecyclerViews: rv_tab, a tab row with item
 * decorations, and rv_station_content. Both are configured entirely by StationManagementPresenter
 * through the View setters. tv_more serves as the commit button; its label comes from setMoreStr,
 * and its click goes to commitClick. The presenter reads userId and level from the launching
 * intent and can close the page through finishPage.
 */
package com.dornevo.opPlatform.personnelManagement.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.persenter.StationManagementPresenter
import com.dornevo.opPlatform.personnelManagement.ui.constant.StationManagementConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

/**
 * class describe：岗位管理
 */
class StationManagementActivity :BaseActivity(),StationManagementConstant.View{

    /**
     * Null until initPresenter; a commit click before that is silently ignored because of ?..
     */
    private var presenter: StationManagementConstant.Presenter? = null

    override fun loadView() = R.layout.activity_station_management

    override fun initView() {
        // 顶部背景设为白色
        findViewById<View>(R.id.layout_top).setBackgroundColor(ContextCompat.getColor(this,R.color.white))
    }

    override fun screenMatch() {
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.commitClick()
        }
    }

    override fun initPresenter() {
        presenter = StationManagementPresenter(this,this)
    }

    /**
     * No data is requested here, unlike in the other activities, so the two lists show nothing
     * until the presenter sets them up.
     */
    override fun initData() {
    }

    // 设置页面标题
    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    // 设置VP的布局管理器
    override fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_station_content).layoutManager = layoutManager
    }

    // 设置VP的适配器
    override fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_station_content).adapter = adapter
    }

    // 设置Tab的布局管理器
    override fun setTabLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_tab).layoutManager = layoutManager
    }

    // 设置Tab的适配器
    override fun setTabAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_tab).adapter = adapter
    }

    // 添加Tab的分割器
    override fun addTabItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        // Each call appends another decoration, so calling it twice draws dividers or spacing
        // twice.
        findViewById<RecyclerView>(R.id.rv_tab).addItemDecoration(itemDecoration)
    }

    // 设置更多的文本
    override fun setMoreStr(moreStr: String) {
        findViewById<TextView>(R.id.tv_more).text = moreStr
        // The colour is reset to the fixed 333333 resource every time the text changes, overriding
        // whatever colour the view had before.
        findViewById<TextView>(R.id.tv_more).setTextColor(ContextCompat.getColor(this,R.color.text_color_333333))
    }

    // 获取用户的ID
    override fun getUserIdStr(): String {
        // An intent without a "userId" extra yields an empty string, never null.
        return intent.getStringExtra("userId")?:""
    }

    // 获取岗位的值
    override fun getLevel(): Int {
        // -1 is returned when the launching intent has no "level" extra.
        return intent.getIntExtra("level",-1)
    }

    // 完成页面
    override fun finishPage() {
        finish()
    }

    // 显示提示语
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }

    // 设置状态栏
    override fun setStatusBar() {
        setStatusIconColor(R.color.white)
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }
}
