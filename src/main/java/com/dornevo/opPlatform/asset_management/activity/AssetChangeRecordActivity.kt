/*
 * Shows one asset change record, passed in the launching Intent as a Parcelable AssetChangeRecord
 * under the key "data". ready applies the custom screen density. init sets the title and the back
 * button, links the record id to InspectRecordDetailsActivity and attaches a
 * ChangeRecordProjectAdapter to the list. It then copies the record's fields into the views and
 * hands its valuesList to the adapter.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import cn.talrator.merchant.library.mvp.view.activities.BaseActivity
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.formatDate
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.activity.InspectRecordDetailsActivity
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.adapter.ChangeRecordProjectAdapter
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.databinding.ActivityChangeRecordDetailsBinding
import com.dornevo.opPlatform.common.tools.ScreenUtils

/**
 * 资产变更详情
 */
class AssetChangeRecordActivity : BaseActivity<ActivityChangeRecordDetailsBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater): ActivityChangeRecordDetailsBinding {
        return ActivityChangeRecordDetailsBinding.inflate(inflater)
    }

    override fun statusBarColor(): Int {
        return R.color.color_F9F9F9
    }

    override fun ready() {
        ScreenUtils.setCustomDensity(this)
    }

    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing, data is null, so the views keep their layout defaults and the
        // list stays empty.
        val data = intent.getParcelableExtra<AssetChangeRecord>("data")
        binding.layoutTitle.tvTitleName.text = "变更详情"

        binding.layoutTitle.imageBack.throttleClick {
            finish()
        }

        // The click sends whatever text tvRecordId currently shows as "recordCode". For changeType
        // 0 the view is hidden, so only other change types can open the inspection record.
        binding.tvRecordId.throttleClick {
            val intent = Intent().apply {
                putExtra("recordCode", binding.tvRecordId.text.toString())
                setClass(this@AssetChangeRecordActivity, InspectRecordDetailsActivity::class.java)
            }
            startActivity(intent)
        }
        // The adapter is built and attached before the data block so that insertData has a list to
        // fill.
        val mAdapter = ChangeRecordProjectAdapter(this)
        binding.rvTaskProject.apply {
            isNestedScrollingEnabled = false
            layoutManager = WrapContentLinearLayoutManager(this@AssetChangeRecordActivity)
            adapter = mAdapter
        }

        data?.let {
            // Only changeType 0 counts as a normal change. Any other value, for example 1, shows
            // the inspection label and keeps the record id row visible.
            binding.tvState.text = if (it.changeType == 0) "普通变更" else "巡检变更"
            if (it.changeType == 0) {
                binding.tvRecordId.setGone()
                binding.tvRecordIdLabel.setGone()
            }
            binding.tvRecordId.text = it.recordCode
            binding.tvChangeCode.text = it.changeId
            // changeTime is shown through the formatDate extension rather than as its raw value.
            binding.tvCreateTime.text = it.changeTime.formatDate
            binding.tvOperationPerson.text = "操作人：${it.changeUserName}"
            mAdapter.insertData(it.valuesList, true)
        }
    }
}
