/*
 * MVP view contract that receives an ArrayList of AllSubjectDetail entries giving subject details
 * for plan changes.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.AllSubjectDetail
import java.util.ArrayList

interface IPlanChangeView : MvpView {

    /**
     * 科目详情
     */
    fun subjectTypeList(list: ArrayList<AllSubjectDetail>)
}
