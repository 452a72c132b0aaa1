/*
 * Carries the data for accepting an order: the current node, a remark, dispatcher ids and names,
 * and the applied detail items.
 */
package com.dornevo.opPlatform.bean.req

/**
 * Every field is nullable, so any of them may be absent.
 */
data class ReceiveStockGoodsBean(
    /**
     * 订单id
     */
    val orderId: String?,

    /**
     * 当前节点：受理
     */
    val nowNodeMark: String?,

    /**
     * 受理备注
     */
    val annotation: String?,

    /**
     * 派单人员id
     */
    val dispatchPeopleIds: String?,
    /**
     * 派单人员名称
     */
    val dispatchPeopleNames: String?,

    /**
     *  申请明细列表
     */
    val applyDetails: List<DetailsBean>?

)
