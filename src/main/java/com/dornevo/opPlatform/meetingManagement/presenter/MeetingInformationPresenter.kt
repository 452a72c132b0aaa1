/*
 * Presents a meeting's detail screen and handles its adjust, revoke and sign-in actions.
 * Construction runs start(), which sets the title and button labels, adds one tab per name,
 * attaches the pager adapter and requests the meeting detail. The detail response sets which
 * buttons are visible and passes the meeting to the view. It also caches the times, address and id
 * that clickLeftBtn sends to the adjust screen. A successful sign-in fetches the detail again. A
 * successful revoke posts a list message and closes the page.
 */
package com.dornevo.opPlatform.meetingManagement.presenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.daily.ui.dialog.DailyCommitDialog
import com.dornevo.opPlatform.meetingManagement.MeetingManagementService
import com.dornevo.opPlatform.meetingManagement.bean.MeetingListMessage
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingAdjustActivity
import com.dornevo.opPlatform.meetingManagement.ui.adapter.MeetingPageAdapter
import com.dornevo.opPlatform.meetingManagement.ui.constant.MeetingInformationConstant
import com.dornevo.opPlatform.meetingManagement.ui.fragment.MeetingInfoFragment
import com.dornevo.opPlatform.meetingManagement.ui.fragment.MeetingPersonnelFragment
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

import org.greenrobot.eventbus.EventBus

class MeetingInformationPresenter(private val sView: MeetingInformationConstant.View, override val activity: FragmentActivity):
    BasePresenterImpl (activity), MeetingInformationConstant.Presenter{
    private val meetingManageService = ServiceGenerator.createService(MeetingManagementService::class.java)
    private val nameList: List<String> = listOf("会议信息", "参会人员")
    /**
     * Order must match nameList, and getMeetingDetailInfo casts index 0 to MeetingInfoFragment, so
     * the info fragment has to stay first.
     */
    private val fragmentList: List<BaseLazyFragment> = listOf(MeetingInfoFragment(), MeetingPersonnelFragment())
    /**
     * Lazy, so the adapter is built the first time start() reads it, which happens during
     * construction.
     */
    private val adapter by lazy { MeetingPageAdapter(activity.supportFragmentManager, fragmentList, nameList) }
    /**
     * Created on the first revoke click and reused after that.
     */
    private var revocationDialog: DailyCommitDialog? = null
    /**
     * These four fields start empty and are filled only by a successful detail response. Adjusting
     * before that response arrives sends empty strings.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    private var meetingId: String = ""
    private var meetingAddress: String = ""

    /**
     * start() runs inside the constructor, so sView must already be able to take title, tab and
     * pager calls.
     */
    init {
        start()
    }

    fun getSView(): MeetingInformationConstant.View {
        return sView
    }


    override fun clickLeftBtn() {
        // Sends the values cached from the last detail response, not fresh ones from the view.
        val intent = Intent(activity, MeetingAdjustActivity::class.java)
        intent.putExtra("startTime", startTime)
        intent.putExtra("endTime", endTime)
        intent.putExtra("meetingId", meetingId)
        intent.putExtra("meetingAddress", meetingAddress)
        activity.startActivity(intent)
    }

    override fun clickRightBtn() {
        // The callback, texts and icon are set only when the dialog is first created. Later clicks
        // only show it again.
        if (revocationDialog == null){
            revocationDialog = DailyCommitDialog(activity)
            revocationDialog!!.setDsure(CommitDialogCallBack())
            revocationDialog?.show()
            revocationDialog?.setTipsStr("确认撤销会议吗？")
            revocationDialog?.setSubmitStr("确认")
            revocationDialog?.setDialogIcon(R.drawable.revocation_icon)
        }else{
            revocationDialog!!.show()
        }

    }

    override fun clickSignBtn() {
        userSign()
    }

    inner class CommitDialogCallBack: DailyCommitDialog.DSure {
        override fun submitClick() {
            revocationMeeting()
        }
    }


    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun start() {
        sView.setPageTitle("会议信息")
        sView.setLeftBtnStr("调整")
        sView.setRightBtnStr("撤销")
        addStatusTab(nameList)
        sView.getViewPager().adapter  = adapter

        getMeetingDetailInfo()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {

    }

    /**
     * Each name gets its own inflated tab view, so the tab count equals the list size, which here
     * is two.
     */
    private fun addStatusTab(nameList: List<String>?) {
        if (nameList != null) {
            for (b in nameList) {
                val tab = sView.getTabLayoutView().newTab()
                tab.customView = getStatusTabView(b)
                sView.getTabLayoutView().addTab(tab)
            }
        }
    }

    private fun getStatusTabView(b: String): View {
        // Inflated with no parent, and the caller then sets it as the tab's custom view.
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_new_order_status_layout, null)
        val view1 = view.findViewById<TextView>(R.id.tv_tab_text)
        view1.text = b
        return view
    }

    /**
     * 获取会议详细信息
     */
    fun getMeetingDetailInfo(){
        requestNetwork(meetingManageService.getMeetingDetail(sView.getMeetingId())){
            // Any code other than 200 shows the server message, or a fallback when the message is
            // null. Buttons and cached fields stay unchanged.
            if (it.code != 200){
                sView.showMsgToast(it.msg ?: "解析详情数据失败", Toast.LENGTH_SHORT)
            }else{
                // Only the exact value "N" hides a button. A null data or flag value counts as
                // visible: if signButton is null, the sign button is shown.
                if(it.data?.signButton == "N"){
                    getSView().setSignBtnVisibility(View.GONE)
                }else{
                    getSView().setSignBtnVisibility(View.VISIBLE)
                }
                if (it.data?.updButton == "N"){
                    getSView().setLeftBtnVisibility(View.GONE)
                    getSView().setRightBtnVisibility(View.GONE)
                }else{
                    getSView().setLeftBtnVisibility(View.VISIBLE)
                    getSView().setRightBtnVisibility(View.VISIBLE)
                }
                it.data?.meet?.let { meet -> getSView().setMeetingData(meet) }
                startTime = it.data?.meet?.startTime ?: ""
                endTime = it.data?.meet?.endTime ?: ""
                meetingAddress = it.data?.meet?.meetingAddress ?: ""
                // Kotlin's toString on a null value gives the text "null", so a missing meetingId
                // is cached as that text, not as an empty string.
                meetingId = it.data?.meet?.meetingId.toString()
                (fragmentList[0] as MeetingInfoFragment).initData()
            }
        }
    }

    /**
     * 用户签到
     */
    private fun userSign(){
        // The id comes from the view, not from the cached meetingId field.
        requestNetwork(meetingManageService.userMeetingSign(sView.getMeetingId())){
            if (it.code == 200){
                sView.showMsgToast(it.msg ?: "签到成功", Toast.LENGTH_SHORT)
                // The sign button is hidden at once, then the new detail fetch sets every button
                // again from the server's flags.
                getSView().setSignBtnVisibility(View.GONE)
                getMeetingDetailInfo()
            }else{
                sView.showMsgToast(it.msg ?: "签到失败", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * 撤销会议
     */
    private fun revocationMeeting(){
        requestNetwork(meetingManageService.revocationMeeting(sView.getMeetingId())){
            if (it.code == 200){
                sView.showMsgToast(it.msg ?: "撤销成功", Toast.LENGTH_SHORT)
                // Posted before finishPage, so the message goes out while this page is still open.
                EventBus.getDefault().post(MeetingListMessage(true))
                getSView().finishPage()
            }else{
                sView.showMsgToast(it.msg ?: "撤销失败", Toast.LENGTH_SHORT)
            }
        }

    }

}
