package com.dornevo.opPlatform.costapply.bean

import com.dornevo.opPlatform.order.bean.DeptListBean
import com.dornevo.opPlatform.order.bean.StateBean

// 筛选-工具list
data class CostFilterDataBean(
    // 事业部
    val deptList: List<DeptListBean>?,
    // 分公司
    val branchList: List<DeptListBean>?,
    // 审批状态
    val state: List<StateBean>?,
    // 成本科目
    val subject: List<SubjectDataBean>?
)
