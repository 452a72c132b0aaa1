/*
 * Lets the user search for an inspection person for a task, pick one and return it to the screen
 * that opened this one. The task id from the launching intent goes to the presenter on the first
 * load and on every search. The presenter answers through inspectPersonnelList, which fills the
 * adapter. Tapping a row ends the activity with RESULT_OK and the chosen item. stateLayout and
 * mAdapter are lateinit and assigned in initView, so initView has to run before setListener,
 * initData or the list callback touch them.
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
import com.dornevo.opPlatform.asset_inspect.iview.InspectPersonnelView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectPersonnelPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.ActivitySearchBinding
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

class InspectPersonnelActivity :
    BaseOpPlatformActivity<ActivitySearchBinding, InspectPersonnelView, InspectPersonnelPresenter>(),
    InspectPersonnelView {
    /**
     * Read once, on first use. It is null when the intent has no "taskId" extra, and it is passed
     * to the presenter unchanged.
     */
    private val taskId: String? by lazy {
        intent.getStringExtra("taskId")
    }

    private lateinit var stateLayout: StateLayout
    private lateinit var mAdapter: SelectInspectPersonnelAdapter

    override fun onCreateBinding(inflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(inflater)
    }

    override fun createPresenter(): InspectPersonnelPresenter {
        return InspectPersonnelPresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun initView() {
        mAdapter = SelectInspectPersonnelAdapter(this)
        mAdapter.isShow(false)
        stateLayout = StateLayout(this)
        stateLayout.setBackgroundColor(this.getColorX(R.color.color_F9F9F9))
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_search)
        binding.rvSearchList.config(stateLayout, mAdapter, WrapContentLinearLayoutManager(this))
        binding.rvSearchList.setHasFixedSize(true)
    }

    override fun setListener() {
        // The caller reads the selected InspectPersonnel from the "personnel" extra of the result
        // intent.
        mAdapter.setOnItemClickListener { adapter, view, position, holderType ->
            val intent = Intent()
            intent.putExtra("personnel", mAdapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // The search icon and the keyboard search action make the same presenter call, with the
        // current text and the same flag.
        binding.ivSearch.throttleClick {
            binding.etSearch.hideKeyboard()
            mPresenter?.getInspectPersonnelList(binding.etSearch.text.toString(), taskId, true)
        }
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Any other editor action is ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.etSearch.hideKeyboard()
                    mPresenter?.getInspectPersonnelList(binding.etSearch.text.toString(), taskId, true)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false
            }
        })
    }

    override fun initData() {
        // The first load passes only taskId, so no search text is sent.
        mPresenter?.getInspectPersonnelList(taskId = taskId)
    }

    override fun inspectPersonnelList(list: ArrayList<InspectPersonnel>) {
        stateLayout.setEmptyState()
        // Every returned person is marked as deletable before the adapter gets the list.
        for (bean in list) {
            bean.isAllowDelete = true
        }
        mAdapter.insertData(list, true)
    }

    override fun getTitleName(): String {
        // Text shown in the common title layout.
        return "巡检人员"
    }
}
