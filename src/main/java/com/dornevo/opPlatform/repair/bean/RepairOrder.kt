package com.dornevo.opPlatform.repair.bean

/**
 * Every property is nullable and defaults to null, so an order can be built from any subset of
 * fields, and each reader must handle null. Times and costs stay as strings and are never parsed
 * here. Status is an Int with its display name kept alongside. Equality, hashCode and copy cover
 * every field.
 */
data class RepairOrder(
    val id: String?=null,// 记录ID	string
    val launchOrgCode: String?=null,// 发起组织编码	string
    val launchOrgName: String?=null,// 发起组织机构名称	string
    val belongOrgCode: String?=null,// 所属单位编码	string
    val belongOrgName: String?=null,// 所属单位名称	string
    val createUser: String?=null,// 创建人编码	string
    val createUserName: String?=null,// 创建人名称	string
    val createUserPhone: String?=null,// 创建人联系方式	string
    val createTime: String?=null,// 创建时间	string
    val companyCode: String?=null,// 公司编码	string
    val companyName: String?=null,// 公司名称	string
    val content: String?=null,// 内容	string
    val folwId: String?=null,// 流程ID	string
    val categoryId: String?=null,// 维修类型id	string
    val categoryName: String?=null,// 维修类型名称	string
    val templateId: String?=null,// 流程步骤模板id	string
    val status: Int?=null,// 单据状态	integer
    val statusName: String?=null,// 单据状态名称	string
    val repairImgs: String?=null,// 维修图片信息	string
    val repairAudio: String?=null,// 维修语音信息	string
    val bespeakTime: String?=null,// 预约时间	string
    val cancelTime: String?=null,// 取消时间	string
    val cancelReason: String?=null,// 取消原因	string
    val confirmTime: String?=null,// 确认时间	string
    val confirmResult: String?=null,// 确认结果	string
    val acceptanceTime: String?=null,// 验收时间	string
    val acceptanceResult: String?=null,// 验收结果	string
    val endTime: String?=null,// 关单时间	string
    val remark: String?=null,// 备注	string
    val actualCost: String?=null,// 实际花费	string
    val handleName: String?=null,// 当前处理人姓名	string
    val nextHandleNames: String?=null,// 下一节点处理人姓名	string
    val orderNum: String?=null,// 订单编号	string
    val sumCost: String?=null,// 总花费	string
    val faultDescription: String?=null,// 故障描述	string
    val orgAbbr: String?=null,// 机构简称	string
    val replaceUser: String?=null,
    val replaceUserName: String?=null
)
