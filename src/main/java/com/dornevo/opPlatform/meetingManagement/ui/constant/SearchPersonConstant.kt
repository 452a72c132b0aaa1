/*
 * Describes the person-search screen. The view gives the entered text through getSearchContent,
 * the presenter runs the search on searchClick and provides the result list's adapter and layout
 * manager, and finishPage closes the screen.
 */
package com.dornevo.opPlatform.meetingManagement.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface SearchPersonConstant {
    interface Presenter : BasePresenter {
        fun searchClick()
    }

    interface View : BaseView<Presenter?> {
        fun setTitleStr(text: String)
        fun getSearchContent(): String
        fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager)
        fun finishPage()
    }
}
