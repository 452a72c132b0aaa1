/*
 * MVP view contract that receives one SubjectRankingDetails object with the details of a subject
 * ranking for display.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetails

interface ISubjectRankingView : MvpView {
    /**
     * 科目排名详情
     */
    fun subjectRankingDetails(data: SubjectRankingDetails)
}
