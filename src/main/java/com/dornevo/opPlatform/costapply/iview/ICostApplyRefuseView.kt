/*
 * MVP view contract that receives an ArrayList of CostSubject entries, the cost subjects for this
 * screen.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.CostSubject
import java.util.ArrayList

interface ICostApplyRefuseView : MvpView {
    /**
     * 科目
     */
    fun costSubjectList(list: ArrayList<CostSubject>)
}
