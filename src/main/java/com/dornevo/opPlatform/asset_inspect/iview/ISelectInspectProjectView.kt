package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectProject
import java.util.ArrayList

/**
 * 选择巡检项目
 */
interface ISelectInspectProjectView : MvpView {

    /**
     * 巡检项目
     */
    fun inspectProject(list: ArrayList<InspectProject>)
}
