/*
 * Request body sent by addPerson; every field is nullable and can be reassigned.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class AddPersonBaseBean(
    var realName: String?,
    var orgCode: String?,
    var orgName: String?,
    var mobile: String?,
    var jobPosition: String?,
    var sex: String?,
    var roleList:List<String>?
)
