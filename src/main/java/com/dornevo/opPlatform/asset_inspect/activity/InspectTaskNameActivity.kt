/*
 * Shows a searchable list of task names and hands the tapped one back to the calling screen as an
 * activity result. initView creates the adapter and state layout that setListener and
 * inspectTaskNameList later use, so it has to run before them or the lateinit fields throw.
 * initData asks the presenter for the list with no arguments. The search icon and the keyboard
 * search key both resend the current text with true.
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
import com.dornevo.opPlatform.asset_inspect.adapter.InspectTaskNameAdapter
import com.dornevo.opPlatform.asset_inspect.bean.ProjectName
import com.dornevo.opPlatform.asset_inspect.iview.InspectTaskNameView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectTaskNamePresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.ActivitySearchBinding
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

class InspectTaskNameActivity : BaseOpPlatformActivity<ActivitySearchBinding, InspectTaskNameView, InspectTaskNamePresenter>(), InspectTaskNameView {

    /**
     * Both fields are assigned only in initView; reading either one before that throws because
     * they are lateinit.
     */
    private lateinit var mAdapter: InspectTaskNameAdapter
    private lateinit var stateLayout: StateLayout

    override fun onCreateBinding(inflater: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(inflater)
    }

    override fun createPresenter(): InspectTaskNamePresenter {
        return InspectTaskNamePresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun getTitleName(): String {
        return "任务名称"
    }

    override fun initView() {
        mAdapter = InspectTaskNameAdapter(this)
        stateLayout = StateLayout(this)
        stateLayout.setBackgroundColor(getColorX(R.color.color_F9F9F9))
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_search)

        binding.rvSearchList.config(stateLayout,mAdapter,WrapContentLinearLayoutManager(this))
        binding.rvSearchList.setHasFixedSize(true)
    }

    override fun setListener() {
        // Tapping a row ends the screen: the item at that position goes under the key projectName,
        // which the caller must read from the result intent. RESULT_OK is set before finish so
        // that it is delivered.
        mAdapter.setOnItemClickListener { parent, view, position, id ->
            val intent = Intent()
            intent.putExtra("projectName",mAdapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.ivSearch.throttleClick {
            binding.etSearch.hideKeyboard()
            // mPresenter is nullable, so when no presenter exists the search is skipped without
            // notice, though the keyboard is still hidden.
            mPresenter?.getInspectNameList(binding.etSearch.text.toString(),true)
        }
        binding.etSearch.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.etSearch.hideKeyboard()
                    mPresenter?.getInspectNameList(binding.etSearch.text.toString(),true)
                }
                // Returning false leaves the editor action unconsumed, so the platform's default
                // handling of the key still runs after the search is sent.
                return false
            }
        })
    }

    override fun initData() {
        // The first load passes no query, unlike the two search paths, which pass the typed text
        // and true.
        mPresenter?.getInspectNameList()
    }

    override fun inspectTaskNameList(list: ArrayList<ProjectName>) {
        // Received through InspectTaskNameView. The empty state is applied first, and the adapter
        // is given the list afterwards.
        stateLayout.setEmptyState()
        mAdapter.insertData(list, true)
    }
}
