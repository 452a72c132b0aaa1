/*
 * Fault detail screen built on the BaseOpPlatformActivity view-presenter base. It inflates its
 * binding, supplies FaultRecordDetailsPresenter and gives the base class the shared title layout
 * with the fixed title "故障详情". initView and setListener are empty, so the screen adds no behaviour
 * beyond the layout and whatever the base class does with these hooks.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.view.LayoutInflater
import com.dornevo.opPlatform.asset_management.databinding.ActivityFaultRecordDetailsBinding
import com.dornevo.opPlatform.asset_management.iview.IFaultRecordDetailsView
import com.dornevo.opPlatform.asset_management.presenter.FaultRecordDetailsPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

/**
 *故障详情
 */

class FaultRecordDetailsActivity :
    BaseOpPlatformActivity<ActivityFaultRecordDetailsBinding, IFaultRecordDetailsView, FaultRecordDetailsPresenter>(),
    IFaultRecordDetailsView {
    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTitle
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityFaultRecordDetailsBinding {
        return ActivityFaultRecordDetailsBinding.inflate(inflater)
    }

    /**
     * Each call builds a new presenter, with no state carried over from earlier instances.
     */
    override fun createPresenter(): FaultRecordDetailsPresenter {
        return FaultRecordDetailsPresenter()
    }

    override fun getTitleName(): String {
        return "故障详情"
    }

    override fun initView() {

    }

    override fun setListener() {
    }
}
