package com.dornevo.opPlatform.bean.res

/*
生成维修/投诉单号
 */
data class CreateRepairIdResBean(
        var data: String,
        val code: Int,
        val msg: String
)
