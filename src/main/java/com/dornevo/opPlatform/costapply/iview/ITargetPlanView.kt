/*
 * MVP view contract for target plans: receives the TargetPlanList rows to show, and the year and
 * organisation choices for the selectors above as YearAndOrgBean lists with an Int flag.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.TargetPlanList
import com.dornevo.opPlatform.costapply.bean.YearAndOrgBean

interface ITargetPlanView : MvpView {
    /**
     * 指标计划展示的数据
     */
    fun targetPlanList(list: java.util.ArrayList<TargetPlanList>)

    /**
     * 选择上方年份和机构
     */
    fun yearAndOrgData(year: List<YearAndOrgBean>, orgCode: List<YearAndOrgBean>, flag: Int)
}
