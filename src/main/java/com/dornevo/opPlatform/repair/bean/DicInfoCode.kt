package com.dornevo.opPlatform.repair.bean

/**
 *通用数据字典实体类
 *
 */
data class DicInfoCode(
    var dictKey: String?,
    var dictValue: String?
)
