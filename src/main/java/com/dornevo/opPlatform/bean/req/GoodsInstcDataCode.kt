/*
 * Holds a paged result as immutable values: an outer record carries status, message and paging
 * counters alongside a list of nested item records, and nothing here computes, validates or
 * converts any field.
 */
package com.dornevo.opPlatform.bean.req

/**
 * Every property is non-null and has no default, so a caller must supply all eight values; as a
 * data class, equality, hashCode, copy and toString use all of them, including the whole data
 * list.
 */
data class GoodsInstcDataCode(
    val code: Int,
    val count: Int,
    val current: Int,
    val data: List<Bean>,
    val limit: Int,
    val msg: String,
    val obj: Double,
    val page: Int
) {
    /**
     * Nested rather than inner, so a Bean exists without any enclosing response; the Any-typed
     * properties take any non-null value, while time-named fields such as buyTime are plain
     * Strings and flags such as isScrap are Ints.
     */
    data class Bean(
        val actualScrapTime: Any,
        val attrsStr: String,
        val belongBankCode: String,
        val belongBankName: String,
        val brandId: Any,
        val brandName: String,
        val buyEndTime: Any,
        val buyStartTime: Any,
        val buyTime: String,
        val catgCode: Any,
        val catgFriId: Int,
        val catgId: Int,
        val catgName: String,
        val catgTwoId: Int,
        val clsId: Int,
        val clsModel: String,
        val clsName: String,
        val clsUnit: String,
        val createEndTime: Any,
        val createStartTime: Any,
        val createTime: String,
        val createUserId: Int,
        val createUserName: String,
        val current: Int,
        val customCode: String,
        val devMac: String,
        val devOwnerId: Int,
        val devOwnerMobile: String,
        val devOwnerName: String,
        val devSn: String,
        val expectedScrapTime: String,
        val expectedYear: Int,
        val expireDays: Any,
        val installEndTime: Any,
        val installPos: String,
        val installStartTime: Any,
        val installTime: String,
        val instcCode: String,
        val instcPrice: Double,
        val isDeleted: Int,
        val isOverWarranty: Int,
        val isScrap: Int,
        val isUsage: Int,
        val localInstCode: String,
        val localInstName: String,
        val orgPreCode: String,
        val orgPreName: String,
        val overWarrantyTime: String,
        val overYear: Int,
        val remark: String,
        val scrapDays: Any,
        val scrapState: String,
        val size: Int,
        val specsModel: String,
        val specsModelId: Any,
        val updateEndTime: Any,
        val updateStartTime: Any,
        val updateTime: String,
        val usageState: String,
        val warrantyState: String
    )
}
