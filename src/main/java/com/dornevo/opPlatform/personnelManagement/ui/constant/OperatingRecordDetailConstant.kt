/*
 * Declares the contracts for a detail page. The view supplies the title name and item id, shows
 * organisation and person text, and takes a list adapter from outside. The presenter only follows
 * resume and pause.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface OperatingRecordDetailConstant {

    interface View : BaseView<Presenter> {

        fun setPageTitle(titleStr: String)
        fun setOrgInfo(info: String)
        fun setPersonInfo(info: String)

        fun getTitleName(): String
        fun getItemId(): String

        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

    }

    interface Presenter : BasePresenter {

        fun onResume()
        fun onPause()
    }
}
