/*
 * Pairs an organisation name with a count kept as text; both may be null.
 */
package com.dornevo.opPlatform.bean.res

data class ListBean(
    val orgName: String?,
    val num: String?
)
