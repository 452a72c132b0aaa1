/*
 * Refreshes the presenter once the repair urge success dialog is dismissed, via handler, action
 * and click.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import android.content.DialogInterface

class RepairUrgeDismissListener(val handler: RepairUrgeResultHandler) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        handler.action.click.presenter.onRefresh()
    }
}
