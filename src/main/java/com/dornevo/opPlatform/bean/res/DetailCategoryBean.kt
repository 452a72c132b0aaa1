package com.dornevo.opPlatform.bean.res

//二级分类
data class DetailCategoryBean(
    val categoryId: String,
    val classify: Int,
    val rank: String,
    val typeId: String,
    var typeName: String
)
