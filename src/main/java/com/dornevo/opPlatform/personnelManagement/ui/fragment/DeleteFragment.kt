/*
 * Hosts the delete-person screen as the passive view of a presenter. It inflates its layout, opens
 * OrgSelectActivity so a person can be picked, and toggles the announcement group from the tips
 * title. Submit and the selected bean are forwarded to the presenter, while setSelectUser only
 * writes the given text into the person name label. The presenter is built once while an activity
 * is attached, and each call to it is null-safe. Going invisible asks the presenter to empty its
 * parameters.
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
import com.dornevo.opPlatform.personnelManagement.persenter.DeleteFragmentPresenter
import com.dornevo.opPlatform.personnelManagement.ui.activity.OrgSelectActivity
import com.dornevo.opPlatform.personnelManagement.ui.constant.DeleteFragmentConstant
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment
import kotlinx.android.synthetic.main.fragment_delete_layout.*

/**
 * 内容：删除人员
 *
 */
class DeleteFragment : BaseLazyFragment(), DeleteFragmentConstant.View {
    // Stays null if initPresenter ran without an attached activity; every call site uses ?. so
    // those calls are skipped.
    private var presenter: DeleteFragmentConstant.Presenter? = null

    override fun initData() {

    }


    override fun onInvisible() {
        presenter?.setParamsEmpty()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_delete_layout, container, false)
    }

    override fun initPresenter() {
        activity?.let {
            if (presenter == null) {
                // Created only when presenter is still null, so repeated initPresenter calls keep
                // the first instance.
                presenter = DeleteFragmentPresenter(this, it)
            }
        }
    }

    override fun setListener() {
        //查询请求数据类型(1：人员)
        view_sel_item.setOnClickListener {
            val intent =
                Intent(activity, OrgSelectActivity::class.java)
            // Same selector and type 1 as the allocation screen, but titled 删除人员.
            intent.putExtra("pageTitle", "删除人员")
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        //注意事项
        tv_tips_title.setOnClickListener {
            // Unlike AllocationFragment, the tips title here toggles the layout's group view;
            // isShown also reports false when an ancestor is hidden, so that case shows it.
            val groupS = group as Group
            if (groupS.isShown) {
                setAnnouncementsVisibility(View.GONE)
            } else {
                setAnnouncementsVisibility(View.VISIBLE)
            }
        }
    }

    override fun setAnnouncementsVisibility(visible: Int) {
        val groupS = group as Group?
        groupS?.visibility = visible
    }


    override fun submitClick() {
        // Submission is handed entirely to the presenter; nothing on this screen is read back
        // here.
        presenter?.submitDelete()
    }

    override fun getSelectBean(bean: SelectPersonMessage) {
        presenter?.setSelectBean(bean)
    }

    override fun setSelectUser(str: String) {
        tv_person_name?.text = str
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    override fun showMsgToast(msg: String, duration: Int) {
        // Shows msg with the given duration, using the host activity as context.
        Toast.makeText(activity, msg, duration).show()
    }

}
