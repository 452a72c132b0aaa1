/*
 * Carries one inspection task's plan, assignment, counts and closing details. taskState is its
 * only var, so the state can change in place while every other field stays fixed.
 */
package com.dornevo.opPlatform.asset_inspect.bean

/**
 * Unlike userList, projectList is non-nullable, so every task must be built with a list, even an
 * empty one.
 */
data class InspectTaskBean(
    /*
    * 任务id
    * */
    val taskId: String?,
    /*
    *
    * 任务名称
    * */
    val taskName: String?,
    /*
    *
    * 计划开始时间
    * */
    val planStartTime: String?,
    /*
    * 计划结束时间
    * */
    val planEndTime: String?,
    /*
    *
    * 巡检类型id
    * */
    val catgId: String?,
    val clsId: String?,
    /*
    *
    *  类型
    * */
    val catgNameStr: String?,
    /*
    *
    *  指定人员类型
    * */
    val clsName: String?,
    val catgClsStr: String?,
    val createUserName: String?,
    val createTime: String?,
    val userList: java.util.ArrayList<InspectPersonnel>?,
    var taskState: Int,
    val taskStateName: String?,
    val proCount: Int,
    val instcCount: Int,
    val yesStateCount: Int,
    val noStateCount: Int,
    val closeReason: String?,
    val closeTime: String?,
    val closeUserName: String?,
    val remark: String?,
    val projectList: java.util.ArrayList<InspectProject>
)
