/*
 * Serves a fixed list of fragments to a pager: page i is list[i], and the page count equals the
 * list size.
 */
package com.dornevo.opPlatform.ui.adapter.statistic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

 class StatisticsCostChartAdapter(fm: FragmentManager, val list: List<Fragment>) : FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        return list.get(position)
    }

    override fun getCount(): Int {
        return list.size
    }
}
