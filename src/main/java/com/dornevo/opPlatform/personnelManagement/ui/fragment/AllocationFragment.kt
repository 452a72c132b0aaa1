/*
 * Hosts the personnel allocation form as the passive view of a presenter. It inflates the layout
 * and wires the click and check listeners. It hands the job station click, submission, the
 * selected person bean and id lists to the presenter, which can read the form through the getters
 * and fill it through the setters. The presenter is created once in initPresenter, and every call
 * to it is null-safe, so calls made before it exists do nothing. Hiding the fragment asks the
 * presenter to empty its parameters, while the gender choice is kept locally in sexId.
 */
package com.dornevo.opPlatform.personnelManagement.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.Group

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.persenter.AllocationFragmentPresenter
import com.dornevo.opPlatform.personnelManagement.ui.activity.OrgSelectActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.AllocationFragmentConstant
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment
import kotlinx.android.synthetic.main.fragment_allocation_layout.*

/**
 * 内容：分配
 *
 */
class  AllocationFragment : BaseLazyFragment(), AllocationFragmentConstant.View {
    // Stays null until initPresenter runs with an attached activity; every use below calls through
    // ?. so a missing presenter turns those calls into no-ops.
    private var presenter: AllocationFragmentConstant.Presenter? = null
    // Gender code returned by getSex: 1 for rb_man, 2 for rb_women, starting at 1 before any
    // choice is made.
    private var sexId = 1
    override fun initData() {

    }


    override fun onInvisible() {
        // Runs each time the fragment becomes invisible and asks the presenter to empty the
        // parameters it holds.
        presenter?.setParamsEmpty()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_allocation_layout, container, false)
    }

    override fun initPresenter() {
        activity?.let {
            // This guard keeps a single presenter for the fragment's lifetime even if
            // initPresenter is called again.
            if (presenter == null) {
                presenter = AllocationFragmentPresenter(this, it)
            }
        }
    }

    override fun setListener() {
        //查询请求数据类型(1：人员)
        view_sel_item.setOnClickListener {
            // Opens OrgSelectActivity with title 人员 and type 1; it is started with plain
            // startActivity, not for a result.
            val intent =
                Intent(activity, OrgSelectActivity::class.java)
            intent.putExtra("pageTitle", "人员")
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        //岗位编码
        tv_job_station.setOnClickListener {
            presenter?.jobStationClick()
        }
        //性别选择
        rg_sex.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Any other checked id leaves sexId as it was.
                R.id.rb_man -> sexId = 1
                R.id.rb_women -> sexId = 2
            }
        }
        //注意事项
        tv_tips_title.setOnClickListener {
            // isShown is true only when the group and all its ancestors are visible, so under a
            // hidden parent this click makes the notes visible.
            val group = group_note as Group
            if (group.isShown) {
                setTipsVisibility(View.GONE)
            } else {
                setTipsVisibility(View.VISIBLE)
            }
        }
    }

    override fun setAnnouncementsVisibility(visible: Int) {
        // This is the layout's announcement group, separate from group_note; the nullable cast
        // lets the call pass with no effect when the view is absent.
        val group = group as Group?
        group?.visibility = visible
    }

    override fun setTipsVisibility(visible: Int) {
        val group = group_note as Group?
        group?.visibility = visible
    }

    override fun getSex(): Int {
        return sexId
    }

    override fun submitClick() {
        presenter?.submitUpdate()
    }

    override fun getSelectBean(bean: SelectPersonMessage) {
        presenter?.setSelectBean(bean)
    }

    override fun getIds(list: MutableList<String>) {
        presenter?.setIds(list)
    }

    override fun getPersonMobile(): String {
        return et_phone?.text.toString().trim()
    }

    override fun getJobStationStr(): String {
        return et_job_station.text.toString().trim()
    }

    override fun setOrgName(str: String) {
        tv_belong_org?.text = str
    }

    override fun setPersonName(str: String) {
        tv_person_name?.text = str
    }

    override fun setPersonMobile(str: String) {
        et_phone?.setText(str)
    }

    override fun setJobStationStr(str: String) {
        et_job_station?.setText(str)
    }

    override fun setSex(type: Int) {
        // Sets both the radio button and sexId together; codes other than 1 and 2 change neither
        // and keep the previous choice.
        when (type) {
            1 -> {
                rb_man?.isChecked = true
                sexId = 1
            }
            2 -> {
                rb_women?.isChecked = true
                sexId = 2
            }
        }
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun showMsgToast(msg: String, duration: Int) {
        // Uses the host activity as the Toast context and passes duration through unchanged, e.g.
        // Toast.LENGTH_SHORT.
        Toast.makeText(activity, msg, duration).show()
    }


}
