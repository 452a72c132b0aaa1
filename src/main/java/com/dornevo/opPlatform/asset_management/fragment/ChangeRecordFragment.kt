/*
 * Shows a paged list of asset change records for one instcCode, with a popup filter that narrows
 * the list by change type. getInstance stores the code in the arguments, and initView copies it
 * into instcCode. Each load in getListData passes that code, the page, the current changeType and
 * the isShow flag to ChangeRecordPresenter. Picking a filter entry rewrites changeType and the
 * filter label, then reloads. Tapping a row opens AssetChangeRecordActivity with that record, and
 * getPageInfo writes the record count above the list.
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
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.view.SelectPopupWindow
import com.dornevo.opPlatform.asset_management.activity.AssetChangeRecordActivity
import com.dornevo.opPlatform.asset_management.adapter.ChangeRecordAdapter
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.databinding.FragmentRecordListBinding
import com.dornevo.opPlatform.asset_management.iview.IChangeRecordView
import com.dornevo.opPlatform.asset_management.presenter.ChangeRecordPresenter
import com.dornevo.opPlatform.base.fragment.BaseListOpPlatformFragment

class ChangeRecordFragment :
    BaseListOpPlatformFragment<AssetChangeRecord, FragmentRecordListBinding, IChangeRecordView, ChangeRecordPresenter>(),
    IChangeRecordView {

    /**
     * Filter sent with every list request; it starts as null, meaning no type filter, and the
     * popup callback sets it to null, "1" or "0".
     */
    var changeType: String? = null
    private var instcCode: String = ""
    /**
     * Built on the first filter tap and then kept, so its select callback is registered only once.
     */
    var mPopupWindow: SelectPopupWindow? = null
    /**
     * Popup entries in display order; their positions are the index values that the select
     * callback maps to changeType.
     */
    val list= arrayListOf("全部","巡检变更","普通变更")

    companion object {
        // The key "instcCode" must match the one initView reads back.
        fun getInstance(instcCode: String): ChangeRecordFragment {
            val fragment = ChangeRecordFragment()
            val bundle = Bundle()
            bundle.putString("instcCode", instcCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecordListBinding =
        FragmentRecordListBinding.inflate(inflater, container, false)

    override fun createPresenter(): ChangeRecordPresenter {
        return ChangeRecordPresenter()
    }

    /**
     * Each read of this property builds a new ChangeRecordAdapter.
     */
    override val getAdapter: BaseAdapter<AssetChangeRecord, *> get() {
        return ChangeRecordAdapter(act)
    }

    override val getRecyclerView: RecyclerView get() {
        return binding.recyclerView
    }

    override val getRefreshLayout: SmartRefreshLayout get() {
        return binding.refreshLayout
    }

    override fun initView() {
        mStateLayout.setBackgroundColor(act.getColorX(com.dornevo.opPlatform.asset_management.R.color.color_F9F9F9))
        // getListData sends this value, so a request holds the argument only once this line has
        // run.
        instcCode = arguments?.getString("instcCode","").nullSafe
    }

    override fun setLazyLoad() {
        getListData()
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        super.getPageInfo(pageInfo)

        if (null != pageInfo) {
            // For example, a PageInfo with count 25 shows "记录数 25", and a null PageInfo shows the
            // 0 text.
            binding.tvOrderNum.text = "记录数 ${pageInfo.count}"
        } else {
            binding.tvOrderNum.text = "记录数 0"
        }

    }

    override fun setListener() {

        mAdapter?.setOnItemClickListener { parent, view, position, id ->

            val intent = Intent()
            // The tapped record is passed to the detail screen under the key "data".
            intent.putExtra("data", mAdapter?.getItem(position))
            intent.setClass(requireContext(), AssetChangeRecordActivity::class.java)
            startActivity(intent)
        }

        binding.tvFilter.throttleClick {

            if (mPopupWindow == null) {

                mPopupWindow = SelectPopupWindow(act,act.dp2px(60))

                mPopupWindow?.setOnSelectCallback { text, index ->

                    // index 0: all records, 1: inspection changes, otherwise: ordinary changes
                    if (index == 0) {

                        changeType = null
                    } else if (index == 1) {

                        changeType = "1"
                    } else {
                        changeType = "0"
                    }

                    binding.tvFilter.text = text

                    // Reloads with the new changeType, and isShow is passed through to the
                    // presenter.
                    getListData(isShow = true)
                }
            }

            // Runs on every tap with the current label text, which after a selection is the chosen
            // entry.
            mPopupWindow?.setData(list, binding.tvFilter.text.toString(), true)

            mPopupWindow?.showOnAnchor(binding.tvFilter)

        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        // The base call runs first, then the request adds this fragment's instcCode and
        // changeType.
        super.getListData(page, isRefresh, isShow)

        mPresenter?.getChangeRecordList(
            instcCode,page,changeType.nullSafe,isShow
        )
    }
}
