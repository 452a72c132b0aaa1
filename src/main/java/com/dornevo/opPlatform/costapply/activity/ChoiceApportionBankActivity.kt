/*
 * Lets the user pick one or more lower-level organisations to share a cost across, and hands the
 * picks back to the calling page. initData sends the cached company bank code to the presenter,
 * which answers through apportionBank with the candidate list. Entries whose orgCode matches a
 * shareOrg in the caller's incoming list are pre-ticked before the adapter shows them. The confirm
 * button gathers the ticked entries and returns them under the same "data" bundle and "selectList"
 * key the caller used, while cancel closes without setting a result.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.ChoiceApportionBankAdapter
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.bean.ApportionBankMoneyBean
import com.dornevo.opPlatform.costapply.databinding.ActivityChoiceApportionBankBinding
import com.dornevo.opPlatform.costapply.iview.IChoiceApportionBankView
import com.dornevo.opPlatform.costapply.presenter.ChoiceApportionBankPresenter

class ChoiceApportionBankActivity :
    BaseOpPlatformActivity<ActivityChoiceApportionBankBinding, IChoiceApportionBankView, ChoiceApportionBankPresenter>(),
    IChoiceApportionBankView {
    /**
     * Read lazily from the login preferences, so the cache is only touched when initData first
     * uses it.
     */
    private val createOrg by lazy {
        CacheGet().getCacheStringG(
            this,
            Config.configLoginSpName,
            Config.companyBank
        )
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityChoiceApportionBankBinding {
        return ActivityChoiceApportionBankBinding.inflate(inflater)
    }

    override fun createPresenter(): ChoiceApportionBankPresenter {
        return ChoiceApportionBankPresenter()
    }

    override fun getTitleName(): String {
        return "添加"
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    /**
     * Assigned in initView; apportionBank and the confirm click both read it, and reading a
     * lateinit before its assignment throws.
     */
    private lateinit var adapter: ChoiceApportionBankAdapter

    override fun initView() {
        binding.layoutTop.apply {
            tvRight.text = "取消"
            tvRightLeft.text = "确定"
        }
        binding.recyclerView.addItemDecoration(
            GridAverageGapItemNoTopDecoration(
                18f,
                14f,
                0f
            )
        )
        adapter = ChoiceApportionBankAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        binding.layoutTop.apply {
            tvRight.throttleClick {
                finish()
            }
            tvRightLeft.throttleClick {
                var isSelect = false
                val selectList = arrayListOf<ApportionBank>()
                // Collects every adapter entry whose isSelect flag is set, including ones
                // pre-ticked in apportionBank.
                adapter.dataSource.forEach {
                    if (it.isSelect) {
                        isSelect = true
                        selectList.add(it)
                    }
                }
                // With nothing ticked, a toast is shown and the page stays open without setting a
                // result.
                if (!isSelect) {
                    showToast(R.string.cost_select_apportion_branch)
                    return@throttleClick
                }
                val data = Intent()
                val bundle = Bundle()
                // The result holds ApportionBank items, while the incoming list read in
                // apportionBank holds ApportionBankMoneyBean items under the same keys.
                bundle.putParcelableArrayList("selectList", selectList)
                data.putExtra("data", bundle)
                this@ChoiceApportionBankActivity.setResult(
                    PageResultCode.choiceApportionBankResCode,
                    data
                )
                finish()
            }
        }
    }

    override fun initData() {
        // Nothing loads if mPresenter is null; the list arrives later through apportionBank.
        mPresenter?.getLowerOrg(createOrg)
    }

    override fun apportionBank(list: ArrayList<ApportionBank>) {
        val bundle = intent.getBundleExtra("data")
        val apportionBankList =
            (bundle?.getParcelableArrayList<ApportionBankMoneyBean>("selectList") as ArrayList<ApportionBankMoneyBean>)
        // mark banks that were already chosen by the caller as selected
        apportionBankList.forEach { mo ->
            list.forEach { m ->
                if (mo.shareOrg == m.orgCode) {
                    // Example: incoming shareOrg values A and B with list codes A and C leave only
                    // A ticked; a flag is only ever set here, never cleared.
                    m.isSelect = true
                }
            }
        }
        adapter.insertData(list, true)
    }

}
