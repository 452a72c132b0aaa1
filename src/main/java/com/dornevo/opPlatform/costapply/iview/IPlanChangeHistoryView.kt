/*
 * MVP view contract for plan change history: receives the subject list as AllSubjectDetail entries
 * and past modification records as HistoryModify entries, each in its own ArrayList.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.AllSubjectDetail
import com.dornevo.opPlatform.costapply.bean.HistoryModify
import java.util.ArrayList

interface IPlanChangeHistoryView : MvpView {

    /**
     * 科目列表
     */
    fun subjectTypeList(list: java.util.ArrayList<AllSubjectDetail>)

    /**
     * 历史修改记录
     */
    fun historyChange(list: ArrayList<HistoryModify>)
}
