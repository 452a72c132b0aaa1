/*
 * Runs the person search screen: start(), called from init, sets the title and attaches a vertical
 * list to a lazily created adapter. searchClick rejects empty input with a toast; otherwise it
 * requests matching people and replaces the adapter's data with the result. Picking a person marks
 * it selected, posts a SearchPersonMessage on the default EventBus and closes the page.
 */
package com.dornevo.opPlatform.meetingManagement.presenter

import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.meetingManagement.MeetingManagementService
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.meetingManagement.bean.SearchPersonMessage
import com.dornevo.opPlatform.meetingManagement.ui.adapter.SearchPersonAdapter
import com.dornevo.opPlatform.meetingManagement.ui.constant.SearchPersonConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

import org.greenrobot.eventbus.EventBus

class SearchPersonPresenter(val sView: SearchPersonConstant.View, override val activity: FragmentActivity) :
    BasePresenterImpl(activity), SearchPersonConstant.Presenter {

    private val meetingManageService: MeetingManagementService =
        ServiceGenerator.createService(MeetingManagementService::class.java)
    private var data: MutableList<MeetingUserBean> = mutableListOf()
    private val adapter: SearchPersonAdapter by lazy {
        SearchPersonAdapter(data, ItemClickCallback())
    }

    init {
        start()
    }


    override fun searchClick() {
        // TextUtils.isEmpty is true only for null or zero length, so input of only spaces is still
        // sent as a search.
        if (TextUtils.isEmpty(sView.getSearchContent())) {
            sView.showMsgToast("请输入搜索人员", Toast.LENGTH_SHORT)
            return
        }
        searchContent()
    }

    override fun start() {
        sView.setTitleStr("搜索人员")
        sView.setVpLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        sView.setVpAdapter(adapter)
    }

    private fun searchContent() {
        requestNetwork(meetingManageService.searchSelectPerson(sView.getSearchContent())) {
            if (it.code != 200) {
                sView.showMsgToast(it.msg ?: "解析列表数据失败", Toast.LENGTH_SHORT)
            } else {
                // A null result becomes an empty list, which clears earlier matches from the
                // screen.
                data = it.data?.toMutableList() ?: mutableListOf()
                adapter.data = data
                adapter.notifyDataSetChanged()
            }
        }
    }

    inner class ItemClickCallback : SearchPersonAdapter.ItemClickListener {
        override fun personClick(bean: MeetingUserBean) {
            // The flag is set on the same bean object before posting, so the subscriber receives
            // it already marked as selected.
            bean.isSelect = true
            EventBus.getDefault().post(SearchPersonMessage(true, bean))
            // The page is finished only after the event is posted.
            sView.finishPage()
        }
    }
}
