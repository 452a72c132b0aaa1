package com.dornevo.opPlatform.bean.res

/**
 * Costs and totals are strings, so parse them before doing arithmetic; any field may be null.
 */
data class BankRepairOrderData(
    //报修工单数
    val repairTotal: String?,
    //银行费用总额
    val bankCost: String?,
    //部门费用总额
    val deptCost: String?,
    //总额
    val total: String?,
    //结束时间
    val endTime: String?,
    //开始时间
    val startTime: String?,
    //部门维修数据
    val deptList: MutableList<BankDeptData>?,
    //银行列表 （银行名称、部门范围
    val bankList: MutableList<BankBean>?,
    //分类列表
    val cateList: MutableList<CateBean>?,
    //银行代码
    val bankCode: String?,
    //发票金额
    val invoicePrice: String?
    )
