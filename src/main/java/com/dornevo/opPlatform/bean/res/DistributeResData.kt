/*
 * A single dispatch record with every field nullable and defaulting to null, so it can be built
 * from any subset of fields, including none at all.
 */
package com.dornevo.opPlatform.bean.res

data class DistributeResData(
    val distributeId: String? = null,             //发单ID
    val distributeDetailsId: String? = null,     //发单流程Id
    val reason: String? = null,
    val content: String? = null,
    val contentArry: List<String>? = null,
    val state: Int? = null,
    val stateStr: String? = null,
    val createUser: Int? = null,
    val createUserName: String? = null,
    val createTime: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    val orgAbbr: String? = null,
    val isPublic: Int? = null,//1抢单 0普通
    val nowNodeMark: String? = null,
    val nodePageMark: String? = null,
    val recordData: List<DeliveryRecord>? = null,
    val isEnd: Boolean? = null,
    val replaceUser: Int? = null,//替换人ID
    val replaceUserName: String? = null,
    val urge: Int? = null, //0未催办 1已催办
)
