/*
 * Runs the personnel-management screen: a top TabLayout drives a NoScrollViewPager of fragments.
 * PersonnelManagementPresenter supplies the tabs, pager adapter, title and top-bar texts, colours
 * and visibility through the View callbacks. The screen also listens on EventBus for
 * SelectPersonMessage and SelectStation results, which are delivered on the main thread. Each
 * result is forwarded to the presenter only when its isValue is true. Registration happens in
 * initView and is undone in onDestroy, and the two top-bar texts lead to different paths: one asks
 * the presenter, the other opens the operation record page directly.
 */
package com.dornevo.opPlatform.personnelManagement.ui.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.bean.SelectStation
import com.dornevo.opPlatform.personnelManagement.persenter.PersonnelManagementPresenter
import com.dornevo.opPlatform.personnelManagement.ui.constant.PersonnelManagementConstant
import com.dornevo.opPlatform.ui.activity.base.BaseFragmentActivity
import com.dornevo.opPlatform.view.NoScrollViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * class describe：人员管理页面
 */
class PersonnelManagementActivity:BaseFragmentActivity(),PersonnelManagementConstant.View{

    /**
     * Stays null until initPresenter runs; every call uses ?., so events arriving earlier are
     * dropped rather than crashing.
     */
    private var presenter: PersonnelManagementConstant.Presenter? = null

    // 1、加载布局文件
    override fun loadView() = R.layout.activity_personnel_management

    // 2、初始化view
    override fun initView() {
        // EventBus holds its subscribers strongly, so this registration must be matched by the
        // unregister in onDestroy or the destroyed activity stays reachable and keeps receiving
        // events.
        EventBus.getDefault().register(this)
        findViewById<NoScrollViewPager>(R.id.vp_fr).setNoScroll(false)
        findViewById<NoScrollViewPager>(R.id.vp_fr).offscreenPageLimit = 3 //四个页面都保留，回到某页时不会在其视图重建前清空表单
    }

    override fun screenMatch() {
    }

    // 3、设置监听集合
    override fun setListener() {
        findViewById<TabLayout>(R.id.tab_top).addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab) {

            }

            override fun onTabSelected(p0: TabLayout.Tab) {
                // The pager is moved first, so when the presenter handles the tab, the matching
                // page is already current; e.g. selecting tab 2 shows page 2 before onTabSelected
                // runs.
                findViewById<NoScrollViewPager>(R.id.vp_fr).currentItem = p0.position
                presenter?.onTabSelected(p0)
            }
        })
        // 返回按钮点击事件
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }
        // top的右边的文本
        findViewById<TextView>(R.id.tv_right_left).setOnClickListener {
           // tv_right_left is the view whose text and colour are set by setTopRightBtnStr and
           // setTopRightStrColor; its click is left to the presenter to interpret.
           presenter?.topRightClick()
        }
        // 点击跳转到操作记录
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // tv_right, whose text and colour come from setTopLeftBtnStr and setTopLeftStrColor,
            // always opens the record page without consulting the presenter.
            skipRecordPage()
        }
    }

    // 4、初始化presenter
    override fun initPresenter() {
        presenter = PersonnelManagementPresenter(this,this)
    }

    // 5、加载数据和简单设置
    override fun initData() {
        presenter?.addTab(findViewById(R.id.tab_top))
    }

    // 设置页面标题
    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    // 设置VP适配器
    override fun setVpAdapter(adapter: FragmentPagerAdapter) {
        findViewById<NoScrollViewPager>(R.id.vp_fr).adapter = adapter
    }

    // 设置右边的文本
    override fun setTopRightBtnStr(moreStr: String) {
        findViewById<TextView>(R.id.tv_right_left).text = moreStr
    }

    // 设置左边的文本
    override fun setTopLeftBtnStr(moreStr: String) {
        findViewById<TextView>(R.id.tv_right).text = moreStr
    }

    // 设置右边文本颜色
    override fun setTopRightStrColor(color: Int) {
        // color must be a colour resource id, because ContextCompat.getColor resolves it and
        // throws Resources.NotFoundException for an id that does not exist.
        findViewById<TextView>(R.id.tv_right_left).setTextColor(ContextCompat.getColor(this,color))
    }

    // 设置左边文本颜色
    override fun setTopLeftStrColor(color: Int) {
        findViewById<TextView>(R.id.tv_right).setTextColor(ContextCompat.getColor(this,color))
    }

    // 设置右边更多的可见行
    override fun setMoreBtnVisibility(visibility: Int) {
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
        findViewById<TextView>(R.id.tv_more).visibility = visibility
    }

    // 跳转到操作记录界面
    override fun skipRecordPage() {
        startActivity(Intent(this,OperatingRecordActivity::class.java))
    }

    // 显示提示语
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }

    // 设置状态栏
    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    // 获取信息成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectEventMethod(message: SelectPersonMessage){
        // A message with isValue false is ignored, so the presenter only sees successful person
        // selections.
        if(message.isValue){
            presenter?.setExchangeInfo(message)
        }
    }

    // 获取信息成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stationEventMethod(message: SelectStation){
        // Same filter for station results: only messages with isValue true reach the presenter.
        if(message.isValue){
            presenter?.setStationInfo(message)
        }
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    // 释放资源
    override fun onDestroy() {
        super.onDestroy()
        // The check means unregister runs only for a registration that actually happened.
        if( EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
