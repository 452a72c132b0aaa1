package com.dornevo.opPlatform.asset_inspect.bean

/**
 * @Description 巡检上报
 */
data class InspectFillInInfo(
    val recordCode: String? = null,//recordCode  巡检记录编号 （新增传null）
    val taskId: String?, //taskId  巡检任务id
    val instcCode: String?,//instcCode  巡检对象id
    val inspeInstcId: String?,//inspeInstcId  巡检点位id
    val inspeInstcStr: String?,//inspeInstcStr  备用标准值(特殊参数)
    var inspeResult: Int = 0,//inspeResult  巡检记录结果：0正常 1异常
    var inspeRemark: String? = null,//inspeRemark  巡检记录备注
    var projectList:ArrayList<InspectProjectInfo> = ArrayList(),//projectList   巡检项目
    var faultList: InspectFault? = null //faultList  故障信息(巡检结果异常时必填)
)
