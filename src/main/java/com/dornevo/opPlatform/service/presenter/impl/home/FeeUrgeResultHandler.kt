/*
 * Turns a fee urge status into feedback: only code 200 opens the success dialog, and closing that
 * dialog triggers a refresh.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import android.widget.Toast
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.order.view.UrgeSuccessDialog

class FeeUrgeResultHandler(val action: FeeUrgeAction) {
    fun invoke(it: StatusResBean) {
        if (it.code == 200) {
            val successDialog = UrgeSuccessDialog(action.click.presenter.activity)
            successDialog.setOnDismissListener(FeeUrgeDismissListener(this))
            successDialog.show()
        } else {
            // Any other code shows a short toast with the server msg, or a fixed fallback text
            // when msg is null.
            action.click.presenter.sView.showMsgToast(it.msg ?: "请求失败", Toast.LENGTH_SHORT)
        }
    }
}
