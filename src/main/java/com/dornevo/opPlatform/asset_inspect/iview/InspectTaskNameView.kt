package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.ProjectName
import java.util.ArrayList

/**
 * 新增巡检任务
 */
interface InspectTaskNameView : MvpView {

    /**
     * 任务名称列表
     */
    fun inspectTaskNameList(inspectTaskNameList: ArrayList<ProjectName>)
}
