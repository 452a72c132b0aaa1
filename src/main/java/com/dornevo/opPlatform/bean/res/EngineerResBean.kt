/*
 * Engineer entry whose mutable isChecked, starting false, is the only field that can change after
 * construction.
 */
package com.dornevo.opPlatform.bean.res

data class EngineerResBean(
    val id: Int? = null,
    val realName: String? = null,
    var isChecked: Boolean = false,
)
