// Stand-in for the app's backend: the statistics tab and its drill-downs (repair, requisition, distribution, maintenance companies, suppliers), computed from the other areas' records; exports recorded as mails.
package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** A statistics query's date range: [start] 00:00:00 to [end] 23:59:59, both inclusive. */
class Span(val start: Date, val end: Date) {
    operator fun contains(time: String?): Boolean {
        val t = Stats.parse(time) ?: return false
        return !t.before(start) && !t.after(end)
    }

    val startText: String get() = Stats.day.format(start)
    val endText: String get() = Stats.day.format(end)
}

/** Shared helpers of the statistics: ranges, org scopes, money. */
object Stats {
    val day get() = SimpleDateFormat("yyyy-MM-dd")

    /** "yyyy-M-d" or "yyyy-MM-dd", with or without a time. */
    fun parse(s: String?): Date? {
        if (s.isNullOrBlank()) return null
        for (p in listOf("yyyy-M-d H:m:s", "yyyy-M-d")) {
            runCatching { return SimpleDateFormat(p).apply { isLenient = false }.parse(s.trim()) }
        }
        return null
    }

    private fun endOfDay(d: Date): Date = Calendar.getInstance().apply {
        time = d; set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
    }.time

    private fun date(y: Int, m: Int, d: Int): Date = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }.time

    /**
     * The range a query asks for: by dateType (1-4 a quarter of this year, 5 this year up to today),
     * else (0, a hand-picked range) its startTime/endTime; without them, all time.
     */
    fun span(req: Request): Span {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val type = req.int("dateType")
        val start = when (type) {
            in 1..4 -> date(year, (type!! - 1) * 3 + 1, 1)
            5 -> date(year, 1, 1)
            else -> parse(req.param("startTime")) ?: Date(0)
        }
        val end = when (type) {
            in 1..4 -> Calendar.getInstance().apply { time = date(year, type!! * 3, 1); set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time
            5 -> Date()
            else -> parse(req.param("endTime")) ?: date(9999, 12, 31)
        }
        return Span(start, endOfDay(end))
    }

    /** The whole of [year] (a year picker). */
    fun year(year: Int): Span = Span(date(year, 1, 1), endOfDay(date(year, 12, 31)))

    /** The quarter (1-4) a time falls in. */
    fun quarter(time: String?): Int = parse(time)?.let { Calendar.getInstance().apply { this.time = it }.get(Calendar.MONTH) / 3 + 1 } ?: 0

    fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()

    fun price(s: String?): BigDecimal = s?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    fun org(code: String?): Org? = Backend.store.org(code)

    fun orgName(code: String?): String = org(code)?.name ?: ""

    /** The org's code and the codes of every org below it. */
    fun scope(code: String?): Set<String> = Backend.store.subtree(code ?: "").map { it.code }.toSet()

    fun children(code: String?): List<Org> = Backend.store.childrenOf(code ?: "")

    /** Departments are level 2; the other children of an org are banks, sub-branches and outlets. */
    fun isDept(o: Org): Boolean = o.level == 2

    fun haveLower(code: String?): Boolean = children(code).isNotEmpty()

    /** The bank (level 1) an org belongs to. */
    fun bank(code: String?): String? {
        var o = org(code) ?: return code
        while (o.level != 1) o = org(o.parentCode) ?: return o.code
        return o.code
    }

    /** The top of the user's org tree (the province). */
    fun province(code: String?): Org? {
        var o = org(code) ?: return null
        while (o.parentCode.isNotEmpty()) o = org(o.parentCode) ?: return o
        return o
    }

    /** Years to pick from: the years of [times] and this year, newest first. */
    fun years(times: List<String>): List<Int> {
        val now = Calendar.getInstance().get(Calendar.YEAR)
        return (times.mapNotNull { parse(it)?.let { d -> Calendar.getInstance().apply { time = d }.get(Calendar.YEAR) } } + now)
            .distinct().sortedDescending()
    }

    /**
     * The home card of a statistic: [year] against the year before, per quarter, over [records]
     * (time, cost).
     */
    fun total(records: List<Pair<String, BigDecimal>>, year: Int, title: String, bankCode: String?, haveLower: Boolean?): Map<String, Any?> {
        fun quarters(y: Int): Map<String, Any?> {
            val span = year(y)
            val q = Array(4) { BigDecimal.ZERO }
            records.filter { it.first in span }.forEach { q[quarter(it.first) - 1] += it.second }
            return linkedMapOf(
                "quarter1" to money(q[0]), "quarter2" to money(q[1]), "quarter3" to money(q[2]),
                "quarter4" to money(q[3]), "totalCost" to money(q.fold(BigDecimal.ZERO, BigDecimal::add)),
            )
        }
        return linkedMapOf(
            "title" to title, "bankCode" to bankCode, "haveLower" to haveLower,
            "selectYear" to quarters(year), "lastYear" to quarters(year - 1),
            "yearList" to years(records.map { it.first }),
        )
    }

    /** Records an export: a sheet mailed to the signed-in user. */
    fun mail(req: Request, title: String, span: Span?, rows: Int): Any {
        val u = req.requireUser()
        if (u.email.isBlank()) return fail(500, "请先设置邮箱")
        val range = span?.let { "${it.startText}至${it.endText}" } ?: ""
        Backend.store.mails.add(Mail(u.email, "${title}导出", "$title$range（${rows}条）.xlsx", now()))
        return ok("", "导出成功，已发送至邮箱${u.email}")
    }
}

object StatisticsApi : Api {

    override fun routes(r: Routes) {
        // ---- 物品领用 (requisitions) ----
        r.post("api-goods/statistics/indexTotal", ::goodsIndexTotal)
        r.post("api-goods/statistics/proBank", ::goodsProBank)
        r.post("api-goods/statistics/branchBank", ::goodsBranchBank)
        r.post("api-goods/statistics/subbranchBank", ::goodsSubbranchBank)
        r.post("api-goods/statistics/subbranchHaveLower", ::goodsSubbranchHaveLower)
        r.post("api-goods/statistics/netDeptData") { req -> goodsByCategory(req, req.param("deptCode"), subtree = true) }
        r.post("api-goods/statistics/deptAgent") { req -> goodsByCategory(req, req.requireUser().orgCode, subtree = false) }
        r.post("api-goods/statistics/detail", ::goodsDetail)
        r.get("api-goods/statistics/getDistributionStatistics", ::goodsDeliveries)
        r.post("api-goods/statistics/export/proBank") { req -> goodsExport(req, "省行物品领用统计") { goodsIn(req, province(req)) } }
        r.post("api-goods/statistics/export/branchBank") { req -> goodsExport(req, "物品领用汇总统计") { goodsIn(req, req.param("bankCode")) } }
        r.post("api-goods/statistics/export/subbranchHaveLower") { req -> goodsExport(req, "支行物品领用统计") { goodsIn(req, req.param("bankCode")) } }
        r.post("api-goods/statistics/export/netDept") { req -> goodsExport(req, "物品领用统计") { goodsIn(req, req.param("deptCode")) } }
        r.post("api-goods/statistics/export/deptAgent") { req -> goodsExport(req, "部门物品领用统计") { goodsIn(req, req.param("deptCode") ?: req.requireUser().orgCode) } }

        // ---- 故障报修 (repair orders) ----
        r.post("api-repair/repair/statisticsTotal", ::repairTotal)
        r.post("api-repair/repair/proStatistics", ::repairProvince)
        r.post("api-repair/repair/branchStatistics", ::repairBranch)
        r.post("api-repair/repair/deptStatistics", ::repairOneCategory)
        r.post("api-repair/repair/networkStatistics", ::repairNetwork)
        r.post("api-repair/repair/deptOrBankStatistics", ::repairByCategory)
        r.post("api-repair/repair/statisticsExport") { req ->
            val code = req.param("deptCode")?.takeIf { it.isNotBlank() } ?: req.param("bankCode")?.takeIf { it.isNotBlank() } ?: req.param("orgCode")
            Stats.mail(req, "${Stats.orgName(code)}故障报修统计", Stats.span(req), repairsIn(req, code).size)
        }
        r.get("api-base/orgCategory/selectCatgListByUser") { req ->
            req.requireUser()
            ok(RepairApi.categories.map { linkedMapOf("categoryId" to it.categoryId, "id" to it.categoryId, "categoryName" to it.categoryName, "isDel" to 0) })
        }
        r.post("api-repair/repair/orgAvgTimeStatistics", ::companyService)
        r.post("api-repair/repair/orgAvgTimeStatisticsDetail", ::companyService)
        r.post("api-repair/repair/orgAvgTimeStatisticsDetailPDF") { req ->
            Stats.mail(req, "运维公司服务统计", Stats.span(req), companyOrders(req, req.param("bankCode")?.takeIf { it.isNotBlank() } ?: Stats.bank(req.requireUser().orgCode)).size)
        }

        // ---- 物品派发 (distribution orders) ----
        r.post("api-distribute/statistics/indexStatisticsByProvince", ::deliveryTotal)
        r.get("api-distribute/statistics/shengStatistics") { req -> deliveryPerOrg(req, Stats.bank(req.param("orgCode") ?: req.requireUser().orgCode)) { true } }
        r.get("api-distribute/statistics/goodsCollect", ::deliveryPerGoods)
        r.get("api-distribute/statistics/receiveGoodsCollect") { req -> deliveryPerOrg(req, Stats.bank(req.param("orgCode") ?: req.requireUser().orgCode)) { Stats.isDept(it) } }
        r.get("api-distribute/statistics/branchReceiveGoodsCollect", ::deliveryPerSubBranch)
        r.get("api-distribute/statistics/webBranchReceiveGoodsCollect") { req -> deliveryPerOrg(req, req.param("orgCode")) { !Stats.isDept(it) } }
        r.get("api-distribute/statistics/webReceiveGoodsCollect") { req -> deliveryPerOrg(req, req.param("orgCode") ?: req.requireUser().orgCode) { it.level == 4 || !Stats.haveLower(it.code) } }
        r.get("api-distribute/statistics/findDisStatistics", ::deliveryDispatched)
        r.post("api-distribute/statistics/export/disStatistics") { req -> Stats.mail(req, "物品派发配送统计", Stats.span(req), dispatched(req).size) }
        r.post("api-distribute/statistics/orgLowerDistributeExcel") { req -> deliveryExport(req, "物品派发统计") }
        r.post("api-distribute/statistics/deptDistributeExcel") { req -> deliveryExport(req, "部门物品派发汇总") }
        r.post("api-distribute/statistics/bankDistributeExcel") { req -> deliveryExport(req, "物品派发领取统计") }

        // ---- 供应商采购统计 (suppliers) ----
        r.get("api-goods/applyQuery/getSupplierByRole", ::supplierKinds)
        r.get("api-goods/applyQuery/getDistributionUserByOrgCodeAndPost", ::usersOfRole)
        r.get("api-goods/applyQuery/getStatisticOrderStatus") { req ->
            req.requireUser()
            ok(GoodsApi.STATE_NAMES.map { (k, v) -> linkedMapOf("id" to k.toString(), "code" to "apply_state", "dictKey" to k, "dictValue" to v, "sort" to k.toString(), "isDel" to "0", "children" to emptyList<String>()) })
        }
        r.post("api-goods/statistics/export/delivery", ::supplierExport)
    }

    // =============================== 物品领用 ===============================

    /** A requisition counts unless it was rejected, stopped or withdrawn. */
    private fun counted(o: Requisition) = o.state !in listOf(8, 9, 10)

    /** What a line moved: the received, else the stocked, else the requested quantity. */
    private fun qty(l: RequisitionLine): Int = l.factNum ?: l.rationNum ?: l.needNum

    private fun cost(l: RequisitionLine): BigDecimal = Stats.price(l.goodsPrice) * BigDecimal(qty(l))

    private fun cost(o: Requisition): BigDecimal = o.lines.fold(BigDecimal.ZERO) { a, l -> a + cost(l) }

    private fun num(o: Requisition): Int = o.lines.sumOf { qty(it) }

    /** The counted requisitions of the range made by the orgs of [code]'s subtree. */
    private fun goodsIn(req: Request, code: String?, subtree: Boolean = true): List<Requisition> {
        val span = Stats.span(req)
        val orgs = if (subtree) Stats.scope(code) else setOfNotNull(code)
        return GoodsApi.requisitions.filter { counted(it) && it.orgCode in orgs && it.createTime in span }
    }

    private fun province(req: Request): String? = Stats.province(req.requireUser().orgCode)?.code

    private fun sum(list: List<Requisition>): BigDecimal = list.fold(BigDecimal.ZERO) { a, o -> a + cost(o) }

    private fun categoryName(id: Int?) = GoodsApi.categories.firstOrNull { it.id == id }?.categoryName ?: ""

    /** One row per org: its name, code, cost and goods count over its subtree, costliest first. */
    private fun orgRows(req: Request, orgs: List<Org>, filter: (Requisition) -> Boolean = { true }): List<Map<String, Any?>> =
        orgs.map { o ->
            val list = goodsIn(req, o.code).filter(filter)
            Triple(o, sum(list), list.sumOf(::num))
        }.sortedByDescending { it.second }.map { (o, c, n) ->
            linkedMapOf("orgName" to o.name, "orgCode" to o.code, "cost" to Stats.money(c), "num" to n, "haveLower" to Stats.haveLower(o.code))
        }

    private fun goodsIndexTotal(req: Request): Any {
        val me = req.requireUser()
        val year = req.int("year") ?: Calendar.getInstance().get(Calendar.YEAR)
        val orgs = Stats.scope(me.orgCode)
        val records = GoodsApi.requisitions.filter { counted(it) && it.orgCode in orgs }.map { it.createTime to cost(it) }
        return ok(Stats.total(records, year, Stats.orgName(me.orgCode), me.orgCode, Stats.haveLower(me.orgCode)))
    }

    /** 省行: the province's banks and departments, each over its subtree. */
    private fun goodsProBank(req: Request): Any {
        val span = Stats.span(req)
        val root = Stats.province(req.requireUser().orgCode) ?: return fail(500, "机构不存在")
        val children = Stats.children(root.code)
        val banks = orgRows(req, children.filterNot(Stats::isDept))
        val depts = orgRows(req, children.filter(Stats::isDept))
        val total = sum(goodsIn(req, root.code))
        return ok(linkedMapOf(
            "title" to root.name, "startTime" to span.startText, "endTime" to span.endText, "bankCode" to root.code,
            "total" to Stats.money(total), "bankList" to banks, "deptList" to depts,
        ))
    }

    /** 分行: one row per category over the bank's subtree, with the goods count and the average days to receipt. */
    private fun goodsBranchBank(req: Request): Any {
        val span = Stats.span(req)
        val code = req.param("bankCode") ?: req.requireUser().orgCode
        val list = goodsIn(req, code)
        val rows = GoodsApi.categories.filter { it.isDel == 0 }.map { c ->
            val of = list.filter { it.categoryId == c.id }
            val done = of.filter { it.state == 7 && it.endTime.isNotBlank() }
            val millis = done.mapNotNull { o -> Stats.parse(o.endTime)?.time?.minus(Stats.parse(o.createTime)?.time ?: return@mapNotNull null) }
            val avg = if (millis.isEmpty()) "" else BigDecimal(millis.average() / 3_600_000).setScale(1, RoundingMode.HALF_UP).toPlainString() + "小时"
            linkedMapOf("categoryId" to c.id, "categoryName" to c.categoryName, "num" to of.sumOf(::num), "cost" to Stats.money(sum(of)), "avgTime" to avg)
        }
        return ok(linkedMapOf(
            "title" to Stats.orgName(code), "startTime" to span.startText, "endTime" to span.endText, "bankCode" to code,
            "total" to Stats.money(sum(list)), "deptList" to rows,
        ))
    }

    /** 汇总（一类物品）: the bank's sub-orgs and departments for one category; the categories to switch to. */
    private fun goodsSubbranchBank(req: Request): Any {
        val span = Stats.span(req)
        val code = req.param("bankCode") ?: req.requireUser().orgCode
        val category = req.int("categoryId")
        val inCategory = { o: Requisition -> category == null || o.categoryId == category }
        val children = Stats.children(code)
        val cates = GoodsApi.categories.filter { it.isDel == 0 }.map {
            linkedMapOf("id" to it.id, "categoryName" to it.categoryName, "orgCode" to it.orgCode, "orgName" to Stats.orgName(it.orgCode), "isDel" to it.isDel, "bankOrDept" to it.bankOrDept.toString())
        }
        return ok(linkedMapOf(
            "title" to Stats.orgName(code), "startTime" to span.startText, "endTime" to span.endText, "bankCode" to code,
            "total" to Stats.money(sum(goodsIn(req, code).filter(inCategory))),
            "bankList" to orgRows(req, children.filterNot(Stats::isDept), inCategory),
            "deptList" to orgRows(req, children.filter(Stats::isDept), inCategory),
            "cateList" to cates,
        ))
    }

    /** 支行（有下级）: one row per org below the sub-branch. */
    private fun goodsSubbranchHaveLower(req: Request): Any {
        val span = Stats.span(req)
        val code = req.param("bankCode") ?: req.requireUser().orgCode
        return ok(linkedMapOf(
            "title" to Stats.orgName(code), "startTime" to span.startText, "endTime" to span.endText, "bankCode" to code,
            "total" to Stats.money(sum(goodsIn(req, code))), "deptList" to orgRows(req, Stats.children(code)),
        ))
    }

    /** One row per category for an org (with its subtree, or the org alone). */
    private fun goodsByCategory(req: Request, code: String?, subtree: Boolean): Any {
        val span = Stats.span(req)
        val list = goodsIn(req, code, subtree)
        val rows = list.groupBy { it.categoryId }.map { (id, of) ->
            linkedMapOf("categoryId" to id, "categoryName" to categoryName(id), "num" to of.sumOf(::num), "cost" to Stats.money(sum(of)))
        }.sortedByDescending { it["num"] as Int }
        return ok(linkedMapOf(
            "title" to Stats.orgName(code), "startTime" to span.startText, "endTime" to span.endText, "bankCode" to code,
            "total" to Stats.money(sum(list)), "deptList" to rows,
        ))
    }

    /** The goods of one category an org received, by detail category. */
    private fun goodsDetail(req: Request): Any {
        val span = Stats.span(req)
        val code = req.param("deptCode")
        val category = req.int("categoryId")
        val lines = goodsIn(req, code).filter { it.categoryId == category }.flatMap { it.lines }
        val rows = lines.groupBy { l -> GoodsApi.goods.firstOrNull { it.id == l.goodsId }?.detailsCategoryId }.map { (detailId, of) ->
            val goods = of.groupBy { it.goodsId }.map { (goodsId, ls) ->
                linkedMapOf(
                    "goodsId" to goodsId, "goodsName" to (GoodsApi.goods.firstOrNull { it.id == goodsId }?.goodsName ?: ""),
                    "goodsNum" to ls.sumOf(::qty), "goodsCost" to Stats.money(ls.fold(BigDecimal.ZERO) { a, l -> a + cost(l) }),
                )
            }
            linkedMapOf(
                "detailCategoryId" to detailId,
                "detailCategoryName" to (GoodsApi.detailCategories.firstOrNull { it.id == detailId }?.detailsCategoryName ?: ""),
                "num" to of.sumOf(::qty), "cost" to Stats.money(of.fold(BigDecimal.ZERO) { a, l -> a + cost(l) }), "goodsDetail" to goods,
            )
        }
        return ok(linkedMapOf(
            "title" to categoryName(category), "startTime" to span.startText, "endTime" to span.endText, "bankCode" to code,
            "total" to Stats.money(lines.fold(BigDecimal.ZERO) { a, l -> a + cost(l) }), "detailList" to rows,
        ))
    }

    /**
     * 物品领用配送统计: the delivered requisitions of the range per receiving org; a delivery man sees
     * the ones he carried.
     */
    private fun goodsDeliveries(req: Request): Any {
        val me = req.requireUser()
        val span = Stats.span(req)
        val mine = "DELIVERY_MAN" in me.roles
        val delivered = GoodsApi.requisitions.filter { o ->
            o.state in 6..7 && o.createTime in span &&
                (!mine || me.id.toString() in o.dispatchPeopleIds.split(','))
        }
        val rows = delivered.groupBy { it.orgCode }.map { (code, of) -> linkedMapOf("orgName" to Stats.orgName(code), "num" to of.size.toString()) }
        return ok(linkedMapOf(
            "time" to linkedMapOf("title" to Stats.orgName(me.orgCode), "startTime" to span.startText, "endTime" to span.endText, "total" to delivered.size.toString()),
            "list" to rows,
        ))
    }

    private fun goodsExport(req: Request, title: String, rows: () -> List<Requisition>): Any =
        Stats.mail(req, title, Stats.span(req), rows().size)

    // =============================== 供应商 ===============================

    private val SUPPLIER_KINDS = listOf("SUPPLIER_BG" to "办公", "SUPPLIER_GZ" to "公杂", "SUPPLIER_SH" to "省行")

    /** The supplier kinds the user may see: his own as a supplier, all of them otherwise. */
    private fun supplierKinds(req: Request): Any {
        val me = req.requireUser()
        val own = SUPPLIER_KINDS.filter { it.first in me.roles }
        return ok((own.ifEmpty { SUPPLIER_KINDS }).map { it.second })
    }

    private val ROLE_CODES = mapOf(
        "ROLE_DELIVERY_MAN_CODE" to "DELIVERY_MAN", "ROLE_SUPPLIER_BG_CODE" to "SUPPLIER_BG",
        "ROLE_SUPPLIER_GZ_CODE" to "SUPPLIER_GZ", "ROLE_SUPPLIER_SH_CODE" to "SUPPLIER_SH",
    )

    /** The users holding a role (配送员, 供应商). */
    private fun usersOfRole(req: Request): Any {
        req.requireUser()
        val role = ROLE_CODES[req.param("roleCode")] ?: return fail(500, "角色不存在")
        return ok(Backend.store.users.filter { role in it.roles }.map { u ->
            linkedMapOf(
                "id" to u.id, "age" to 0, "authorities" to u.authorities, "avatar" to u.avatar, "categoryId" to u.categoryId,
                "companyBank" to u.orgCode, "companyBankName" to Stats.orgName(u.orgCode), "createTime" to u.createTime,
                "email" to u.email, "flag" to 0, "idCard" to "", "idCardPicture" to "", "initial" to u.initial.toString(),
                "isDimission" to "0", "isOnline" to 0, "isWork" to 1, "jobPosition" to u.jobPosition, "openId" to "",
                "password" to "", "personId" to u.id.toString(), "phone" to u.mobile, "phoneMac" to "", "posts" to u.posts,
                "realName" to u.realName, "sex" to u.sex.toString(), "type" to u.type, "username" to u.mobile, "workCardPicture" to "",
            )
        })
    }

    /**
     * 供应商采购统计: the requisitions of the range in the chosen state that the chosen supplier
     * stocked, of the kind's categories, mailed to the user; answers the range it used.
     */
    private fun supplierExport(req: Request): Any {
        val mark = when (req.param("type")) { "1" -> "SH"; "2" -> "BG"; "3" -> "GZ"; else -> return fail(500, "请选择供应商") }
        val supplier = req.param("userId") ?: return fail(500, "请选择配送人员")
        val state = req.int("state") ?: return fail(500, "请选择订单状态")
        val span = Stats.span(req)
        val categories = GoodsApi.categories.filter { it.stockMark == "LYNodeStockGoods${mark}Page" }.map { it.id }.toSet()
        val rows = GoodsApi.requisitions.filter {
            it.state == state && it.categoryId in categories && it.createTime in span && supplier in it.dispatchPeopleIds.split(',')
        }
        val answer = Stats.mail(req, "供应商采购统计", span, rows.size)
        @Suppress("UNCHECKED_CAST")
        return if ((answer as Map<String, Any?>)["code"] == 200) {
            linkedMapOf("code" to 200, "msg" to answer["msg"], "data" to linkedMapOf("sTime" to span.startText, "eTime" to span.endText))
        } else answer
    }

    // =============================== 故障报修 ===============================

    /** A repair order counts unless it was stopped. */
    private fun counted(o: RepairOrderRec) = o.status != 13

    /** What the order cost: the bill's actual cost, nothing before the bill. */
    private fun cost(o: RepairOrderRec): BigDecimal = o.service?.let { BigDecimal.valueOf(it.actualCost) } ?: BigDecimal.ZERO

    private fun repairSum(list: List<RepairOrderRec>): BigDecimal = list.fold(BigDecimal.ZERO) { a, o -> a + cost(o) }

    /** Settled: the cost of the finished orders. */
    private fun settled(list: List<RepairOrderRec>): BigDecimal = repairSum(list.filter { it.status == 11 })

    /** The counted repair orders of the range raised by the orgs of [code]'s subtree. */
    private fun repairsIn(req: Request, code: String?): List<RepairOrderRec> {
        val span = Stats.span(req)
        val orgs = Stats.scope(code)
        return RepairApi.orders.filter { counted(it) && it.launchOrgCode in orgs && it.createTime in span }
    }

    /** The average hours from raising to finishing, over the finished orders; "" when none. */
    private fun avgHours(list: List<RepairOrderRec>): String {
        val millis = list.filter { it.status == 11 }.mapNotNull { o ->
            val end = Stats.parse(o.endTime) ?: return@mapNotNull null
            end.time - (Stats.parse(o.createTime) ?: return@mapNotNull null).time
        }
        return if (millis.isEmpty()) "" else BigDecimal(millis.average() / 3_600_000).setScale(1, RoundingMode.HALF_UP).toPlainString() + "小时"
    }

    private fun repairCategoryName(id: Int?) = RepairApi.categories.firstOrNull { it.categoryId == id }?.categoryName ?: ""

    /** One row per repair category: orders, cost, average time. */
    private fun repairCategoryRows(list: List<RepairOrderRec>): List<Map<String, Any?>> =
        RepairApi.categories.map { c ->
            val of = list.filter { it.categoryId == c.categoryId }
            linkedMapOf("categoryId" to c.categoryId, "repairType" to c.categoryName, "orderNum" to of.size,
                "cost" to Stats.money(repairSum(of)), "completeTime" to avgHours(of))
        }

    private fun repairHeader(req: Request, code: String?, list: List<RepairOrderRec>): LinkedHashMap<String, Any?> {
        val span = Stats.span(req)
        return linkedMapOf(
            "repairTotal" to Stats.orgName(code), "startTime" to span.startText, "endTime" to span.endText, "bankCode" to code,
            "total" to Stats.money(repairSum(list)), "invoicePrice" to Stats.money(settled(list)),
        )
    }

    private fun repairTotal(req: Request): Any {
        val me = req.requireUser()
        val code = req.param("orgCode")?.takeIf { it.isNotBlank() } ?: me.orgCode
        val year = req.int("year") ?: Calendar.getInstance().get(Calendar.YEAR)
        val orgs = Stats.scope(code)
        val records = RepairApi.orders.filter { counted(it) && it.launchOrgCode in orgs }.map { it.createTime to cost(it) }
        return ok(Stats.total(records, year, Stats.orgName(code), code, Stats.haveLower(code)))
    }

    /** 省行: the province's banks and departments with their repair cost, costliest first. */
    private fun repairProvince(req: Request): Any {
        val root = Stats.province(req.param("orgCode") ?: req.requireUser().orgCode) ?: return fail(500, "机构不存在")
        fun rows(orgs: List<Org>) = orgs.map { it to repairSum(repairsIn(req, it.code)) }.sortedByDescending { it.second }.map { (o, c) ->
            linkedMapOf("bankName" to o.name, "repairDept" to o.name, "cost" to Stats.money(c), "orgCode" to o.code)
        }
        val children = Stats.children(root.code)
        return ok(repairHeader(req, root.code, repairsIn(req, root.code)).apply {
            put("bankList", rows(children.filterNot(Stats::isDept)))
            put("deptList", rows(children.filter(Stats::isDept)))
        })
    }

    /** 分行: the bank's orders by repair category. */
    private fun repairBranch(req: Request): Any {
        val code = req.param("bankCode")?.takeIf { it.isNotBlank() } ?: req.param("orgCode")
        val list = repairsIn(req, code)
        return ok(repairHeader(req, code, list).apply { put("deptList", repairCategoryRows(list)) })
    }

    /** The bank's sub-orgs (bankList) and departments (deptList): orders and cost, for [category] when given. */
    private fun repairOrgRows(req: Request, code: String?, category: Int?): LinkedHashMap<String, Any?> {
        val inCategory = { o: RepairOrderRec -> category == null || o.categoryId == category }
        val list = repairsIn(req, code).filter(inCategory)
        val children = Stats.children(code)
        return repairHeader(req, code, list).apply {
            put("bankList", children.filterNot(Stats::isDept).map { o ->
                val of = repairsIn(req, o.code).filter(inCategory)
                linkedMapOf("bankName" to o.name, "orgCode" to o.code, "orderNum" to of.size, "cost" to Stats.money(repairSum(of)), "haveLower" to Stats.haveLower(o.code))
            })
            put("deptList", children.filter(Stats::isDept).map { o ->
                val of = repairsIn(req, o.code).filter(inCategory)
                linkedMapOf("repairDept" to o.name, "orgCode" to o.code, "orderNum" to of.size, "cost" to Stats.money(repairSum(of)))
            })
            put("cateList", RepairApi.categories.map { linkedMapOf("categoryId" to it.categoryId, "orgCateId" to it.categoryId, "categoryName" to it.categoryName, "orgCode" to code) })
        }
    }

    /** 汇总（一类报修）: the bank's orgs for one repair category. */
    private fun repairOneCategory(req: Request): Any =
        ok(repairOrgRows(req, req.param("bankCode")?.takeIf { it.isNotBlank() } ?: req.param("orgCode"), req.int("repairType")))

    /** 支行（有下级）: the sub-branch's outlets. */
    private fun repairNetwork(req: Request): Any =
        ok(repairOrgRows(req, req.param("bankCode")?.takeIf { it.isNotBlank() } ?: req.param("orgCode"), null))

    /** 部门 / 网点 / 支行（无下级）: one org's orders by repair category. */
    private fun repairByCategory(req: Request): Any {
        val code = req.param("deptCode")?.takeIf { it.isNotBlank() } ?: req.param("bankCode")?.takeIf { it.isNotBlank() } ?: req.param("orgCode")
        val list = repairsIn(req, code)
        return ok(repairHeader(req, code, list).apply {
            remove("invoicePrice"); remove("bankCode")
            put("deptList", repairCategoryRows(list).map { row -> row.filterKeys { it != "completeTime" } })
        })
    }

    /** The orders of the range a company served (of the category, when given) under [code]. */
    private fun companyOrders(req: Request, code: String?): List<RepairOrderRec> {
        val company = req.param("companyCode")?.takeIf { it.isNotBlank() }
        val category = req.int("catgId")
        return repairsIn(req, code).filter { o ->
            o.companyCode != null && (company == null || o.companyCode == company) && (category == null || o.categoryId == category)
        }
    }

    /**
     * 运维公司服务统计: the companies' orders, cost and average time under the user's bank per org
     * below it; with bankCode, per org below that one.
     */
    private fun companyService(req: Request): Any {
        val code = req.param("bankCode")?.takeIf { it.isNotBlank() } ?: Stats.bank(req.requireUser().orgCode)
        val list = companyOrders(req, code)
        val rows = Stats.children(code).map { o ->
            val of = companyOrders(req, o.code)
            linkedMapOf("orgName" to o.name, "orgCode" to o.code, "orderNum" to of.size, "cost" to Stats.money(repairSum(of)), "avgTime" to avgHours(of))
        }
        return ok(linkedMapOf(
            "orderNum" to list.size.toString(), "bankCost" to Stats.money(repairSum(list)), "avgTime" to avgHours(list), "deptList" to rows,
        ))
    }

    // =============================== 物品派发 ===============================

    /** A distribution counts unless it was rejected or withdrawn. */
    private fun counted(o: DistributeOrderRec) = o.state !in listOf(2, 6)

    private fun cost(g: DistributeGoods): BigDecimal = Stats.price(g.price) * BigDecimal(g.num)

    /** The goods the orgs of [code]'s subtree received through the counted distributions of the range. */
    private fun received(req: Request, code: String?): List<Pair<DistributeTarget, DistributeOrderRec>> {
        val span = Stats.span(req)
        val orgs = Stats.scope(code)
        return DeliveryApi.orders.filter { counted(it) && it.createTime in span }
            .flatMap { o -> o.targets.filter { it.orgCode in orgs }.map { it to o } }
    }

    private fun goodsRows(goods: List<DistributeGoods>, org: String?): List<Map<String, Any?>> =
        goods.groupBy { it.goodsName to it.unit }.map { (key, gs) ->
            linkedMapOf(
                "goods_name" to key.first, "unit" to key.second, "joint" to "${key.first}/${key.second}",
                "num" to gs.sumOf { it.num }.toString(), "price" to Stats.money(gs.fold(BigDecimal.ZERO) { a, g -> a + cost(g) }), "org_name" to org,
            )
        }

    private fun deliveryTime(req: Request, code: String?, total: BigDecimal): Map<String, Any?> {
        val span = Stats.span(req)
        return linkedMapOf("repairTotal" to Stats.orgName(code), "startTime" to span.startText, "endTime" to span.endText, "total" to Stats.money(total), "bankCode" to code)
    }

    private fun deliveryTotal(req: Request): Any {
        val me = req.requireUser()
        val code = req.param("orgCode")?.takeIf { it.isNotBlank() } ?: me.orgCode
        val year = req.int("year") ?: Calendar.getInstance().get(Calendar.YEAR)
        val orgs = Stats.scope(code)
        val records = DeliveryApi.orders.filter(::counted).flatMap { o ->
            o.targets.filter { it.orgCode in orgs }.map { t -> o.createTime to t.goods.fold(BigDecimal.ZERO) { a, g -> a + cost(g) } }
        }
        return ok(Stats.total(records, year, Stats.orgName(code), code, Stats.haveLower(code)))
    }

    /** One row per receiving org under [code] (those [which] keeps): goods count, cost and the goods. */
    private fun deliveryPerOrg(req: Request, code: String?, which: (Org) -> Boolean): Any {
        val got = received(req, code).filter { (t, _) -> Stats.org(t.orgCode)?.let(which) == true }
        val rows = got.groupBy { it.first.orgCode }.map { (org, ts) ->
            val goods = ts.flatMap { it.first.goods }
            linkedMapOf(
                "orgName" to Stats.orgName(org), "distributeId" to ts.joinToString(",") { it.second.distributeId },
                "num" to goods.sumOf { it.num }.toString(), "price" to Stats.money(goods.fold(BigDecimal.ZERO) { a, g -> a + cost(g) }),
                "shengGoodsVoList" to goodsRows(goods, Stats.orgName(org)),
            )
        }
        val total = got.flatMap { it.first.goods }.fold(BigDecimal.ZERO) { a, g -> a + cost(g) }
        return ok(linkedMapOf("orgName" to Stats.orgName(code), "time" to deliveryTime(req, code, total), "list" to rows))
    }

    /** 部门汇总: the goods the bank's departments received, per goods. */
    private fun deliveryPerGoods(req: Request): Any {
        val code = Stats.bank(req.param("orgCode") ?: req.requireUser().orgCode)
        val goods = received(req, code).filter { (t, _) -> Stats.org(t.orgCode)?.let(Stats::isDept) == true }.flatMap { it.first.goods }
        return ok(linkedMapOf(
            "orgName" to Stats.orgName(code), "time" to deliveryTime(req, code, goods.fold(BigDecimal.ZERO) { a, g -> a + cost(g) }),
            "list" to goodsRows(goods, null),
        ))
    }

    /** 支行领取: the bank's sub-branches, each over its subtree, and the sub-branches to pick one of. */
    private fun deliveryPerSubBranch(req: Request): Any {
        val bank = Stats.bank(req.param("orgCode") ?: req.requireUser().orgCode)
        val subs = Stats.children(bank).filterNot(Stats::isDept)
        val rows = subs.mapNotNull { s ->
            val goods = received(req, s.code).flatMap { it.first.goods }
            if (goods.isEmpty()) null else linkedMapOf(
                "orgName" to s.name, "distributeId" to "", "num" to goods.sumOf { it.num }.toString(),
                "price" to Stats.money(goods.fold(BigDecimal.ZERO) { a, g -> a + cost(g) }), "shengGoodsVoList" to goodsRows(goods, s.name),
            )
        }
        val total = received(req, bank).filter { (t, _) -> Stats.org(t.orgCode)?.let { !Stats.isDept(it) } == true }
            .flatMap { it.first.goods }.fold(BigDecimal.ZERO) { a, g -> a + cost(g) }
        return ok(linkedMapOf(
            "orgName" to Stats.orgName(bank), "time" to deliveryTime(req, bank, total), "list" to rows, "list2" to "1",
            "branch" to subs.map { linkedMapOf("id" to it.id, "orgCode" to it.code, "orgName" to it.name, "orgAbbr" to it.name, "orgPreCode" to it.parentCode, "level" to it.level, "type" to it.level, "isDel" to false) }.ifEmpty { null },
        ))
    }

    /** The distributions of the range that went out (配送中, 已完成); a dispatcher sees the ones he carries. */
    private fun dispatched(req: Request): List<DistributeOrderRec> {
        val me = req.requireUser()
        val span = Stats.span(req)
        return DeliveryApi.orders.filter { it.state in 4..5 && it.createTime in span && ("DELIVERY_MAN" !in me.roles || me.id in it.dispatchers) }
    }

    /** 物品派发配送统计: the distributions sent out, per receiving org. */
    private fun deliveryDispatched(req: Request): Any {
        val span = Stats.span(req)
        val list = dispatched(req)
        val rows = list.flatMap { o -> o.targets.map { it.orgCode } }.groupingBy { it }.eachCount()
            .map { (org, n) -> linkedMapOf("orgName" to Stats.orgName(org), "num" to n.toString()) }
        return ok(linkedMapOf(
            "time" to linkedMapOf("title" to Stats.orgName(req.requireUser().orgCode), "startTime" to span.startText, "endTime" to span.endText, "total" to list.size.toString()),
            "list" to rows,
        ))
    }

    private fun deliveryExport(req: Request, title: String): Any {
        val code = req.param("orgCode") ?: req.requireUser().orgCode
        return Stats.mail(req, "${Stats.orgName(code)}$title", Stats.span(req), received(req, Stats.bank(code)).size)
    }
}
