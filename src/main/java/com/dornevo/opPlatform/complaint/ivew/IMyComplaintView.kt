/*
 * Complaint list view contract, plus a callback for a confirmed complaint.
 */
package com.dornevo.opPlatform.complaint.ivew

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.bean.res.ComplaintListResBean

interface IMyComplaintView : BaseListMvpView<ComplaintListResBean> {
    fun complainConfirmSuccess()
}
