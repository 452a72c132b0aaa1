/*
 * Drives a four-tab personnel management screen, with each tab backed by one fragment. On
 * construction it sets the view's title, top button labels, colours and pager adapter. Selecting a
 * tab stores a 1-based index in currType. The top-right button, person selections and station
 * selections are then sent to the fragment at index currType minus one, cast to its concrete
 * class. bottomTabs and fragments must stay in the same order for tab positions to match their
 * fragments.
 */
package com.dornevo.opPlatform.personnelManagement.persenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.HomeTabBean
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.bean.SelectStation
import com.dornevo.opPlatform.personnelManagement.ui.adapter.TopMenuAdapter
import com.dornevo.opPlatform.personnelManagement.ui.constant.PersonnelManagementConstant
import com.dornevo.opPlatform.personnelManagement.ui.fragment.AddFragment
import com.dornevo.opPlatform.personnelManagement.ui.fragment.AllocationFragment
import com.dornevo.opPlatform.personnelManagement.ui.fragment.DeleteFragment
import com.dornevo.opPlatform.personnelManagement.ui.fragment.ExchangeFragment
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl

class PersonnelManagementPresenter(val sView: PersonnelManagementConstant.View, override val activity: FragmentActivity) : BasePresenterImpl(activity), PersonnelManagementConstant.Presenter{

    //顶部菜单的条目
    private val bottomTabs = listOf(
        HomeTabBean(R.drawable.top_exchange_icon_selector,"调换"),
        HomeTabBean(R.drawable.top_add_icon_selector,"新增"),
        HomeTabBean(R.drawable.top_delete_icon_selector,"删除"),
        HomeTabBean(R.drawable.top_allocation_icon_selector,"配置"),
    )

    //对应的Fragment
    private val fragments: List<Fragment> = listOf(
        ExchangeFragment(), AddFragment(), DeleteFragment(), AllocationFragment()
    )

    //顶部菜单Fragment的适配器
    private val adapter: TopMenuAdapter by lazy {
        // The adapter is built lazily, on its first read inside start(). It is given the same
        // fragment instances that the routing methods cast, so calls reach the fragments the pager
        // shows.
        TopMenuAdapter(activity.supportFragmentManager, fragments)
    }
    //当前条目
    private var currType = 1

    /**
     * The property initializers above run before this block because they come first in the class
     * body, so fragments and the adapter exist when start() reads them.
     */
    init {
        start()
    }


    /**
     * Tabs are added in bottomTabs order, so tab position i lines up with fragments[i].
     */
    override fun addTab(tab_top: TabLayout) {
        bottomTabs.forEach {
            val tab = tab_top.newTab()
            tab.customView = getTabView(it)
            tab_top.addTab(tab)
        }
    }

    override fun topLeftClick() {
    }

    /**
     * currType starts at 1, so submitting before any tab is selected reaches ExchangeFragment; a
     * value outside 1..4 does nothing.
     */
    override fun topRightClick() {
        when(currType){
            1 -> (fragments[0] as ExchangeFragment).submitClick()
            2 -> (fragments[1] as AddFragment).submitClick()
            3 -> (fragments[2] as DeleteFragment).submitClick()
            4 -> (fragments[3] as AllocationFragment).submitClick()
        }
    }

    override fun setExchangeInfo(message: SelectPersonMessage) {
        when(currType){
            1 -> (fragments[0] as ExchangeFragment).getSelectBean(message)
            2 -> (fragments[1] as AddFragment).getSelectBean(message)
            3 -> (fragments[2] as DeleteFragment).getSelectBean(message)
            4 -> (fragments[3] as AllocationFragment).getSelectBean(message)
        }
    }

    /**
     * There is no branch for 3, so station ids are not passed on while the DeleteFragment tab is
     * current.
     */
    override fun setStationInfo(message: SelectStation) {
        when(currType){
            1 -> (fragments[0] as ExchangeFragment).getIds(message.ids)
            2 -> (fragments[1] as AddFragment).getIds(message.ids)
            4 -> (fragments[3] as AllocationFragment).getIds(message.ids)
        }
    }

    /**
     * Position 0..3 becomes currType 1..4; for example, position 2 sets 3, which routes to
     * DeleteFragment. A null tab or another position leaves currType unchanged.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        when (p0?.position) {
            0 -> {
                currType = 1
            }
            1 -> {
                currType = 2
            }
            2 -> {
                currType = 3
            }
            3 ->{
                currType = 4
            }
        }
    }

    override fun start() {
        sView.setPageTitle("人员管理")
        sView.setTopLeftBtnStr("操作记录")
        sView.setTopRightBtnStr("提交")
        sView.setTopLeftStrColor(R.color.color_home_title_item)
        sView.setTopRightStrColor(R.color.color_home_title_item)
        sView.setVpAdapter(adapter)
    }

    override fun onResume() {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {

    }

    /**
     * 创建：getTabView
     *
     * @param b 数据实体类
     * @return 条目的View
     */
    private fun getTabView(b: HomeTabBean): View {
        // Each call inflates a new view with no parent. The casts below expect the layout to
        // contain an ImageView image_tab and a TextView tv_tab.
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.tab_top_icon_layout, null)
        val iv = view.findViewById<View>(R.id.image_tab) as ImageView
        val tv = view.findViewById<View>(R.id.tv_tab) as TextView
        iv.setImageResource(b.resId)
        tv.text = b.name
        return view
    }

}
