/*
 * Holds one category record whose fields are all nullable; as a data class, its equals and copy
 * work on all ten properties.
 */
package com.dornevo.opPlatform.bean.res

data class CategoryBean(val id: Int?,
                        val createTime: String?,
                        val updateTime: String?,
                        val categoryBaseId: Int?,
                        val categoryName: String?,
                        val orgCode: String?,
                        val orgName: String?,
                        val isDel: Int?,
                        val bankOrDept: String?,
                        val branchOrgCode: String?)
