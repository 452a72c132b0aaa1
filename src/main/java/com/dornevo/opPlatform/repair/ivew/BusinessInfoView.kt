/*
 * BusinessInfoViewPresenter uses this callback to hand the view the DicInfoCode list returned for
 * a lookup.
 */
package com.dornevo.opPlatform.repair.ivew

import cn.talrator.merchant.library.mvp.view.MvpView

import com.dornevo.opPlatform.repair.bean.DicInfoCode

import java.util.ArrayList

interface BusinessInfoView : MvpView {
    fun getDicInfoList(lists: ArrayList<DicInfoCode>)//各种字典列表信息
}
