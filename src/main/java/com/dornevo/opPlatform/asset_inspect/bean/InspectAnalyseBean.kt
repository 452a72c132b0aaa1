/*
 * Groups the maintenance analysis sections into one object; only the performance list may be null.
 */
package com.dornevo.opPlatform.asset_inspect.bean

data class InspectAnalyseBean(
    var inSchTimeData:InSchTimeData,//设备保养计划完成情况
    val eInsEquData:InsEquData,//e系统设备保养情况
    val inSchData:InsSchData,//设备保养计划完成情况
    val inSchTodayData:TodayData,//今日各保养状态统计
    val inSchDayData:ArrayList<EngineerPerformance>?//人员绩效
)
