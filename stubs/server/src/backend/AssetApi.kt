// Stand-in for the app's backend: asset categories, classes and instances (the register), their change and fault records, the banks to choose from and the asset statistics.
package backend

import java.time.LocalDate

class AssetCatg(var id: Int = 0, var name: String = "", var code: String = "", var parentId: Int = 0)

class AssetCls(
    var clsId: Int = 0, var clsName: String = "", var catgId: Int = 0, var brandId: Int = 0,
    var brandName: String = "", var goodsModel: String = "", var clsUnit: String = "",
)

class AssetAttr(var attrName: String = "", var attrValue: String = "")

/** [isUsage]: 1 在用, 0 报废. Dates "yyyy-MM-dd". */
class Asset(
    var id: Int = 0, var instcCode: String = "", var clsId: Int = 0, var belongBankCode: String = "",
    var deptName: String = "", var installPos: String = "", var installTime: String = "", var buyTime: String = "",
    var instcPrice: Double = 0.0, var devSn: String = "", var devMac: String = "", var devOwnerId: Int = 0,
    var isUsage: Int = 1, var expectedScrapTime: String = "", var actualScrapTime: String? = null,
    var overWarrantyTime: String = "", var remark: String = "", var createTime: String = "",
    var updateTime: String? = null, var attrs: MutableList<AssetAttr> = ArrayList(),
)

class AssetChangeValue(var changeAttr: String = "", var changeBefore: String? = null, var changeAfter: String? = null)

/** [changeType]: 0 普通变更, 1 巡检变更, 2 故障记录 (a fault reported while handling an inspection). */
class AssetChange(
    var changeId: String = "", var instcCode: String = "", var changeType: Int = 0, var changeTime: String = "",
    var changeUserName: String = "", var recordCode: String? = null, var reason: String? = null,
    var valuesList: MutableList<AssetChangeValue> = ArrayList(),
)

private class AssetSeed(
    val categories: MutableList<AssetCatg> = ArrayList(),
    val classes: MutableList<AssetCls> = ArrayList(),
    val instances: MutableList<Asset> = ArrayList(),
    val changes: MutableList<AssetChange> = ArrayList(),
)

/**
 * A seed file with its dates made relative to today: {today}, {today-3}, {today+2} become
 * yyyy-MM-dd; {Y}, {Y-1}, {Y+5} become years.
 */
fun datedSeed(name: String): String {
    val text = Seeds.text(name) ?: error("seed file missing: $name")
    val today = LocalDate.now()
    return Regex("""\{(today|Y)([+-]\d+)?\}""").replace(text) { m ->
        val n = m.groupValues[2].ifEmpty { "0" }.toLong()
        if (m.groupValues[1] == "today") today.plusDays(n).toString() else (today.year + n).toString()
    }
}

fun today(): String = LocalDate.now().toString()

object AssetApi : Api {
    var categories: MutableList<AssetCatg> = ArrayList()
    var classes: MutableList<AssetCls> = ArrayList()
    var assets: MutableList<Asset> = ArrayList()
    var changes: MutableList<AssetChange> = ArrayList()
    private var changeSeq = 0

    override fun reset() {
        val seed = gson.fromJson(datedSeed("asset.json"), AssetSeed::class.java)
        categories = seed.categories
        classes = seed.classes
        assets = seed.instances
        changes = seed.changes
        changeSeq = changes.size
    }

    override fun routes(r: Routes) {
        r.get("api-ams/goodsInstc/findYearListApp") { req ->
            req.requireUser()
            ok(assetsOf(req.param("belongBankCode") ?: "").map { it.installTime.take(4) }.distinct().sortedDescending())
        }
        r.post("api-ams/goodsCatg/selectLowerGoodsCatg") { req ->
            req.requireUser()
            ok(categories.filter { it.parentId == 0 }.map { catgNode(it) })
        }
        r.post("api-ams/goodsInstc/findGoodsClsList") { req ->
            req.requireUser()
            val name = req.param("clsName") ?: ""
            val catgs = req.int("catgId")?.let { subtree(it) }
            ok(classes.filter { it.clsName.contains(name) && (catgs == null || it.catgId in catgs) }.map { clsJson(it) })
        }
        r.get("api-base/orgInfo/getOrgRegionList", ::regionList)
        r.post("api-ams/goodsInstc/searchGoodsListApp", ::searchAssets)
        r.post("api-ams/goodsInstc/selectGoodsInstc") { req ->
            req.requireUser()
            val asset = asset(req.param("instcCode")) ?: return@post fail(500, "资产不存在")
            ok(assetJson(asset))
        }
        r.post("api-ams/goodsChange/searchChangeList", ::searchChanges)

        // the asset statistics (amsoptimize-center)
        r.get("amsoptimize-center/goodsCatg/listCatg") { req ->
            req.requireUser()
            ok(categories.filter { it.parentId == 0 }.map { statCatgJson(it) })
        }
        r.post("amsoptimize-center/goodsInstcStatis/GoodsStatisticsList", ::statistics)
        r.post("amsoptimize-center/goodsInstcStatis/queryGoodsInstcListByParams") { req ->
            req.requireUser()
            val catgs = subtree(req.int("catgId") ?: 0)
            val name = req.param("clsName") ?: ""
            val rows = assetsOf(req.param("bankCode") ?: "")
                .filter { cls(it)?.catgId in catgs && (cls(it)?.clsName ?: "").contains(name) }
                .map { assetJson(it) }
            page(rows, req.int("page") ?: 1, req.int("limit") ?: 100)
        }
        r.get("amsoptimize-center/goodsInstc/detailInstc") { req ->
            req.requireUser()
            val asset = asset(req.param("instcCode")) ?: return@get fail(500, "资产不存在")
            ok(assetJson(asset))
        }
    }

    // ---- look-ups shared with the inspection area ----

    fun asset(code: String?): Asset? = assets.firstOrNull { it.instcCode == code }
    fun cls(a: Asset): AssetCls? = classes.firstOrNull { it.clsId == a.clsId }
    fun catg(id: Int?): AssetCatg? = categories.firstOrNull { it.id == id }

    /** The category and every category below it. */
    fun subtree(id: Int): Set<Int> = setOf(id) + categories.filter { it.parentId == id }.flatMap { subtree(it.id) }

    /** The assets of the bank and of every org below it. */
    fun assetsOf(bankCode: String): List<Asset> {
        val codes = Backend.store.subtree(bankCode).map { it.code }.toSet()
        return assets.filter { it.belongBankCode in codes }
    }

    /** "category/class", as a task and a device show the device type. */
    fun typeName(a: Asset): String {
        val cls = cls(a)
        return listOfNotNull(catg(cls?.catgId)?.name, cls?.clsName).joinToString("/")
    }

    /** The value an inspection item reads off the asset: its install position or a named attribute. */
    fun attrValue(a: Asset, attrName: String): String? =
        if (attrName == "安装位置") a.installPos else a.attrs.firstOrNull { it.attrName == attrName }?.attrValue

    /** An inspection handling that updates the asset: its new values and a 巡检变更 record. */
    fun inspectionChange(a: Asset, recordCode: String, userName: String, values: List<AssetChangeValue>) {
        if (values.isEmpty()) return
        for (v in values) {
            if (v.changeAttr == "安装位置") {
                a.installPos = v.changeAfter ?: ""
            } else {
                val attr = a.attrs.firstOrNull { it.attrName == v.changeAttr }
                    ?: AssetAttr(v.changeAttr).also { a.attrs.add(it) }
                attr.attrValue = v.changeAfter ?: ""
            }
        }
        a.updateTime = now()
        addChange(AssetChange(changeType = 1, instcCode = a.instcCode, recordCode = recordCode, changeUserName = userName,
            reason = "巡检异常处理", valuesList = values.toMutableList()))
    }

    /** A fault reported while handling an inspection record. */
    fun faultRecord(a: Asset, recordCode: String, userName: String, faultType: String?, content: String?) {
        addChange(AssetChange(changeType = 2, instcCode = a.instcCode, recordCode = recordCode, changeUserName = userName,
            reason = content, valuesList = mutableListOf(AssetChangeValue("故障类型", "", faultType))))
    }

    private fun addChange(change: AssetChange) {
        change.changeId = "BG" + (++changeSeq).toString().padStart(4, '0')
        change.changeTime = now()
        changes.add(change)
    }

    // ---- the register ----

    private fun searchAssets(req: Request): Any {
        req.requireUser()
        val year = req.param("installTime")
        val text = req.param("searchValue") ?: ""
        val catgs = req.int("catgId")?.let { subtree(it) }
        val clsId = req.int("clsId")
        val isUsage = req.int("isUsage")
        val isScrap = req.int("isScrap")
        val isOverWarranty = req.int("isOverWarranty")
        val rows = assetsOf(req.param("belongBankCode") ?: "").filter { a ->
            (year.isNullOrEmpty() || a.installTime.startsWith(year)) &&
                (text.isEmpty() || a.instcCode.contains(text) || (cls(a)?.clsName ?: "").contains(text)) &&
                (catgs == null || cls(a)?.catgId in catgs) &&
                (clsId == null || a.clsId == clsId) &&
                (isUsage == null || a.isUsage == isUsage) &&
                (isScrap == null || scrap(a) == isScrap) &&
                (isOverWarranty == null || overWarranty(a) == isOverWarranty)
        }
        return ok(rows.sortedBy { it.instcCode }.map { assetJson(it) })
    }

    private fun scrap(a: Asset) = if (a.expectedScrapTime < today()) 1 else 0
    private fun overWarranty(a: Asset) = if (a.overWarrantyTime < today()) 1 else 0

    private fun searchChanges(req: Request): Any {
        req.requireUser()
        val code = req.param("instcCode")
        val type = req.int("changeType")
        // "全部" of the change tab means the two change kinds; fault records are asked for by type.
        val rows = changes.filter { it.instcCode == code && (if (type == null) it.changeType != 2 else it.changeType == type) }
            .sortedByDescending { it.changeTime }
        return page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
    }

    // ---- banks ----

    /**
     * The sub-branches of the user's bank as regions, each listing itself and its outlets, cut down
     * to the names containing [name]; orgInfo is the user's own org.
     */
    private fun regionList(req: Request): Any {
        val me = req.requireUser()
        val name = req.param("name") ?: ""
        val store = Backend.store
        var top = store.org(me.orgCode)
        while (top != null && top.level != 1) top = store.org(top.parentCode)
        val own = store.org(me.orgCode)
        val regions = ArrayList<Map<String, Any?>>()
        val flat = ArrayList<Map<String, Any?>>()
        if (top != null) {
            for (branch in store.childrenOf(top.code).filter { it.level != 2 }) {
                val orgs = store.subtree(branch.code).filter { it.level != 2 && it.name.contains(name) }.map { orgJson(it) }
                flat.addAll(orgs)
                if (orgs.isNotEmpty()) {
                    regions.add(linkedMapOf("regionId" to branch.id.toString(), "regionName" to branch.name,
                        "parentId" to top.id.toString(), "regionLevel" to branch.level.toString(), "listO" to orgs))
                }
            }
        }
        return ok(linkedMapOf(
            "regionList" to regions,
            "orgInfo" to own?.let { linkedMapOf("id" to it.id, "orgCode" to it.code, "orgName" to it.name) },
            "list" to flat,
        ))
    }

    private fun orgJson(o: Org) = linkedMapOf(
        "id" to o.id, "orgCode" to o.code, "orgName" to o.name,
        "orgPreName" to (Backend.store.org(o.parentCode)?.name ?: ""), "location" to "", "alias" to o.name, "orgAbbr" to o.name,
    )

    // ---- statistics ----

    /** One row per sub-category of the chosen category: counts and value of the bank's assets in it. */
    private fun statistics(req: Request): Any {
        req.requireUser()
        val assets = assetsOf(req.param("bankCode") ?: "")
        val rows = categories.filter { it.parentId == (req.int("catgId") ?: 0) }.map { c ->
            val ids = subtree(c.id)
            val inCatg = assets.filter { cls(it)?.catgId in ids }
            linkedMapOf(
                "catgId" to c.id.toString(), "catgName" to c.name, "goodsCount" to inCatg.size.toString(),
                "overWarrantyCount" to inCatg.count { overWarranty(it) == 1 }.toString(),
                "usageCount" to inCatg.count { it.isUsage == 1 }.toString(),
                "priceTotal" to "%.2f".format(inCatg.sumOf { it.instcPrice }), "list" to emptyList<Any>(),
            )
        }
        val result = page(rows, req.int("page") ?: 1, req.int("limit") ?: 100).toMutableMap()
        result["obj"] = linkedMapOf("goodsCount" to rows.sumOf { (it["goodsCount"] as String).toInt() })
        return result
    }

    // ---- answers ----

    private fun catgLevel(c: AssetCatg): Int = 1 + (catg(c.parentId)?.let { catgLevel(it) } ?: 0)

    private fun catgNode(c: AssetCatg): Map<String, Any?> = linkedMapOf(
        "id" to c.id, "label" to c.name, "level" to catgLevel(c), "totalLevel" to "4",
        "parCatgId" to c.parentId.toString(), "children" to categories.filter { it.parentId == c.id }.map { catgNode(it) },
    )

    private fun statCatgJson(c: AssetCatg) = linkedMapOf(
        "catgId" to c.id, "catgName" to c.name, "catgCode" to c.code, "catgGrade" to catgLevel(c),
        "parentCatgId" to c.parentId, "parentCatgCode" to (catg(c.parentId)?.code ?: ""),
        "isLast" to if (categories.any { it.parentId == c.id }) 0 else 1, "catgs" to emptyList<Any>(),
    )

    private fun clsJson(c: AssetCls) = linkedMapOf(
        "clsId" to c.clsId, "clsName" to c.clsName, "clsUnit" to c.clsUnit, "brandId" to c.brandId.toString(),
        "brandName" to c.brandName, "goodsModel" to c.goodsModel, "catgId" to c.catgId.toString(),
    )

    /** An asset as both the register (AssetManagementListData) and the statistics screens read it. */
    fun assetJson(a: Asset): Map<String, Any?> {
        val cls = cls(a)
        val catg = catg(cls?.catgId)
        val path = generateSequence(catg) { catg(it.parentId) }.toList().reversed()
        val bank = Backend.store.org(a.belongBankCode)
        val owner = Backend.store.user(a.devOwnerId)
        return linkedMapOf(
            "id" to a.id.toString(), "createTime" to a.createTime, "updateTime" to (a.updateTime ?: a.createTime),
            "instcCode" to a.instcCode, "instcName" to cls?.clsName, "clsId" to a.clsId, "clsName" to cls?.clsName,
            "clsUnit" to cls?.clsUnit, "instcPrice" to a.instcPrice, "catgId" to cls?.catgId, "catgName" to catg?.name,
            "catgCode" to catg?.code, "catgFriId" to path.getOrNull(0)?.id, "catgTwoId" to path.getOrNull(1)?.id,
            "brandId" to cls?.brandId, "brandName" to cls?.brandName, "clsModelId" to cls?.clsId,
            "clsModelName" to cls?.goodsModel, "specsModel" to cls?.goodsModel,
            "belongBankCode" to a.belongBankCode, "belongBankName" to bank?.name,
            "localInstCode" to a.belongBankCode, "localInstName" to bank?.name, "deptName" to a.deptName,
            "installPos" to a.installPos, "installTime" to a.installTime, "buyTime" to a.buyTime,
            "devSn" to a.devSn, "devMac" to a.devMac, "createUserId" to 1, "createUserName" to "张伟",
            "devOwnerId" to a.devOwnerId, "devOwnerName" to owner?.realName, "devOwnerMobile" to owner?.mobile,
            "isOverWarranty" to overWarranty(a), "isScrap" to scrap(a), "isUsage" to a.isUsage, "isDeleted" to 0,
            "expectedScrapTime" to a.expectedScrapTime, "actualScrapTime" to a.actualScrapTime,
            "overWarrantyTime" to a.overWarrantyTime, "remark" to a.remark,
            "attrsStr" to a.attrs.joinToString(",") { "${it.attrName}:${it.attrValue}" },
            "orgPreCode" to a.belongBankCode, "orgPreName" to bank?.name,
            "attrValues" to a.attrs.mapIndexed { i, it ->
                linkedMapOf("id" to "${a.id}-${i + 1}", "instcCode" to a.instcCode, "attrNameId" to (i + 1).toString(),
                    "attrName" to it.attrName, "attrValueId" to (i + 1).toString(), "attrValue" to it.attrValue)
            },
        )
    }
}
