/*
 * MVP view contract that receives one ProvinceCostApply result for displaying the branch ranking.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.ProvinceCostApply

interface IBranchRankingManagerView : MvpView {
    /**
     * 分行排名
     */
    fun branchRanking(data: ProvinceCostApply)
}
