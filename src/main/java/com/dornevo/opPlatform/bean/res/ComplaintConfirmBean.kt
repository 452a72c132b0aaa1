/*
 * Holds an optional complaint id and comment, both defaulting to null.
 */
package com.dornevo.opPlatform.bean.res

data class ComplaintConfirmBean(
    val id: String? = null,
    val comment: String? = null,
)
