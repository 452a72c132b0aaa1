/*
 * Provides a person-search screen whose behaviour lives in SearchPersonPresenter, which the
 * activity creates in initPresenter. Through the View contract, the presenter sets the title, the
 * results list's layout manager and adapter, shows toasts and can close the page. The search
 * button only forwards the tap to searchClick. The typed query is exposed through getSearchContent
 * for the presenter to read.
 */
package com.dornevo.opPlatform.meetingManagement.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.presenter.SearchPersonPresenter
import com.dornevo.opPlatform.meetingManagement.ui.constant.SearchPersonConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import kotlinx.android.synthetic.main.activity_search_person.*

class SearchPersonActivity : BaseActivity(), SearchPersonConstant.View {

    // Set in initPresenter; the ?. call means a search tap before then does nothing.
    private var presenter: SearchPersonConstant.Presenter? = null

    override fun screenMatch() {
    }

    override fun initView() {

    }

    override fun setListener() {
        image_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        tv_search.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter?.searchClick()
            }
        })
    }

    override fun initData() {
    }

    override fun initPresenter() {
        presenter = SearchPersonPresenter(this, this)
    }

    override fun loadView(): Int = R.layout.activity_search_person

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun setTitleStr(titleStr: String) {
        tv_title_name.text = titleStr
    }

    override fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        // The results list recyclerEt is configured entirely by what the presenter passes in.
        recyclerEt.layoutManager = layoutManager
    }

    override fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        recyclerEt.adapter = adapter
    }

    override fun finishPage() {
        finish()
    }

    override fun getSearchContent(): String {
        // Surrounding whitespace is trimmed, so a field holding only spaces yields an empty
        // string.
        return et_search_condition.text.toString().trim()
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }
}
