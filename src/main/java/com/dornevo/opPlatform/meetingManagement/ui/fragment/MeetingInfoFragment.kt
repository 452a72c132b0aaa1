/*
 * Shows the details tab of a meeting. When the lazy base fragment calls initData, it pulls the
 * MeetingBean held by the hosting MeetingInformationActivity and fills the text views. The
 * convener's phone number is kept from that bean, so tapping the convener row opens the dialer
 * with it.
 */
package com.dornevo.opPlatform.meetingManagement.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingInformationActivity
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

class MeetingInfoFragment : BaseLazyFragment() {
    /**
     * Holds "" until setDetail runs, so a tap before data arrives opens the dialer with no number.
     */
    private var phoneNumber = ""
    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_meeting_info_layout, container, false)
    }

    override fun setListener() {
        requireView().findViewById<TextView>(R.id.tv_meeting_convener).setOnClickListener {
            requestPermission(phoneNumber?:"")
        }
    }

    override fun initData() {
        // The cast requires MeetingInformationActivity as host and throws ClassCastException
        // otherwise. A null bean leaves the layout's default text in place.
        val mData = (activity as MeetingInformationActivity).getMeetingData()
        if (mData != null){
            setDetail(mData)
        }
    }

    override fun initPresenter() {
    }

    override fun onInvisible() {
    }

    private fun setDetail(bean: MeetingBean){
        requireView().findViewById<TextView>(R.id.tv_meeting_topic).setText(bean.meetingName)
        requireView().findViewById<TextView>(R.id.tv_meeting_start_time).setText(bean.startTime)
        requireView().findViewById<TextView>(R.id.tv_meeting_end_time).setText(bean.endTime)
        requireView().findViewById<TextView>(R.id.tv_meeting_address).setText(bean.meetingAddress)
        // Joins organisation and creator with a hyphen, so orgName "Sales" and createUserName
        // "Admin" show as "Sales-Admin".
        requireView().findViewById<TextView>(R.id.tv_meeting_convener).setText(bean.orgName+"-"+bean.createUserName)
        requireView().findViewById<TextView>(R.id.tv_meeting_content).setText(bean.content)
        phoneNumber = bean.userPhone ?: ""
    }

    /**
     * Only forwards to call; ACTION_DIAL needs no runtime permission because nothing is dialled
     * until the user confirms.
     */
    private fun requestPermission(tel:String){
        call(tel)
    }

    // Opens the dialer with the number prefilled; the user still confirms the call
    private fun call(tel:String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel))
        // FLAG_ACTIVITY_NEW_TASK launches the dialer in its own task instead of on this activity's
        // stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
