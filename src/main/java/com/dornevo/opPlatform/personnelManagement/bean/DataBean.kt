/*
 * Holds two separate nullable lists of OrgBean, listO and listD.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class DataBean(
    val listO: List<OrgBean>?,
    val listD: List<OrgBean>?
)
