/*
 * Runs a screen for choosing an organisation, with a tab strip above a list. The activity only
 * finds views and forwards events to SelectOrgPresenter, passing itself as both the context and
 * the View. The presenter fills the tab strip through addTab and reacts to tab changes. It pushes
 * the title, layout manager and adapter back through the View setters, and it reads the page title
 * and type from the launching intent.
 */
package com.dornevo.opPlatform.personnelManagement.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.persenter.SelectOrgPresenter
import com.dornevo.opPlatform.personnelManagement.ui.constant.SelectOrgConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class OrgSelectActivity:BaseActivity(),SelectOrgConstant.View {

    /**
     * Stays null until initPresenter assigns it, and every use goes through ?., so a listener or
     * data call made before then is silently dropped.
     */
    private var presenter: SelectOrgConstant.Presenter? = null

    // 1、加载布局文件
    override fun loadView(): Int {
        return R.layout.activity_org_select
    }

    override fun initView() {
    }

    override fun screenMatch() {
    }

    // 3、设置监听集合
    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener{
            finish()
        }

        findViewById<TabLayout>(R.id.tl_type_name).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Only a newly selected tab reaches the presenter, so tapping the tab that is
                    // already active does nothing.
                    presenter?.onTabSelected(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
            }
        )
    }

    // 4、初始化presenter
    override fun initPresenter() {
        presenter = SelectOrgPresenter(this,this)
    }

    // 5、加载数据和简单设置
    override fun initData() {
        // The TabLayout is handed over empty for the presenter to fill; if presenter is still
        // null, no tabs appear.
        presenter?.addTab(findViewById(R.id.tl_type_name))
    }

    // 设置状态栏
    override fun setStatusBar() {
        setStatusIconColor(R.color.color_F9F9F9)
    }

    // 设置标题文本
    override fun setHomeTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    // 设置布局管理器
    override fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_sel_list).layoutManager = layoutManager
    }

    // 设置适配器
    override fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_sel_list).adapter = adapter
    }

    // 关闭页面
    override fun finishPage() {
        finish()
    }

    // 获取标题文本
    override fun getHomeTitle(): String {
        // A launching intent without a "pageTitle" extra yields an empty string, never null.
        return intent.getStringExtra("pageTitle")?:""
    }

    // 获取页面类型
    override fun getType(): Int {
        // The value falls back to 1 when the extra is absent, so an intent carrying no "type" is
        // treated the same as one carrying type 1.
        return intent.getIntExtra("type",1)
    }

    // 显示提示语
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }


}
