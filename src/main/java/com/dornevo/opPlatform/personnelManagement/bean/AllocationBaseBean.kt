/*
 * Request body for updatePerson, which identifies the person by userId; all fields are nullable.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class AllocationBaseBean(
    var userId: String?,
    var mobile: String?,
    var sex:String?,
    var jobPosition:String?,
    var roleList:List<String>?
)
