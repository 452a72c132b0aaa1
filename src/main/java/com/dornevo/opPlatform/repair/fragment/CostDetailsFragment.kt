/*
 * Shows the cost details of a repair order. refreshData takes an OrderContent and picks between
 * the cost content and a no-data image based on the repair status. It then copies the maintenance
 * and equipment cost lines into two lists that back lazily created adapters, and fills the charge
 * type and amount text fields. The lists are changed in place, so the adapters see each refresh
 * without being rebuilt.
 */
package com.dornevo.opPlatform.repair.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.repair.adapter.CostTypeDetailAdapterNew
import com.dornevo.opPlatform.repair.bean.CostContent
import com.dornevo.opPlatform.repair.bean.OrderContent
import com.dornevo.opPlatform.repair.databinding.FragmentCostDetailsBinding

/**
 *@描述       费用详情
 */
class CostDetailsFragment : BaseFragment<FragmentCostDetailsBinding>() {

    /**
     * The adapter keeps a reference to costList, so refreshData must refill this list with clear
     * and addAll rather than assign a new list.
     */
    private val costAdapter by lazy { CostTypeDetailAdapterNew(costList) }

    private val equipAdapter by lazy { CostTypeDetailAdapterNew(equipmentList) }

    private var costList: MutableList<CostContent> = mutableListOf()
    private var equipmentList: MutableList<CostContent> = mutableListOf()

    override fun init() {
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCostDetailsBinding = FragmentCostDetailsBinding.inflate(inflater, container, false)


    fun refreshData(currBen: OrderContent) {

        // Content shows only for status 8 or higher, except 10 and 13; a missing status counts as
        // 0. For example, status 9 shows the costs and status 10 shows the no-data image.
        if (((currBen.repairOrder?.status)?.toInt() ?: 0) >= 8 && currBen.repairOrder?.status?.toInt() != 13 && currBen.repairOrder?.status?.toInt() != 10) {
            binding.clContent.visibility = View.VISIBLE
            binding.ivNoData.visibility = View.GONE
        }else{
            binding.clContent.visibility = View.GONE
            binding.ivNoData.visibility = View.VISIBLE
        }

        val maintenanceCosts: List<CostContent>? = currBen.serviceOrder?.costMap?.maintenanceCosts
        val equipmentCost: List<CostContent>? = currBen.serviceOrder?.costMap?.equipmentCost

        // A null list keeps the previous entries on screen, while an empty list clears them.
        if (maintenanceCosts != null) {
            costList.clear()
            costList.addAll(maintenanceCosts)
        }

        if (equipmentCost != null) {
            equipmentList.clear()
            // Equipment lines whose number is exactly 0 are dropped; lines with no number are
            // kept.
            equipmentList.addAll(equipmentCost.filter { it.number == null || it.number != 0 })
        }

        binding.rvMaintenanceCost.isNestedScrollingEnabled = false
        binding.rvEquipmentCost.isNestedScrollingEnabled = false

        binding.rvMaintenanceCost.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvMaintenanceCost.adapter = costAdapter
        // notifyDataSetChanged is needed because the backing list was changed in place.
        costAdapter.notifyDataSetChanged()

        binding.rvEquipmentCost.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvEquipmentCost.adapter = equipAdapter
        equipAdapter.notifyDataSetChanged()

        //保内/保外
        val paulState: Int = currBen.serviceOrder?.paulState ?: -1
        binding.tvChargeType.text = getPaulStateByCode(paulState)

        //总计
        val actualCost = currBen.serviceOrder?.actualCost
        // A null or empty amount shows blank text; otherwise the string is parsed as a Double and
        // formatted.
        binding.tvTotalCost.text = if (TextUtils.isEmpty(actualCost)) "" else actualCost?.toDouble()?.getFormatPrice()
        //服务地点
        binding.tvServicePlace.text = currBen.serviceOrder?.serverDescription ?: ""

        //服务费用
        var serverMoney = currBen.serviceOrder?.serverMoney
        binding.tvServiceMoney.text = if (TextUtils.isEmpty(serverMoney)) "" else serverMoney?.toDouble()?.getFormatPrice()
        //总应收款
        var feesPayable = currBen.serviceOrder?.feesPayable
        binding.tvAccounts.text = if (TextUtils.isEmpty(feesPayable)) "" else feesPayable?.toDouble()?.getFormatPrice()

    }


    /**
     * 0 gives out of warranty and 1 gives in warranty. The -1 used for a missing paulState, like
     * any other code, gives blank text.
     */
    private fun getPaulStateByCode(type: Int?): String {
        return when (type) {
            0 -> "保外"
            1 -> "保内"
            else -> ""
        }

    }
}
