/*
 * Lets the user pick the bank a fixed asset belongs to and hands the choice back to the caller as
 * an activity result. The presenter loads banks through searchBankData, first with an empty query,
 * then with whatever is typed. It answers with either setOuterAdapterData or setInnerAdapterData,
 * and each one rebinds the single list to its own adapter before filling it. Taps in either
 * adapter go through ItemClickCallback, which writes bankName, bankId, parentPos and childPos into
 * the intent and finishes. The header row returns the cached company bank instead.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.hideKeyboard
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.adapter.AssetSelectOrgInnerAdapter
import com.dornevo.opPlatform.asset_management.adapter.AssetSelectOrgOuterAdapter
import com.dornevo.opPlatform.asset_management.bean.ListDataBean
import com.dornevo.opPlatform.asset_management.bean.RegionListDataBean
import com.dornevo.opPlatform.asset_management.databinding.ActivityFixedAssetBankBinding
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsBankView
import com.dornevo.opPlatform.asset_management.presenter.FixedAssetsBankPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet

import java.util.ArrayList

/**
 * 固定资产的所属银行
 */
class FixedAssetBankActivity : BaseOpPlatformActivity<ActivityFixedAssetBankBinding, IFixedAssetsBankView, FixedAssetsBankPresenter>(),
    IFixedAssetsBankView {

    /**
     * Both adapters take turns on rvBankList, and whichever the presenter filled last is the one
     * shown.
     */
    private var innerAdapter: AssetSelectOrgInnerAdapter? = null
    private var outerAdapter: AssetSelectOrgOuterAdapter? = null
    /**
     * Assigned in initView, so initView must run before either set…AdapterData call, or this
     * lateinit throws.
     */
    private lateinit var stateLayout: StateLayout

    private val cacheG = CacheGet()

    /**
     * Lazy, so the login preferences are read only when the header row is tapped.
     */
    private val bankId: String by lazy {
        cacheG.getCacheStringG(
            this, Config.configLoginSpName,
            Config.companyBank
        )
    }

    private val bankName: String by lazy {
        cacheG.getCacheStringG(
            this, Config.configLoginSpName,
            Config.companyBankName
        )
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun onCreateBinding(inflate: LayoutInflater): ActivityFixedAssetBankBinding {
        return ActivityFixedAssetBankBinding.inflate(inflate)
    }

    override fun createPresenter(): FixedAssetsBankPresenter {
        return FixedAssetsBankPresenter()
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun initView() {
        binding.layoutTitle.tvTitleName.setText(resources.getString(R.string.asset_bank))

        // A childPos of -1 means no list item is the current choice, so the header row is
        // highlighted. For example, a caller passing childPos 2 gets the header in grey.
        if (intent.getIntExtra("childPos", -1) == -1) {
            binding.tvBelongBank.setTextColor(ContextCompat.getColor(this, R.color.color_1082FF))
        } else {
            binding.tvBelongBank.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        }

        stateLayout = StateLayout(this)
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_empty)

        // Each adapter gets its own ItemClickCallback plus the incoming positions, so either one
        // can report a pick and knows the previous selection.
        outerAdapter = AssetSelectOrgOuterAdapter(
            this,
            ItemClickCallback(),
            intent.getIntExtra("parentPos", -1),
            intent.getIntExtra("childPos", -1)
        )
        innerAdapter = AssetSelectOrgInnerAdapter(
            this,
            ArrayList(),
            intent.getIntExtra("parentPos", -1),
            intent.getIntExtra("childPos", -1),
            ItemClickCallback()
        )
    }

    override fun setListener() {
        binding.tvBelongBank.setOnClickListener {
            // Reuses the launching intent as the result, so any extras it arrived with go back
            // too. Both positions are -1 to mark that the header bank was picked rather than a
            // list item.
            intent.putExtra("bankName", bankName)
            intent.putExtra("bankId", bankId)
            intent.putExtra("parentPos", -1)
            intent.putExtra("childPos", -1)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.ivSearch.setOnClickListener {
            mPresenter?.searchBankData(binding.etSearch.text.toString())
        }

        // Only the IME search action triggers a query. Returning false leaves the event to the
        // default handling afterwards.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding.etSearch.hideKeyboard() //隐藏软键盘
                    mPresenter?.searchBankData(binding.etSearch.text.toString())
                }
            }
            false
        }

    }

    override fun initData() {
        // An empty query asks the presenter for the unfiltered bank list.
        mPresenter.searchBankData("")
    }

    override fun setOuterAdapterData(data: List<RegionListDataBean>) {
        // The list is configured again on every result, which is what lets it switch between the
        // outer and inner adapter.
        binding.rvBankList.config(
            stateLayout, outerAdapter,
            WrapContentLinearLayoutManager(this)
        )
        stateLayout.setEmptyState()
        outerAdapter?.insertData(data, true)
    }

    override fun setInnerAdapterData(data: List<ListDataBean>) {
        binding.rvBankList.config(
            stateLayout, innerAdapter,
            WrapContentLinearLayoutManager(this)
        )
        stateLayout.setEmptyState()
        innerAdapter?.insertData(data, true)
    }

    /**
     * The presenter decides the header text. The tap handler on that row still returns the cached
     * bank name and id.
     */
    override fun setBelongOrgName(name: String) {
        binding.tvBelongBank.text = name
    }

    inner class ItemClickCallback : AssetSelectOrgInnerAdapter.OnItemClick {
        /**
         * The parentPos and position reported by the adapter are sent back, so a later launch with
         * them can mark this item as selected.
         */
        override fun itemClick(parentPos: Int, position: Int, bean: ListDataBean) {
            intent.putExtra("bankName", bean.orgName)
            intent.putExtra("bankId", bean.orgCode)
            intent.putExtra("parentPos", parentPos)
            intent.putExtra("childPos", position)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
