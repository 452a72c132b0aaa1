/*
 * Provides a shared order detail screen: a title bar, a header of basic order fields, and a
 * ViewPager of fragments paired with a TabLayout. Subclasses supply the presenter, the fragments
 * and the tab names, which must line up by index because a tab's position is used as the page
 * index. initView builds the pages and tabs, setListener keeps tabs and pages in step in both
 * directions, and detailBasicSuccess fills the header. A tab's text size marks selection: 18 when
 * selected, 14 otherwise.
 */
package com.dornevo.opPlatform.order.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter
import cn.talrator.merchant.library.mvp.view.adapters.FragmentAdapter

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.order.databinding.ActivityOrderDetailBinding
import com.dornevo.opPlatform.order.ivew.IOrderDetailView

abstract class BaseOrderActivity<E,T : BaseMVPPresenter<IOrderDetailView<E>>>
    : BaseOpPlatformActivity<ActivityOrderDetailBinding, IOrderDetailView<E>, T>(),
    IOrderDetailView<E> {
    /**
     * Cleared after the first tab view is built and never reset, so only one tab ever starts at
     * the larger size.
     */
    var isFirst = true

    override fun getTitleName(): String {
        return "订单详情"
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun initView() {
        // getNameList is called again below; both calls must give the same names in the same order
        // so the adapter titles and the tabs match.
        val adapter=FragmentAdapter(supportFragmentManager, getFragmentList(), getNameList())

        binding.vpContent.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so with three tabs no
        // fragment is rebuilt when switching.
        binding.vpContent.offscreenPageLimit = 2
        getNameList()?.forEach { text ->
            val tabNew = binding.tlTypeName.newTab()
            tabNew.customView = getTabView(text)
            binding.tlTypeName.addTab(tabNew)
        }
    }


    private fun getTabView(titleStr: String): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.tab_new_order_status_layout, null)
        val tvTab = view.findViewById<TextView>(R.id.tv_tab_text)
        // The first tab starts out in the selected text size
        if (isFirst) {
            isFirst = false
            tvTab.textSize = 18f
        }
        tvTab.text = titleStr
        return view
    }

    override fun setListener() {
        binding.layoutTop.imageBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })

        binding.tlTypeName.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                // Text size only changes when the inflated tab root is a ConstraintLayout; with
                // any other root the tab is still selected but its size stays the same.
                if (customView is ConstraintLayout) {
                    val tvType = customView.findViewById<TextView>(R.id.tv_tab_text)
                    val typeSize = 18f
                    tvType.textSize = typeSize
                }
                // Jumps to the page without animation; the page listener then selects this tab
                // again, which only reaches the empty onTabReselected.
                binding.vpContent.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView is ConstraintLayout) {
                    val tvType = customView.findViewById<TextView>(R.id.tv_tab_text)
                    val typeSize = 14f
                    tvType.textSize = typeSize
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Moves the tab indicator to a swiped page, and select() then runs onTabSelected,
                // which resizes the text and sets the same page.
                binding.tlTypeName.setScrollPosition(position, 0F, true)
                binding.tlTypeName.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    protected abstract override fun createPresenter(): T

    /**
     * Must have the same length and order as getNameList.
     */
    abstract fun getFragmentList(): List<Fragment>

    abstract fun getNameList(): List<String>

    override fun onCreateBinding(inflater: LayoutInflater): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(inflater)
    }

    /**
     * orderId is shown in tvOaNum and createDate in tvTime.
     */
    override fun detailBasicSuccess(bankName: String, status: String, createDate: String, orderId: String,) {
        binding.tvBankName.text = bankName
        binding.tvCompletedState.text = status
        binding.tvOaNum.text = orderId
        binding.tvTime.text = createDate
    }
}
