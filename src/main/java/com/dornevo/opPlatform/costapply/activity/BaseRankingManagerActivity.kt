/*
 * The base screen for ranking pages. It shows a row of tabs for the whole year or one of four
 * quarters, a popup for choosing the year, and a right-side menu that slides open and shut by
 * switching between two constraint sets. Subclasses supply the content fragment and the two fetch
 * methods. Both a tab change and a year pick go to getYearStatistics or getQuaStatistics(index),
 * using the shared year and _currentIndex. initView has to run before the menu is toggled, because
 * it captures both constraint sets.
 */
package com.dornevo.opPlatform.costapply.activity

import android.text.TextUtils
import android.transition.TransitionManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter
import cn.talrator.merchant.library.mvp.view.MvpView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.ChoiceYearPopupAdapter
import com.dornevo.opPlatform.costapply.databinding.ActivityCostRankingManagerBinding
import com.dornevo.opPlatform.view.MyEasyPopup

abstract class BaseRankingManagerActivity<V : MvpView, P : BaseMVPPresenter<V>> : BaseOpPlatformActivity<ActivityCostRankingManagerBinding, V, P>() {

    /**
     * Assigned only in initView; reading mFragment before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _fragment: Fragment
    /**
     * True while constraintSet2, the menu layout, is applied; only doRightMenu changes it.
     */
    private var isOpen = false
    private val constraintSet1 = ConstraintSet()
    private val constraintSet2 = ConstraintSet()
    private val cacheG = CacheGet()
    private var yearList: MutableList<Int> = mutableListOf()
    private val titles = listOf("年度", "第1季度", "第2季度", "第3季度", "第4季度")
    private var currentDate: String
    private var _currentIndex: Int = 0
    val mFragment: Fragment
        get() = _fragment
    val currentIndex: Int
        get() = _currentIndex
    var year: String = ""

    /**
     * Lazy, so tvCurrentYear.width is read on the first show (after a click, when the view has
     * been laid out) rather than at construction.
     */
    private val dateDurationCirclePop: MyEasyPopup by lazy {
        MyEasyPopup.create()
            .setContentView(this, binding.tvCurrentYear.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    // 创建Adapter
    private val adapter: ChoiceYearPopupAdapter by lazy {
        // On a pick: dismiss the popup, store the year, then refetch for the selected tab. For
        // example, picking 2023 while tab 2 is selected calls getQuaStatistics(2).
        ChoiceYearPopupAdapter(this) {
            dateDurationCirclePop.dismiss()
            year = it.toString()
            binding.tvCurrentYear.text = year
            when (_currentIndex) {
                0 -> getYearStatistics()
                else -> getQuaStatistics(_currentIndex)
            }
        }
    }

    init {
        currentDate = titles[0]
    }

    /**
     * 初始化事件
     */
    override fun setListener() {
        binding.viewBottom.setOnClickListener {
            if (isOpen) {
                doRightMenu()
            }
        }
        binding.tvCurrentYear.setOnClickListener {
            showDateDurationPop()
        }
        // Starts unclickable so taps pass through while the menu is closed; doRightMenu switches
        // this with each toggle.
        binding.viewBottom.isClickable = false
        binding.ivRightMenuIcon.setOnClickListener {
            doRightMenu()
        }
        //监听Tab页面
        binding.tbSelDate.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is ConstraintLayout) {
                    val findViewById = customView.findViewById<TextView>(R.id.tv_tab_text)
                    // The selected tab's text grows to 16sp and onTabUnselected resets it to 14sp.
                    // getDateTabView starts tab 0 at 16sp to match.
                    findViewById.textSize = 16f
                }
                tab?.let {
                    val position = tab.position
                    // The position doubles as the period: 0 means the whole year, and 1–4 is
                    // passed straight on as the quarter number.
                    currentDate = titles[position]
                    _currentIndex = position
                    if (_currentIndex == 0) {
                        getYearStatistics()
                    } else {
                        getQuaStatistics(_currentIndex)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                if (customView is ConstraintLayout) {
                    val findViewById = customView.findViewById<TextView>(R.id.tv_tab_text)
                    findViewById.textSize = 14f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun doRightMenu() {
        // Starting the delayed transition before applyTo animates the constraint change instead of
        // jumping.
        TransitionManager.beginDelayedTransition(binding.constraintLayout)
        if (isOpen) {
            binding.viewBottom.isClickable = false
            constraintSet1.applyTo(binding.constraintLayout)
        } else {
            binding.viewBottom.isClickable = true
            constraintSet2.applyTo(binding.constraintLayout)
        }
        // Flipped after the layout is applied, so the next call reverses this one.
        isOpen = !isOpen
    }

    /**
     * 用户按下返回按钮后的回调
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the menu is open, Back closes it and consumes the key instead of leaving the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && isOpen) {
            doRightMenu()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The first load is yearly, matching tab 0, which is shown as selected.
        getYearStatistics()
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // constraintSet1 snapshots the closed layout as it is now. constraintSet2 comes from the
        // menu layout file. doRightMenu only switches between these two.
        constraintSet1.clone(binding.constraintLayout)
        constraintSet2.clone(this, R.layout.cost_ranking_manager_menu) // 读取menu中的layout
        val cacheStringG = cacheG.getCacheStringG(this, Config.configLoginSpName, Config.yearList)
        // With nothing cached, the current year is the only choice, so yearList is never empty
        // after this.
        if (TextUtils.isEmpty(cacheStringG)) {
            yearList.add(DateUtils.getCurrentYear())
        } else {
            // The cache holds years joined by ", ". For example, "2022, 2023" becomes [2022,
            // 2023]; any piece that is not an integer throws NumberFormatException.
            val split = cacheStringG.split(", ")
            for (it in split) {
                yearList.add(it.toInt())
            }
        }
        addDateTab()
        year = DateUtils.getCurrentYear().toString()
        binding.tvCurrentYear.text = year
        // Reuses a fragment the manager restored after recreation; only otherwise does it create
        // and add one, which avoids stacking duplicates in fl_holder.
        _fragment = supportFragmentManager.findFragmentById(R.id.fl_holder) ?: getFragment().also {
            supportFragmentManager.beginTransaction().add(R.id.fl_holder, it).commit()
        }
    }

    abstract fun getFragment(): Fragment
    abstract fun getYearStatistics()
    abstract fun getQuaStatistics(currentIndex: Int)

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityCostRankingManagerBinding {
        return ActivityCostRankingManagerBinding.inflate(inflater)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 加载TAB页面
     */
    private fun addDateTab() {
        // One tab per title, so five tabs, with positions matching the titles indexes.
        for (index in 0..titles.size - 1) {
            val tab = binding.tbSelDate.newTab()
            tab.customView = getDateTabView(titles[index], index)
            binding.tbSelDate.addTab(tab)
        }
    }

    // 渲染TAB页面
    private fun getDateTabView(b: String, index: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.tab_new_order_status_layout, null)
        val tvStatus = view.findViewById<TextView>(R.id.tv_tab_text)
        tvStatus.text = b
        if (index == 0) {
            tvStatus.textSize = 16f
        }
        return view
    }

    /**显示年份选择popup*/
    private fun showDateDurationPop() {
        // Guard for an empty year list; nothing is shown then.
        if (yearList.isEmpty()) return
        dateDurationCirclePop.showAsDropDown(binding.tvCurrentYear, adapter)
        adapter.insertData(yearList, true)
    }
}
