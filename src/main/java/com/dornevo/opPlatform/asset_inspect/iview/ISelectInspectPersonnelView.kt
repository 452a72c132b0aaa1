package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import java.util.ArrayList

/**
 * 选择巡检人员
 */
interface ISelectInspectPersonnelView : MvpView {

    /**
     * 巡检人员列表
     */
    fun inspectPersonnelList(list: ArrayList<InspectPersonnel>)
}
