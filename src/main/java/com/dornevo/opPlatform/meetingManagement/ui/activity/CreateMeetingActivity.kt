/*
 * Hosts the create-meeting form. Every click is forwarded to the presenter, which reads the form
 * back through the trimmed getters and writes titles, dates and the participant list through the
 * setters. Selected participants come back from the picker as a SelectPersonListMessage on
 * EventBus, so the activity registers in initView and unregisters in onDestroy. The presenter
 * field stays null until initPresenter runs, and each listener calls it with a safe call, so a
 * click before then does nothing.
 */
package com.dornevo.opPlatform.meetingManagement.ui.activity

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.SelectPersonListMessage
import com.dornevo.opPlatform.meetingManagement.presenter.CreateMeetingPresenter
import com.dornevo.opPlatform.meetingManagement.ui.constant.CreateMeetingConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateMeetingActivity : BaseActivity(), CreateMeetingConstant.View {
    private var presenter: CreateMeetingConstant.Presenter? = null

    override fun initView() {
        // Registration is needed for selectPersonEventMethod to receive the picker's result; it is
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun setListener() {
        findViewById<LinearLayout>(R.id.image_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_more).setOnClickListener { presenter?.commitClick() }
        findViewById<TextView>(R.id.tv_sel_person_label).setOnClickListener { presenter?.addUserClick() }
        findViewById<TextView>(R.id.tv_start_time).setOnClickListener { presenter?.choiceStartClick() }
        findViewById<TextView>(R.id.tv_end_time).setOnClickListener { presenter?.choiceEndClick() }
    }

    override fun loadView(): Int = R.layout.activity_create_meeting

    override fun initPresenter() {
        presenter = CreateMeetingPresenter(this, this)
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initData() {

    }

    override fun setPageTitle(str: String) {
        findViewById<TextView>(R.id.tv_title_name).text = str
    }

    override fun setMoreStr(str: String) {
        findViewById<TextView>(R.id.tv_more).text = str
    }

    override fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_person_list).layoutManager = layoutManager
    }

    /**
     * The presenter supplies the adapter and layout manager for the participant list;
     * setUserListVisibility shows or hides the list's container.
     */
    override fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_person_list).adapter = adapter
    }

    override fun setUserListVisibility(visible: Int) {
        findViewById<ConstraintLayout>(R.id.cl_person).visibility = visible
    }

    override fun setStartDateStr(startDate: String) {
        findViewById<TextView>(R.id.tv_start_time).text = startDate
    }

    /**
     * The getters trim surrounding whitespace, so a field holding only spaces reads as an empty
     * string.
     */
    override fun getStartDateStr(): String  = findViewById<TextView>(R.id.tv_start_time).text.toString().trim()

    override fun setEndDateStr(endDateStr: String) {
        findViewById<TextView>(R.id.tv_end_time).text = endDateStr
    }

    override fun getEndDateStr(): String = findViewById<TextView>(R.id.tv_end_time).text.toString().trim()

    override fun getMeetingTopicStr(): String = findViewById<EditText>(R.id.et_topic).text.toString().trim()

    override fun getMeetingAddressStr(): String = findViewById<EditText>(R.id.et_address).text.toString().trim()

    override fun getMeetingContentStr(): String = findViewById<EditText>(R.id.et_content).text.toString().trim()

    override fun pageFinish() {
        finish()
    }
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun screenMatch() {

    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    /**
     * MAIN delivers the event on the UI thread, so handling it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectPersonEventMethod(message: SelectPersonListMessage) {
        // Messages with isValue false are ignored; a null beanList is passed on as an empty list.
        if (message.isValue){
            presenter?.setAdapterData(message.beanList?: ArrayList())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the unregister so it runs only when this activity is currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
