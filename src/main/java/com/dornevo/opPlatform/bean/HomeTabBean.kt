package com.dornevo.opPlatform.bean

/**
 * desc: 底部tab标签的数据bean对象
 */
data class HomeTabBean(
    val resId: Int, val name: String
)
