/*
 * Hosts a ViewPager of cost-chart fragments and passes cost data through to them. init reads the
 * "type" argument to build one page or two, then wires the adapter, the card transformer and the
 * page counter. On tall screens it also adds space below the page indicator. The setters index
 * into frList, so they rely on init having run and on its fixed order: the circle chart first, the
 * plan-target chart second.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.talrator.merchant.library.mvp.view.adapters.FragmentAdapter
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.elvishew.xlog.XLog
import com.dornevo.opPlatform.costapply.bean.BranchPlanCost
import com.dornevo.opPlatform.costapply.bean.BranchPlanCostMap
import com.dornevo.opPlatform.costapply.bean.BranchSumCostMap
import com.dornevo.opPlatform.costapply.databinding.FragmentStatisticCostBinding
import com.dornevo.opPlatform.costapply.tools.CardTransformer
import com.yuyh.library.imgsel.utils.DisplayUtils

class StatisticCostFragment : BaseFragment<FragmentStatisticCostBinding>() {
    /**
     * Assigned only inside init when arguments exist, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frList: List<Fragment>

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentStatisticCostBinding = FragmentStatisticCostBinding.inflate(inflater, container, false)

    override fun init() {
        val defaultDisplay = activity?.windowManager?.defaultDisplay
        val point = Point()
        defaultDisplay?.getSize(point)
        // Height divided by width in pixels. For example, 1080x2340 gives about 2.17 and gets the
        // margin, while 1080x1920 gives about 1.78 and does not. With no display the point stays
        // 0x0, the ratio is NaN and the test is false.
        val f = (point.y * 1.0f) / point.x
        XLog.v(f)
        //全面屏高宽比例
        if (f > 2) {
            val layoutParams = binding.llPage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DisplayUtils.dip2px(requireContext(), 60f)
        }

        val titles = ArrayList<String>()
        arguments?.apply {
            val type = getInt("type", 0)

            // Type 3 keeps only the circle chart and hides the indicator while it still takes
            // space. Any other value, including the default 0, gets both pages.
            if (type == 3) {
                binding.llPage.visibility = View.INVISIBLE
                frList = listOf(
                    CostCircleChartFragment()
                )
                titles.add("图表")
            } else {
                binding.llPage.visibility = View.VISIBLE
                frList = listOf(
                    CostCircleChartFragment(),
                    PlanTargetProChartFragment()
                )
                titles.add("图表")
                titles.add("数据")
            }

            val adapter = FragmentAdapter(childFragmentManager, frList, titles)

            // Shows the bare total (1 or 2), while onPageSelected pads the current page with a
            // leading zero.
            binding.tvTotalPage.text = "${frList.size}"

            binding.vpChartContent.adapter = adapter

            //设置自定义动效
            binding.vpChartContent.setPageTransformer(true, CardTransformer())

            binding.vpChartContent.currentItem = 0

        }

        binding.vpChartContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(positon: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Positions start at zero, so position 1 shows "02".
                binding.tvCurrPage.text = "0${(position + 1)}"
            }

        })
    }

    companion object {
        fun newInstance(type: Int) =
            StatisticCostFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }

    fun setSumCostData(data: BranchSumCostMap) {
        (frList[0] as CostCircleChartFragment).setSumCostData(data)
    }

    fun setPlanCostData(data: BranchPlanCostMap) {
        // Skips the call in type 3 mode, where only one page exists.
        if (frList.size > 1) {
            (frList[1] as PlanTargetProChartFragment).setPlanCostData(data)
        }
    }

    /**
     * Uses the same guard as the other overload and passes quarter through unchanged.
     */
    fun setPlanCostData(data: BranchPlanCost, quarter: Int) {
        if (frList.size > 1) {
            (frList[1] as PlanTargetProChartFragment).setPlanCostData(data, quarter)
        }
    }
}
