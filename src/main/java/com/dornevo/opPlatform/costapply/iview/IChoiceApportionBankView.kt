/*
 * MVP view contract that receives the ArrayList of ApportionBank entries from which subordinate
 * institutions are chosen.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import java.util.ArrayList

interface IChoiceApportionBankView : MvpView {
    /**
     * 选择下属机构
     */
    fun apportionBank(list:ArrayList<ApportionBank>)
}
