/*
 * Shows a list of inspect projects fetched by the presenter and hands the tapped one back to the
 * calling screen as an activity result. initView builds the StateLayout and adapter that the later
 * callbacks rely on. initData asks the presenter for the list, and the presenter reports back
 * through showProgress and inspectProject. Picking a row stores the item under the "project"
 * extra, sets RESULT_OK and finishes the screen.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.SelectInspectProjectAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InspectProject
import com.dornevo.opPlatform.asset_inspect.iview.ISelectInspectProjectView
import com.dornevo.opPlatform.asset_inspect.presenter.SelectInspectProjectPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.ActivityCommonListBinding
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

class SelectInspectProjectActivity :
    BaseOpPlatformActivity<ActivityCommonListBinding, ISelectInspectProjectView, SelectInspectProjectPresenter>() ,
    ISelectInspectProjectView{

    /**
     * Lateinit and set in initView, so showProgress and inspectProject would throw if they ran
     * before initView.
     */
    private lateinit var stateLayout: StateLayout
    private lateinit var mAdapter: SelectInspectProjectAdapter

    override fun onCreateBinding(inflater: LayoutInflater): ActivityCommonListBinding =
        ActivityCommonListBinding.inflate(inflater)

    override fun createPresenter(): SelectInspectProjectPresenter = SelectInspectProjectPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTitle


    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun getTitleName(): String = "\u5de1\u68c0\u9879\u76ee"

    /**
     * Both fields are lateinit, and setListener and the presenter callbacks use them, so this
     * assignment has to come before those calls.
     */
    override fun initView() {
        binding.layoutTitle.root.setBackgroundColor(getColorX(R.color.white))
        stateLayout = StateLayout(this)
        mAdapter = SelectInspectProjectAdapter(this)
        binding.refreshLayout.config()
        binding.recyclerView.config(stateLayout,mAdapter,WrapContentLinearLayoutManager(this))
    }

    override fun setListener() {
        // Returns the picked project to the caller
        mAdapter.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            // The caller must read the result under this same "project" key.
            intent.putExtra("project",mAdapter.getItem(position))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        mPresenter?.getInspectProjectList()
    }

    override fun showProgress() {
        stateLayout.setLoadingState()
    }

    /**
     * An empty list switches the layout to its empty state, but insertData still runs with that
     * list.
     */
    override fun inspectProject(list: ArrayList<InspectProject>) {
        if (list.isEmpty()){
            stateLayout.setEmptyState()
        }
        mAdapter.insertData(list,true)

    }
}
