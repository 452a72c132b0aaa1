package com.dornevo.opPlatform.bean.res

/**
 * The lists hold OrgListBean and CategoryBean, detailList is a plain string, and every field may
 * be null.
 */
data class BankStatisticsBean(
    //部门名称
    val title: String?,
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
    val deptList: MutableList<OrgListBean>?,
    //银行列表 （银行名称、部门范围
    val bankList: MutableList<OrgListBean>?,
    //分类列表
    val cateList: MutableList<CategoryBean>?,
    val detailList: String?,
    //银行代码
    val bankCode: String?,
    //日期维度
    val dateType: Int?,
    //数据是否为空
    val blank:Boolean?)
