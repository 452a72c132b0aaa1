package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.FaultType
import java.util.ArrayList

/**
 * 故障类型
 */
interface IFaultTypeView : MvpView {

    /**
     * 故障列表
     */
    fun faultTypeList(faultTypeList: ArrayList<FaultType>?)
}
