/*
 * Lets the user pick an asset name from a searchable list and returns the choice to the caller.
 * Searches go through the presenter with the typed text and the catgId extra. Results come back
 * through setListAdapterData, which refills the list and marks the item whose id equals clsId.
 * Tapping an item puts its id and name into the launching intent and finishes with RESULT_OK.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.hideKeyboard
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.adapter.AssetNameListAdapter
import com.dornevo.opPlatform.asset_management.bean.AssetNameDataBean
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsSearchNameView
import com.dornevo.opPlatform.asset_management.presenter.FixedAssetsSearchNamePresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.ActivitySearchBinding
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

/**
 * 固定资产选择固定资产名称页面
 */
class FixedAssetSearchNameActivity : BaseOpPlatformActivity<ActivitySearchBinding, IFixedAssetsSearchNameView, FixedAssetsSearchNamePresenter>(), IFixedAssetsSearchNameView {
    private val clsId by lazy { intent.getStringExtra("clsId").nullSafe }
    private val catgId by lazy { intent.getStringExtra("catgId").nullSafe }
    private var adapter: AssetNameListAdapter? = null
    /**
     * Created in initView, so setListAdapterData must not run before initView.
     */
    private lateinit var stateLayout: StateLayout

    override fun statusBarColor(): Int = R.color.white

    override fun onCreateBinding(inflater: LayoutInflater) = ActivitySearchBinding.inflate(inflater)

    override fun createPresenter(): FixedAssetsSearchNamePresenter = FixedAssetsSearchNamePresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTitle

    override fun initView() {
        val titleName = intent.getStringExtra("titleName")
        // A titleName extra switches the title and hint, and it also enables clearing the choice
        // in itemClick.
        if (TextUtils.isEmpty(titleName)) {
            binding.layoutTitle.tvTitleName.text = "固资名称"
            binding.etSearch.hint = "请输入固资名称"
        } else {
            binding.layoutTitle.tvTitleName.text = titleName
            binding.etSearch.hint = "请输入设备名称"
        }

        stateLayout = StateLayout(this)
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_empty_search)
        adapter = AssetNameListAdapter(this, ItemClickCallback())
        binding.rvSearchList.config(stateLayout, adapter!!, WrapContentLinearLayoutManager(this))
    }

    override fun setListener() {
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearch.hideKeyboard()
                mPresenter?.searchData(binding.etSearch.text.toString(), catgId)
            }
            // Returning false leaves the editor's own handling of the action in place after the
            // search runs.
            return@setOnEditorActionListener false
        }
        binding.ivSearch.setOnClickListener { mPresenter?.searchData(binding.etSearch.text.toString(), catgId) }
    }

    override fun initData() {
        // Loads the first list with an empty keyword, before anything is typed.
        mPresenter.searchData("", catgId)
    }

    override fun setListAdapterData(data: List<AssetNameDataBean>) {
        stateLayout.setEmptyState()
        adapter?.insertData(data, true)
        // Reapplied after every result set, so the item matching the passed clsId stays marked
        // after each new search.
        adapter?.setSelPosition(clsId)
    }

    inner class ItemClickCallback : AssetNameListAdapter.OnItemClick {
        override fun itemClick(position: Int, bean: AssetNameDataBean) {
            val titleName = intent.getStringExtra("titleName")
            // When titleName was given and the tapped item is the one already chosen (its clsId
            // equals the passed one), empty id and name are returned, which clears the choice.
            // Otherwise the tapped item's id and name go back.
            if (!TextUtils.isEmpty(titleName) && clsId == bean.clsId.toString()) {
                intent.putExtra("goodsId", "")
                intent.putExtra("goodsName", "")
            } else {
                intent.putExtra("goodsId", bean.clsId.toString())
                intent.putExtra("goodsName", bean.clsName)
            }
            // The launching intent is sent back as the result, so its original extras travel along
            // with goodsId and goodsName.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
