/*
 * Shows a paged, refreshable list of inspection records for one instcCode, with a popup that
 * filters by inspection result. getInstance puts the code in the arguments, and initView copies it
 * into a field. The lazy load, a filter change or the base class's paging calls getListData. That
 * method builds a RecordFilterInfo from the current filter, page and code and hands it to the
 * presenter. Results come back through the base list machinery, and getPageInfo refreshes the
 * record-count label.
 */
package com.dornevo.opPlatform.asset_management.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.talrator.merchant.library.mvp.model.bean.PageInfo

import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordDetailsActivity
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectRecordPresenter
import com.dornevo.opPlatform.asset_inspect.view.SelectPopupWindow
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.adapter.InspectOperateRecordAdapter
import com.dornevo.opPlatform.asset_management.databinding.FragmentRecordListBinding
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment

class InspectRecordFragment :
    BaseListOpPlatformFragment<InspectRecordBean, FragmentRecordListBinding, InspectRecordView, InspectRecordPresenter>(),
    InspectRecordView {

    /**
     * Stays empty until initView reads the argument, and is sent with every list request.
     */
    private var instcCode: String = ""

    /**
     * Null sends no result filter; only the popup callback changes it.
     */
    private var inspeResult: String? = null
    private var mPopupWindow: SelectPopupWindow? = null
    /**
     * Order matters: the callback maps index 0 to null, index 1 to "1" and any other index to "0".
     */
    private val list = arrayListOf<String>("全部", "异常", "正常")
    companion object {
        // A null code is stored as is; initView's getString default only covers a missing key, not
        // a null value.
        fun getInstance(instcCode: String?): InspectRecordFragment {
            val fragment = InspectRecordFragment()
            val bundle = Bundle()

            bundle.putString("instcCode", instcCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Error counts reported through the view interface are ignored here.
     */
    override fun handleErrorCount(count: Int) {}

    override fun onCreateBinding(
        inflater: LayoutInflater, parentView: ViewGroup?
    ): FragmentRecordListBinding {
        return FragmentRecordListBinding.inflate(inflater, parentView, false)
    }

    override fun createPresenter(): InspectRecordPresenter {
        return InspectRecordPresenter()
    }

    /**
     * A new adapter is built on every read of this property.
     */
    override val getAdapter: BaseAdapter<InspectRecordBean, out RecyclerView.ViewHolder> get() {
        return InspectOperateRecordAdapter(act)
    }

    override val getRecyclerView: RecyclerView get() = binding.recyclerView

    override val getRefreshLayout: SmartRefreshLayout get() = binding.refreshLayout

    override fun initView() {
        mStateLayout.setBackgroundColor(act.getColorX(R.color.color_F9F9F9))
        // List requests read this field, so it must be set before any load.
        instcCode = arguments?.getString("instcCode", "").nullSafe
    }

    override fun setLazyLoad() {
        getListData()
    }

    override fun setListener() {
        mAdapter?.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            // Null when the row has no recordCode; the details screen still opens with a null
            // extra.
            val code = mAdapter?.getItem(position)?.recordCode
            intent.putExtra("recordCode", code)
            intent.setClass(requireContext(), InspectRecordDetailsActivity::class.java)
            startActivity(intent)
        }

        binding.tvFilter.throttleClick {
            // The popup and its callback are created on the first tap only and reused afterwards.
            if (mPopupWindow == null) {
                mPopupWindow = SelectPopupWindow(act, act.dp2px(60))
                mPopupWindow?.setOnSelectCallback { s, i ->
                    inspeResult = if (i == 0) null else if (i == 1) "1" else "0"
                    binding.tvFilter.text = s
                    getListData(isShow = true)
                }
            }
            // The options are set again before each show, together with the label's current text.
            mPopupWindow?.setData(list, binding.tvFilter.text.toString(), true)
            mPopupWindow?.showOnAnchor(binding.tvFilter)
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        super.getListData(page, isRefresh, isShow)

        // For page 2 with the filter "0", this builds RecordFilterInfo(inspeResult = "0", page =
        // 2, instcCode).
        val info = RecordFilterInfo(
            inspeResult = inspeResult,
            page = page,
            instcCode = instcCode
        )
        mPresenter?.getInspectRecordList(info, isShow)
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)
        if (pageInfo != null) {
            binding.tvOrderNum.text = "记录数 " + pageInfo.count
        } else {
            // With no page info, the count shows zero instead of keeping the previous value.
            binding.tvOrderNum.text = "记录数 0"
        }
    }
}
