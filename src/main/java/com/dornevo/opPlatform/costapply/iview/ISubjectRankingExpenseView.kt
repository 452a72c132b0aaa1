/*
 * MVP view contract that receives SubjectRankingDetails for the ranking of first-level expense
 * subjects in cost management.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetails

interface ISubjectRankingExpenseView : MvpView {
    /**
     * 成本管理科目（一级费用科目排名）
     */
    fun subjectRankingData(data: SubjectRankingDetails)
}
