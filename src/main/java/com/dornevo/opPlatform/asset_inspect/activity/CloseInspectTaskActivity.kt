/*
 * Lets the user close an inspection task by entering a reason and pressing the title's "提交"
 * action. The reason and task id go to the presenter, which calls success() when the close goes
 * through. success() then broadcasts a "refreshData" event so that listening screens reload, and
 * it closes this screen.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.text.TextUtils
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityClosseInspectTaskBinding
import com.dornevo.opPlatform.asset_inspect.iview.ICloseInspectTaskView
import com.dornevo.opPlatform.asset_inspect.presenter.CloseInspectTaskPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import org.simple.eventbus.EventBus

/**
 * 关闭巡检任务
 */
class CloseInspectTaskActivity : BaseOpPlatformActivity<ActivityClosseInspectTaskBinding, ICloseInspectTaskView, CloseInspectTaskPresenter>(), ICloseInspectTaskView {

    private val taskId by lazy {
        intent.getStringExtra("taskId")
    }

    override fun onCreateBinding(p0: LayoutInflater): ActivityClosseInspectTaskBinding = ActivityClosseInspectTaskBinding.inflate(p0)

    override fun createPresenter(): CloseInspectTaskPresenter = CloseInspectTaskPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding = getBinding().layoutTitle

    override fun getTitleName(): String = "关闭任务"

    override fun initView() {
        getBinding().layoutTitle.tvMore.text = "提交"
        getBinding().layoutTitle.tvMore.setTextColor(getColorX(R.color.color_333333))
    }

    override fun setListener() {
        getBinding().layoutTitle.tvMore.throttleClick {
            val reason = getBinding().etReason.text.toString()
            // The text from toString is never null, so only an empty field is blocked here; a
            // reason made only of spaces is still submitted.
            if (TextUtils.isEmpty(reason)) {
                showToast("请输入关闭原因")
                return@throttleClick
            }
            // The task id extra may be absent, so it goes through nullSafe rather than being
            // passed straight through.
            mPresenter?.closeInspectTask(taskId.nullSafe, reason)
        }
    }

    override fun success() {
        // The event is posted under the "refreshData" tag with an empty string as its payload, and
        // it is sent before finish so that subscribers hear of the change.
        EventBus.getDefault().post("", "refreshData")
        finish()
    }
}
