/*
 * Immutable category node that nests child nodes of the same type in catgs, forming a tree; each
 * node also carries its parent's id and code and creator details.
 */
package com.dornevo.opPlatform.bean.req

data class Catg(
    val catgCode: String,
    val catgGrade: Int,
    val catgId: Int,
    val catgIdSet: String,
    val catgName: String,
    val catgs: List<Catg>,
    val clickSelect: Boolean,
    val createUser: Int,
    val createUserCode: String,
    val createUserName: String,
    val createUserOrgname: String,
    val isLast: Int,
    val orgPreCode: String,
    val orgPreName: String,
    val parentCatgCode: String,
    val parentCatgId: Int,
    val showInput: Boolean
)
