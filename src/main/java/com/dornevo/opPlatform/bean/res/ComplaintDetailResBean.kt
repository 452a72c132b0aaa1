/*
 * Pairs an optional complaint detail with its required list of records.
 */
package com.dornevo.opPlatform.bean.res

data class ComplaintDetailResBean(
    val complain: ComplaintDetailComplainBean? = null,
    val record: MutableList<ComplaintDetailRecordBean>
)
