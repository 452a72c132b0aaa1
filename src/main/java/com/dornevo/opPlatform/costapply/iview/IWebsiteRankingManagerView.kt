/*
 * MVP view contract that receives one WebsiteCostRank result used to display the website ranking.
 */
package com.dornevo.opPlatform.costapply.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.costapply.bean.WebsiteCostRank

interface IWebsiteRankingManagerView :MvpView{
    /**
     * 网点排名
     */
    fun websiteRanking(data: WebsiteCostRank)
}
