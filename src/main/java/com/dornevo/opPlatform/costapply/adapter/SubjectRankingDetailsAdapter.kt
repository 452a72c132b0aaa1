/*
 * Draws each SubjectRankingDetailsItem as a labelled bar in one of two modes, chosen by whether
 * subNameKM is null or empty: an organisation row built from orgNameP, costKMH, zhCostKM and
 * costRes, or a subject row built from subNameKM and subCostKM.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetailsItem
import com.dornevo.opPlatform.costapply.databinding.AdapterSubjectRankingPbItemBinding

class SubjectRankingDetailsAdapter(
    mContext: Context,
) : BaseRecyclerViewAdapter2<SubjectRankingDetailsItem, AdapterSubjectRankingPbItemBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = AdapterSubjectRankingPbItemBinding.inflate(inflater, parent, false)

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterSubjectRankingPbItemBinding>,
        b: SubjectRankingDetailsItem,
        position: Int
    ) {
        holder.binding.apply {
            if (TextUtils.isEmpty(b.subNameKM)) {
                tvOrgName.text = "${b.orgNameP}-"
                // Max and progress are both costKMH, so the primary layer fills the bar and
                // zhCostKM shows as a shorter secondary layer; e.g. costKMH 1000.9 and zhCostKM
                // 400.5 give 1000, 1000 and 400, decimals truncated.
                pb.max = b.costKMH.toInt()
                pb.progress = b.costKMH.toInt()
                pb.secondaryProgress = b.zhCostKM.toInt()
                // The remaining-amount line is hidden only when costRes is exactly 0.0.
                if (b.costRes == 0.0) {
                    tvRemnantMoney.visibility = View.GONE
                } else {
                    tvRemnantMoney.visibility = View.VISIBLE
                    tvRemnantMoney.text = "剩余：${b.costRes.getFormatPrice()}"
                }
                tvDispatchMoney.text = "支出：${b.zhCostKM.getFormatPrice()}"
            } else {
                tvOrgName.text = "${b.subNameKM}-"
                pb.max = b.subCostKM.toInt()
                // Progress 0 with secondary equal to max leaves a bar filled wholly by the
                // secondary layer.
                pb.progress = 0
                pb.secondaryProgress = b.subCostKM.toInt()
                tvRemnantMoney.visibility = View.GONE
                tvDispatchMoney.text = "支出：${b.subCostKM.getFormatPrice()}"
            }
        }
    }
}
