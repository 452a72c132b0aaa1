/*
 * Holds one asset-details reply as plain values: a numeric code, a message, and one nested Bean
 * with the asset's fields. Nothing here checks or converts values, so any meaning given to code or
 * msg is up to the caller.
 */
package com.dornevo.opPlatform.bean.req

/**
 * As a data class, two replies are equal only when code, msg and every Bean field are equal, and
 * copy() can swap any one of them.
 */
data class AssetDetailsDataCode(
    val code: Int,
    val `data`: Bean,
    val msg: String
) {
    /**
     * Fields typed Any? can hold a value of any type or null, so a reader must check the type
     * before use. Flags such as isDeleted and isScrap are Int, not Boolean, so callers compare
     * them as numbers.
     */
    data class Bean(
        val actualScrapTime: Any?,
        val attrsStr: Any?,
        val belongBankCode: String,
        val belongBankName: String,
        val brandId: Any?,
        val brandName: String,
        val buyEndTime: Any?,
        val buyStartTime: Any?,
        val buyTime: String,
        val catgCode: String,
        val catgFriId: Int,
        val catgId: Int,
        val catgName: String,
        val catgTwoId: Int,
        val clsId: Any?,
        val clsModel: Any?,
        val clsName: String,
        val clsUnit: String,
        val createEndTime: Any?,
        val createStartTime: Any?,
        val createTime: String,
        val createUserId: Int,
        val createUserName: String,
        val current: Int,
        val customCode: Any?,
        val devMac: Any?,
        val devOwnerId: Int,
        val devOwnerMobile: Any?,
        val devOwnerName: String,
        val devSn: Any?,
        val expectedScrapTime: String,
        val expectedYear: Any?,
        val expireDays: Any?,
        val installEndTime: Any?,
        val installPos: String,
        val installStartTime: Any?,
        val installTime: String,
        val instcCode: String,
        val instcPrice: Double,
        val isDeleted: Int,
        val isOverWarranty: Int,
        val isScrap: Int,
        val isUsage: Int,
        val localInstCode: String,
        val localInstName: String,
        val num: Any?,
        val orgPreCode: String,
        val orgPreName: Any?,
        val overWarrantyTime: String,
        val overYear: Any?,
        val remark: String,
        val scrapDays: Any?,
        val scrapState: Any?,
        val size: Int,
        val specsModel: String,
        val specsModelId: Any?,
        val updateEndTime: Any?,
        val updateStartTime: Any?,
        val updateTime: String,
        val usageState: Any?,
        val warrantyState: Any?
    )
}
