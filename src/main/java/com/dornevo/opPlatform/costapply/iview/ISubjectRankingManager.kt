/*
 * MVP view contract for subject ranking: receives bank and department KmMap data, either of which
 * may be null, or website-level SubjectRankingWebsiteItem rows with a nullable wdMark, both tagged
 * with year and quarter, plus a title string.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.KmMap
import com.dornevo.opPlatform.costapply.bean.SubjectRankingWebsiteItem

interface ISubjectRankingManager : MvpView {
    /**
     * 科目排名
     */
    fun subjectRankingData(bank: KmMap?, dept: KmMap?, year: String, quarter: Int)

    /**
     * 网点科目排名
     */
    fun subjectRankingWebsiteData(data: List<SubjectRankingWebsiteItem>, year: String, quarter: Int, wdMark: String?)

    /**
     * 设置标题
     */
    fun setBankNameStr(title: String)
}
