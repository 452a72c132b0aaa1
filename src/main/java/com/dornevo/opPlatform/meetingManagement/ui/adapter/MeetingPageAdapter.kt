/*
 * Feeds a pager with fragments and titles from two parallel lists. Page count follows
 * fragmentList, so list_Title needs a title for each index.
 */
package com.dornevo.opPlatform.meetingManagement.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MeetingPageAdapter(fm: FragmentManager, var fragmentList: List<Fragment>, var list_Title: List<String>) : FragmentPagerAdapter(fm){
    override fun getItem(position: Int)=fragmentList[position]

    override fun getCount() = fragmentList.size

    override fun getPageTitle(position: Int) = list_Title[position]
}
