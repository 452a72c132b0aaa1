/*
 * Request body for noReplacePerson; every field is nullable and can be reassigned.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class NoTransferredBean(
    var userIdR: String?,
    var orgCodeR: String?,
    var orgNameR: String?,
    var jobPosition: String?,
    var roleList:List<String>?
)
