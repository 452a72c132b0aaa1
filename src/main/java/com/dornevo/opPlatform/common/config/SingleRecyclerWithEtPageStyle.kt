package com.dornevo.opPlatform.common.config

// 单 recyclerview 顶部带 搜索框

object SingleRecyclerWithEtPageStyle {

    // 选择物品
    val TYPE_CHOICE_WAREHOUSE_GOODS = 0


    // 添加联系人
    val TYPE_CHOICE_CONTACT = 1

}
