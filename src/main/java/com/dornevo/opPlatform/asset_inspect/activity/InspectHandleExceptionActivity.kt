/*
 * Lets the user settle an inspection exception passed in through the "error" intent extra, writing
 * the choices back onto that same object. The reported-fault checkbox and the list of exception
 * items appear only when the data calls for them. initView builds the adapter that setListener and
 * initData both use, so it must run first. The confirm button hands the edited object to the
 * presenter, whose success callback broadcasts a refresh and closes the screen.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.view.LayoutInflater

import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.isGone
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.InspectExceptionAdapter
import com.dornevo.opPlatform.asset_inspect.bean.HandleExceptionInfo
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityHandleExceptionBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectHandleExceptionView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectHandleExceptionPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

import org.simple.eventbus.EventBus

class InspectHandleExceptionActivity : BaseOpPlatformActivity<ActivityHandleExceptionBinding,
        InspectHandleExceptionView, InspectHandleExceptionPresenter>(),
    InspectHandleExceptionView {
    /**
     * Null when the extra is missing; every handler below then skips the data and changes only the
     * views.
     */
    private val errorProject by lazy { intent.getParcelableExtra<HandleExceptionInfo>("error") }

    private lateinit var mAdapter: InspectExceptionAdapter


    override fun onCreateBinding(inflater: LayoutInflater): ActivityHandleExceptionBinding {
        return ActivityHandleExceptionBinding.inflate(inflater);
    }


    override fun createPresenter() = InspectHandleExceptionPresenter()


    override fun getTitleLayout(): LayoutTitleCommonBinding = getBinding().layoutTitle


    override fun getTitleName(): String = "处理异常"


    override fun statusBarColor(): Int = R.color.white


    override fun initView() {
        // The adapter reports a Boolean through this callback, which keeps the header checkbox in
        // step with the item selections.
        mAdapter = InspectExceptionAdapter(this) {
            getBinding().cbUpdateException.isChecked = it
        }
        getBinding().rvException.layoutManager = WrapContentLinearLayoutManager(this)
        getBinding().rvException.adapter = mAdapter
    }


    override fun setListener() {
        getBinding().cbUpdateException.setOnClickListener {
            mAdapter.isAllSelect(getBinding().cbUpdateException.isChecked)
        }

        getBinding().cbReportFailure.setOnClickListener {
            // Stored as the strings "1" or "0", the same encoding initData reads to decide whether
            // this checkbox is shown at all.
            errorProject?.reportFault = if (getBinding().cbReportFailure.isChecked) "1" else "0"

        }

        getBinding().llBottom.tvReset.throttleClick {
            mAdapter.isAllSelect(true)
            getBinding().cbUpdateException.isChecked = true
            getBinding().cbReportFailure.isChecked = true
            getBinding().etRemark.setText("")
            errorProject?.let {
                // A hidden checkbox means initData saw "0", so reset keeps "0" instead of forcing
                // "1". A visible one gives "1", matching the box just checked.
                it.reportFault = if (getBinding().cbReportFailure.isGone()) "0" else "1"

                it.projectList?.forEach {
                    // Likewise items are marked solved (1) only when the section is shown,
                    // mirroring the default that initData sets.
                    it.isSolve = if (getBinding().cbUpdateException.isGone()) 0 else 1
                }
            }
        }

        getBinding().llBottom.tvSure.throttleClick {
            errorProject?.let {
                // The remark is copied only here, so the typed text reaches the object just before
                // it goes to the presenter.
                it.solveRemark = getBinding().etRemark.text.toString()
                mPresenter?.handleException(it)
            }
        }

    }


    override fun initData() {
        errorProject?.let {
            if (it.reportFault == "0") {
                getBinding().tvReportFailureLabel.setGone()
                getBinding().cbReportFailure.setGone()

            } else {
                getBinding().tvReportFailureLabel.setVisible()
                getBinding().cbReportFailure.setVisible()
            }

            if (it.projectList.isNullOrEmpty()) {
                getBinding().tvUpdateExceptionLabel.setGone()
                getBinding().cbUpdateException.setGone()
                getBinding().rvException.setGone()
            } else {
                getBinding().tvUpdateExceptionLabel.setVisible()
                getBinding().cbUpdateException.setVisible()
                getBinding().rvException.setVisible()
                // Every item starts as solved before the adapter receives the list, which matches
                // the defaults that reset restores.
                it.projectList?.forEach {
                    it.isSolve = 1
                }

                mAdapter.insertData(it.projectList, true)

            }
        }

    }


    override fun handleSuccess() {
        // The payload is an empty string; subscribers are reached by the "refreshRecordData" tag.
        EventBus.getDefault().post("", "refreshRecordData")
        finish()
    }
}
