/*
 * Holds one engineer's details plus a mutable flag marking selection.
 */
package com.dornevo.opPlatform.bean.res

data class EngineerUserData(
    val jobPosition: String? = null,
    val personId: String? = null,
    val realName: String? = null,
    var isSelected: Boolean = false,
)
