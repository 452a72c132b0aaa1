/*
 * Holds a new repair order request: creator, launching and owning companies, feedback content,
 * category, image and audio attachments, and a scan-code flag.
 */
package com.dornevo.opPlatform.repair.bean.req

/**
 * Only companyCode and companyName default to null; every other argument must be passed
 * explicitly.
 */
data class AddRepairBean(
    var createUser: Int?,                   //创建人
    var createUserName: String?,            //创建人名称
    var launchOrgCode: String?,             //发起公司编号
    var launchOrgName: String?,             //发起公司
    var belongOrgCode: String?,             //所属公司编号
    var belongOrgName: String?,            //所属公司
    var content: String?,                 //反馈内容
    var categoryId: Int?,                   //分类编号
    var repairImgs: String?,                //维修图片
    var repairAudio: String?,               //故障语音
    var companyCode: String? = null,           //所属公司编号
    var companyName: String? = null,           //所属公司
    var isScancode: Int?                                   //是否扫码创建工单
)
