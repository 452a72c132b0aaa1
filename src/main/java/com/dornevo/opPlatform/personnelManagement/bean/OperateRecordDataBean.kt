/*
 * Holds one handling record: the handler, two users each with mobile, org code and org name, plus
 * handle time and type, all nullable.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class OperateRecordDataBean(
    var id: Int?,
    var handleId: Int?,
    var handleName: String?,
    var branchOrgCode: String?,
    var user1: Int?,
    var user1Name: String?,
    var mobile1: String?,
    var orgCode1: String?,
    var orgName1: String?,
    var user2: String?,
    var user2Name: String?,
    var mobile2: String?,
    var orgCode2: String?,
    var orgName2: String?,
    var handleTime: String?,
    var type: Int?,
    var typeName: String?,
)
