/*
 * Shows the details of one cost application. A tab strip with two titles stays in sync with a view
 * pager that holds an info fragment and a record fragment. initView builds the tabs and the pager,
 * and setListener links them in both directions. initData asks the presenter for the detail using
 * the intent's "applyId" and a cached bank id. orderDetail fills the header views and passes the
 * same data to both fragments. fragmentList is a lateinit set in initView, so orderDetail must not
 * run before initView.
 */
package com.dornevo.opPlatform.costapply.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cn.talrator.merchant.library.mvp.view.adapters.FragmentAdapter
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.ActivityCommonOrderDetailBinding
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.fragment.CostApplyInfoFragment
import com.dornevo.opPlatform.costapply.fragment.CostApplyRecordFragment
import com.dornevo.opPlatform.costapply.iview.ICostOrderDetailView
import com.dornevo.opPlatform.costapply.presenter.CostOrderDetailsPresenter
import com.dornevo.opPlatform.order.bean.CostApplyData
import androidx.viewpager.widget.ViewPager

class CostOrderDetailActivity : BaseOpPlatformActivity<ActivityCommonOrderDetailBinding, ICostOrderDetailView, CostOrderDetailsPresenter>(), ICostOrderDetailView {

    /**
     * The order of these titles must match the order of fragmentList, because index 0 becomes both
     * the first tab and the first page.
     */
    private val titleList = arrayListOf<String>().apply {
        add("业务信息")
        add("处理记录")
    }
    private lateinit var fragmentList: List<Fragment>
    /**
     * Lazy, so the cache lookup, which takes this activity as its context, runs on first use in
     * initData rather than while the object is being constructed.
     */
    private val bankId: String by lazy {
        CacheGet().getCacheStringG(this, Config.configLoginSpName, Config.companyBank)
    }

    override fun getTitleName(): String = "订单详情"

    override fun onCreateBinding(inflater: LayoutInflater): ActivityCommonOrderDetailBinding = ActivityCommonOrderDetailBinding.inflate(inflater)

    override fun createPresenter(): CostOrderDetailsPresenter = CostOrderDetailsPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTop

    override fun initView() {
        titleList.forEachIndexed { index, b ->
            binding.tlTypeName.newTab().apply {
                // Index 0 gets 18sp up front, the same size onTabSelected gives a selected tab,
                // and every other tab keeps the layout's default size.
                customView = getStatusTabView(b, index)
                binding.tlTypeName.addTab(this)
            }
        }
        fragmentList = arrayListOf<BaseFragment<*>>(CostApplyInfoFragment(), CostApplyRecordFragment())
        val fragmentAdapter = FragmentAdapter(supportFragmentManager, fragmentList, titleList)
        binding.vpContent.apply {
            adapter = fragmentAdapter
            // With only two pages, this keeps both fragments in the pager's retained range while
            // either one is shown.
            offscreenPageLimit = 2
        }
    }

    @SuppressLint("InflateParams")
    private fun getStatusTabView(b: String, index: Int): View {
        // The view is inflated without a parent, and the listeners later resize its text only when
        // this root turns out to be a ConstraintLayout.
        return LayoutInflater.from(this).inflate(R.layout.tab_new_order_status_layout, null).also {
            it.findViewById<TextView>(R.id.tv_tab_text).apply {
                text = b
                if (index == 0) {
                    textSize = 18f
                }
            }
        }
    }

    override fun setListener() {
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes move the indicator and select the matching tab, and select() then runs
                // onTabSelected, which enlarges that tab's text.
                binding.tlTypeName.setScrollPosition(position, 0f, true)
                binding.tlTypeName.getTabAt(position)?.select()
            }
        })

        binding.tlTypeName.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView
                if (tabTextView is ConstraintLayout) {
                    tabTextView.findViewById<TextView>(R.id.tv_tab_text).textSize = 18f
                }
                // Tab taps drive the pager, completing the two-way link with the page listener
                // above.
                binding.vpContent.setCurrentItem(tab!!.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView
                if (tabTextView is ConstraintLayout) {
                    // This returns a deselected tab to 14sp, so only the current tab shows the
                    // larger text.
                    tabTextView.findViewById<TextView>(R.id.tv_tab_text).textSize = 14f
                }
            }

        })
    }

    override fun initData() {

        // The result is expected back through orderDetail, which implements ICostOrderDetailView.
        mPresenter?.getOrderDetail(intent.getStringExtra("applyId").nullSafe, bankId)

    }

    /**
     * The casts depend on the order set in initView: index 0 must be CostApplyInfoFragment and
     * index 1 must be CostApplyRecordFragment, or these lines throw ClassCastException.
     */
    override fun orderDetail(data: CostApplyData) {
        binding.tvTime.text = data.createTime
        binding.tvTime.visibility = View.VISIBLE
        binding.tvBankName.text = data.orgAbbr
        binding.tvCompletedState.text = data.stateName
        binding.tvOaNum.text = data.applyId

        (fragmentList[0] as CostApplyInfoFragment).setDate(data)
        (fragmentList[1] as CostApplyRecordFragment).setDate(data)
    }

}
