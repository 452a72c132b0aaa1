/*
 * Pairs a tab name with a mutable count that starts at zero when omitted.
 */
package com.dornevo.opPlatform.bean.user

data class TabBean(
        val tabName: String?,
        var count: Int? = 0
)
