/*
 * Lets the user pick one fault type from the types loaded for the company code kept in the login
 * cache, then returns that choice to the caller. initView creates the adapter, initData asks the
 * presenter for the types, and faultTypeList fills the adapter and hands it the caller's faultType
 * extra. Pressing "提交" puts the selected item's id, name and org code into the result intent with
 * RESULT_OK and finishes.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.InspectFaultTypeAdapter
import com.dornevo.opPlatform.asset_inspect.bean.FaultType
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityFaultTypeBinding
import com.dornevo.opPlatform.asset_inspect.iview.IFaultTypeView
import com.dornevo.opPlatform.asset_inspect.presenter.FaultTypePresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet

/**
 * 故障类型列表
 */
class FaultTypeActivity : BaseOpPlatformActivity<ActivityFaultTypeBinding, IFaultTypeView, FaultTypePresenter>(), IFaultTypeView {

    /**
     * Lateinit, so it is set in initView and must exist before faultTypeList or a submit click
     * reads it.
     */
    private lateinit var mAdapter: InspectFaultTypeAdapter

    /**
     * Read once from the login preferences when first accessed, and used as the org filter for the
     * fault-type request.
     */
    val orgCode by lazy {
        CacheGet().getCacheStringG(context, Config.configLoginSpName, Config.companyBank)
    }

    override fun onCreateBinding(p0: LayoutInflater): ActivityFaultTypeBinding = ActivityFaultTypeBinding.inflate(p0)

    override fun createPresenter(): FaultTypePresenter = FaultTypePresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = getBinding().layoutTitle

    override fun getTitleName(): String = "故障类型"

    override fun statusBarColor(): Int = R.color.white

    override fun initView() {
        getBinding().layoutTitle.tvMore.text = "提交"
        getBinding().layoutTitle.root.setBackgroundColor(getColorX(R.color.white))
        mAdapter = InspectFaultTypeAdapter(this)
        getBinding().recyclerView.adapter = mAdapter
    }

    override fun setListener() {
        getBinding().layoutTitle.tvMore.throttleClick {
            // A selectIndex of -1 means nothing is selected, so no result is set and the screen
            // stays open.
            if (mAdapter.selectIndex == -1) {
                showToast("请选择故障类型")
                return@throttleClick
            }
            // All three extras come from the same selected item, so the caller gets a matching id,
            // name and org code.
            val intent = Intent()
            intent.putExtra(
                "categoryId",
                mAdapter.getItem(mAdapter.selectIndex).categoryId
            )
            intent.putExtra(
                "categoryName",
                mAdapter.getItem(mAdapter.selectIndex).categoryName
            )
            intent.putExtra(
                "orgCode",
                mAdapter.getItem(mAdapter.selectIndex).orgCode
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        mPresenter?.getFaultType(orgCode)
    }

    override fun faultTypeList(list: ArrayList<FaultType>?) {
        // The faultType from the launching intent is handed over only after the list is inserted,
        // which means the adapter already holds the loaded items when it receives it.
        mAdapter.insertData(list, true)
        mAdapter.setFaultType(intent.getStringExtra("faultType").nullSafe)
    }
}
