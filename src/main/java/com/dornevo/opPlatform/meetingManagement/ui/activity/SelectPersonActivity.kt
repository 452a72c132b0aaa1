/*
 * Runs the screen for choosing meeting attendees. It has a tab row whose selections go to the
 * presenter, and a recycler list whose layout manager and adapter the presenter supplies through
 * the view interface. The confirm button also hands control to the presenter. The starting
 * selection comes from the launching intent's "userList" extra. The search screen opened from the
 * search label reports picks back over EventBus. This activity registers for EventBus in initView
 * and unregisters in onDestroy. Each valid pick is appended to the adapter's selection list and
 * passed to the presenter.
 */
package com.dornevo.opPlatform.meetingManagement.ui.activity

import android.content.Intent
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.meetingManagement.bean.SearchPersonMessage
import com.dornevo.opPlatform.meetingManagement.presenter.SelectPersonPresenter
import com.dornevo.opPlatform.meetingManagement.ui.adapter.SelectPersonOutterAdapter
import com.dornevo.opPlatform.meetingManagement.ui.constant.SelectPersonConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import kotlinx.android.synthetic.main.activity_select_person.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择参会人
 */
class SelectPersonActivity : BaseActivity(), SelectPersonConstant.View {
    /**
     * Stays null until initPresenter assigns it, so every call site checks for null and silently
     * does nothing before then.
     */
    private var presenter: SelectPersonConstant.Presenter? = null
    override fun initView() {
        EventBus.getDefault().register(this)
        val drawable = resources.getDrawable(R.drawable.search_icon)
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, needs the bounds already
        // set, so the icon is sized to its minimum width and height here.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv_more.setCompoundDrawables(drawable, null, null, null)
    }

    override fun loadView() = R.layout.activity_select_person

    override fun setListener() {
        image_back.setOnClickListener { finish() }
        tv_more.setOnClickListener {
            val intent = Intent(this, SearchPersonActivity::class.java)
            startActivity(intent)
        }
        // Only a tab whose custom view is a ConstraintLayout is restyled: 16sp with the highlight
        // color when selected, 14sp with the normal color when unselected. Every selection is
        // still forwarded to the presenter, but unselect and reselect are not.
        tl_type_name.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView is ConstraintLayout) {
                    val textView = customView.findViewById<TextView>(R.id.tv_tab_text)
                    textView.textSize = 16f
                    textView.setTextColor(ContextCompat.getColor(this@SelectPersonActivity,R.color.color_text_2873f8))
                }
                if(presenter!=null){
                    presenter!!.onTabSelected(tab)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView is ConstraintLayout) {
                    val textView = customView.findViewById<TextView>(R.id.tv_tab_text)
                    textView.textSize = 14f
                    textView.setTextColor(ContextCompat.getColor(this@SelectPersonActivity,R.color.color_162458))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        tv_sure.setOnClickListener {
            if(presenter!=null){
                presenter!!.sureClick()
            }
        }
    }

    override fun screenMatch() {
    }

    override fun initPresenter() {
        presenter = SelectPersonPresenter(this, this)
    }

    override fun initData() {
        if (presenter != null) {
            presenter!!.addTab(tl_type_name)
        }
    }

    override fun setHomeTitle(titleStr: String) {
        tv_title_name.text = titleStr
    }

    override fun setSelLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        rv_sel_list.layoutManager = layoutManager
    }

    override fun setSelAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        rv_sel_list.adapter = adapter
    }

    override fun setSelectCount(count: Int) {
        // For example, a count of 3 produces "已选择3个人".
        tv_selected_count.text = "已选择" + count + "个人"
    }

    override fun finishPage() {
        finish()
    }

    override fun getSelectList(): MutableList<MeetingUserBean> {
        // The launching intent must carry a serializable list of MeetingUserBean under "userList".
        // A missing extra is null and fails the non-null cast.
        return intent.getSerializableExtra("userList") as MutableList<MeetingUserBean>
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    /**
     * Delivered on the main thread because it changes the adapter. A message is used only when
     * isValue is true and bean is non-null. The adapter must be a SelectPersonOutterAdapter for
     * the casts below to hold. The bean is added to its selList, and notifyDataSetChanged redraws
     * the list before the presenter is given the same bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchEventMethod(message: SearchPersonMessage){
        if(message.isValue){
            if(message.bean!=null){
                ((rv_sel_list.adapter as SelectPersonOutterAdapter).selList as MutableList<MeetingUserBean>).add(message.bean!!)
                (rv_sel_list.adapter as SelectPersonOutterAdapter).notifyDataSetChanged()
                if (presenter != null) {
                    presenter!!.getPersonCount(message.bean!!)
                }
            }
        }
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check limits unregistering to the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
