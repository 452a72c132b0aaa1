/*
 * Lets the user pick inspection personnel from a searchable list and returns the picks to the
 * calling screen. A selection passed in under the key personnel is loaded into the adapter's
 * selectList in initData. The confirm button sends selectList back under that same key, so a
 * caller can reopen the screen with its earlier picks. The adapter reports through the callback
 * given in initView, which rewrites the selected-count label.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.SelectInspectPersonnelAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.databinding.ActivitySelectInspectPersonnelBinding
import com.dornevo.opPlatform.asset_inspect.iview.ISelectInspectPersonnelView
import com.dornevo.opPlatform.asset_inspect.presenter.SelectInspectPersonnelPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CardUtils

class SelectInspectPersonnelActivity : BaseOpPlatformActivity<ActivitySelectInspectPersonnelBinding, ISelectInspectPersonnelView, SelectInspectPersonnelPresenter>(), ISelectInspectPersonnelView {

    /**
     * Assigned only in initView; setListener, initData and inspectPersonnelList all read these, so
     * initView must come first or the lateinit access throws.
     */
    private lateinit var mAdapter: SelectInspectPersonnelAdapter
    private lateinit var stateLayout: StateLayout

    override fun onCreateBinding(inflater: LayoutInflater): ActivitySelectInspectPersonnelBinding {
        return ActivitySelectInspectPersonnelBinding.inflate(inflater)
    }

    override fun createPresenter(): SelectInspectPersonnelPresenter {
        return SelectInspectPersonnelPresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun getTitleName(): String {
        return "巡检人员"
    }

    override fun initView() {
        CardUtils.setCardShadowColor(binding.cv, getColorX(R.color.color_black_5), getColorX(R.color.transparent))

        // The callback's argument is written into the count label as the number selected; the
        // label changes only when the adapter invokes it.
        mAdapter = SelectInspectPersonnelAdapter(this) {
            binding.tvSelectNum.text = "已选中$it" + "位"
        }
        stateLayout = StateLayout(this)
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_search)

        binding.rvSearchList.config(stateLayout,mAdapter,WrapContentLinearLayoutManager(this))
        binding.rvSearchList.setHasFixedSize(true)
    }

    override fun setListener() {
        binding.tvOperationBtn.throttleClick {
            // An empty selection keeps the screen open with a toast, and no result is set.
            if (mAdapter.selectList.isEmpty()) {
                showToast("请选择巡检人员")
            } else {
                val intent = Intent()
                // The whole selectList is the result extra, under personnel, the key initData
                // reads on the way in.
                intent.putExtra("personnel", mAdapter.selectList)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        binding.ivSearch.throttleClick {
            binding.etSearch.hideKeyboard()
            // The keyboard is hidden before the request; if mPresenter is null, the search is
            // skipped without notice.
            mPresenter?.getInspectPersonnelList(binding.etSearch.text.toString(),true)
        }
        binding.etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.etSearch.hideKeyboard()
                    mPresenter?.getInspectPersonnelList(binding.etSearch.text.toString(),true)
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // search key still runs.
                return false
            }
        })
    }

    override fun initData() {
        // The list request goes out before the incoming selection is applied to the adapter.
        mPresenter?.getInspectPersonnelList()
        val personnel = intent.getParcelableArrayListExtra<InspectPersonnel>("personnel")
        // If the extra is absent, selectList stays as the adapter made it and the count label is
        // left untouched. For example, a caller passing three personnel gets the label built from
        // personnel.size, which is 3.
        if (personnel != null) {
            // The passed list replaces the adapter's selection outright; it is not merged with any
            // existing entries.
            mAdapter.selectList = personnel
            binding.tvSelectNum.text = "已选中${personnel.size}位"
        }
    }

    override fun inspectPersonnelList(list: ArrayList<InspectPersonnel>) {
        for (inspectPersonnel in list) {
            // Every loaded entry is marked with isAllowDelete = true before it reaches the
            // adapter.
            inspectPersonnel.isAllowDelete = true
        }
        // The empty state is applied only after every entry has been flagged, and the adapter
        // receives the flagged list last.
        stateLayout.setEmptyState()
        mAdapter.insertData(list, true)
    }
}
