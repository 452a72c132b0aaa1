/*
 * Lists a meeting's attendees along with the due and signed-in counts. initData attaches a
 * vertical layout manager and the adapter to the RecyclerView, then reads the MeetingBean held by
 * the hosting MeetingInformationActivity. setDetail copies the bean's user list into a fresh list
 * and hands it to the adapter before refreshing.
 */
package com.dornevo.opPlatform.meetingManagement.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUsersBean
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingInformationActivity
import com.dornevo.opPlatform.meetingManagement.ui.adapter.FragmentMeetingPersonnelAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

class MeetingPersonnelFragment : BaseLazyFragment() {

    /**
     * Starts empty and is replaced rather than mutated in setDetail, so the adapter must be given
     * the new reference each time.
     */
    private var data: MutableList<MeetingUsersBean> = arrayListOf()
    /**
     * Created lazily on first use in initData, wrapping whatever list data points to at that
     * moment.
     */
    private val adapter by lazy { FragmentMeetingPersonnelAdapter(data) }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_personnel_layout, container, false)
    }

    override fun setListener() {

    }

    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.recycler_content)
            .setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        requireView().findViewById<RecyclerView>(R.id.recycler_content).setAdapter(adapter)
        // Requires MeetingInformationActivity as host. When it has no bean yet, the counts and
        // list stay as the layout left them.
        val mData = (activity as MeetingInformationActivity).getMeetingData()
        if (mData != null) {
            setDetail(mData)
        }
    }

    override fun initPresenter() {
    }

    override fun onInvisible() {
    }

    private fun setDetail(bean: MeetingBean) {
        requireView().findViewById<TextView>(R.id.tv_due_count).text = bean.userCount.toString()
        requireView().findViewById<TextView>(R.id.tv_sign_in_count).text = bean.signCount.toString()
        // A null meetingUserS becomes an empty list, and toMutableList copies, so the bean's own
        // list is never changed through data.
        data = bean.meetingUserS?.toMutableList() ?: arrayListOf()
        // Reassigning is needed because the adapter still holds the list it was built with;
        // notifyDataSetChanged then redraws every row.
        adapter.data = data
        adapter.notifyDataSetChanged()
    }
}
