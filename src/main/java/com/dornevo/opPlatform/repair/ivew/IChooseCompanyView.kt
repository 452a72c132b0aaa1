/*
 * ChooseCompanyPresenter calls getCompanySuccess with the repair companies fetched for an
 * organization and category.
 */
package com.dornevo.opPlatform.repair.ivew

import cn.talrator.merchant.library.mvp.view.MvpView

import com.dornevo.opPlatform.repair.bean.RepairCompanyBean

interface IChooseCompanyView : MvpView {
    fun getCompanySuccess(networkList: List<RepairCompanyBean>)
}
