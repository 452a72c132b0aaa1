/*
 * Declares the list view contract for complaint repair orders, with no extra callbacks.
 */
package com.dornevo.opPlatform.complaint.ivew

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.bean.res.ComplaintRepairOrderResBean

interface IComplaintOrderListView : BaseListMvpView<ComplaintRepairOrderResBean>
