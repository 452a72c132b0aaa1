/*
 * Shows a paged list of devices awaiting inspection, filtered by the category, class and task ids
 * that the launching intent carries. The base list activity drives paging and refresh, and each
 * getListData call hands the current page plus the three ids to the presenter. The page info
 * callback shows the total count, tapping a row opens the fixed-asset detail screen for that row's
 * instcCode, and tapping the title closes the screen.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.utils.routerUtils.RouterCommonUtils
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.adapter.AwaitInspectDeviceAdapter
import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityAwaitInspectDeviceBinding
import com.dornevo.opPlatform.asset_inspect.iview.IAwaitInspectDeviceView
import com.dornevo.opPlatform.asset_inspect.presenter.AwaitInspectDevicePresenter
import com.dornevo.opPlatform.base.activity.BaseListOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

/**
 * 待巡检设备列表
 */
class AwaitInspectDeviceActivity : BaseListOpPlatformActivity<AwaitCheckDevice, ActivityAwaitInspectDeviceBinding, IAwaitInspectDeviceView, AwaitInspectDevicePresenter>(), IAwaitInspectDeviceView {

    /**
     * Lazy so the intent is read on first use rather than at construction; the value is null when
     * the caller passed no such extra, and the same holds for clsId and taskId.
     */
    private val catgId by lazy {
        intent.getStringExtra("catgId")
    }

    private val clsId by lazy {
        intent.getStringExtra("clsId")
    }

    private val taskId by lazy {
        intent.getStringExtra("taskId")
    }

    override fun onCreateBinding(p0: LayoutInflater): ActivityAwaitInspectDeviceBinding = ActivityAwaitInspectDeviceBinding.inflate(p0)

    override fun createPresenter(): AwaitInspectDevicePresenter = AwaitInspectDevicePresenter()

    override val getAdapter: BaseAdapter<AwaitCheckDevice, out RecyclerView.ViewHolder> get() = AwaitInspectDeviceAdapter(this)

    override val getRecyclerView: RecyclerView get() = getBinding().recyclerView

    override val getRefreshLayout: SmartRefreshLayout get() = getBinding().refreshLayout

    override fun initView() {
        // Starts the first load through the base class's no-argument overload, which reaches the
        // overridden getListData below.
        getListData()
    }

    override fun setListener() {
        // The tapped position is looked up in the adapter again, and a missing item sends a null
        // instcCode to the route.
        mAdapter?.onItemClickListener = AdapterView.OnItemClickListener { adapterView: AdapterView<*>, view: View?, i: Int, l: Long ->
            RouterCommonUtils.getARouter("/assetManagementModule/activity/fixedAssetDetail")
                .withString("instcCode", mAdapter?.getItem(i)?.instcCode)
                .navigation()
        }
        getBinding().tvTitleName.throttleClick {
            finish()
        }
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        // Base paging handling runs first; a null pageInfo leaves the count view unchanged.
        super.getPageInfo(pageInfo)
        if (pageInfo != null) {
            getBinding().tvDeviceNum.setVisible()
            getBinding().tvDeviceNum.text = pageInfo.count.toString()
        }
    }

    override fun getListData(page: Int, isRefresh: Boolean, isShow: Boolean) {
        // Super runs before the request so the base class sees the page and refresh flags first;
        // the ids may be null and are passed on as they are.
        super.getListData(page, isRefresh, isShow)
        mPresenter?.getAwaitCheckDeviceList(page, catgId, clsId, taskId)
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding? = null

}
