// Stand-in for the app's backend: goods requisitions (api-goods/apply, applyQuery) and goods management (goods, goodsQuery, stock-in records).
package backend

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A goods category (一级分类) and its warehouse: [orgCode] keeps the stock. Who acts on a requisition
 * of this category: [approverIds] approve, [consentIds] give the second approval when the order holds
 * special goods, [stockerIds] stock it and accept stock-ins; [stockMark] is the stocking page
 * (LYNodeStockGoodsDefaultPage, ...BGPage, ...GZPage, ...SHPage, ...DeptPage).
 */
class GoodsCategory(
    var id: Int = 0,
    var categoryName: String = "",
    var orgCode: String = "",
    var bankOrDept: Int = 1,
    var isDel: Int = 0,
    var approverIds: List<Int> = ArrayList(),
    var consentIds: List<Int> = ArrayList(),
    var stockerIds: List<Int> = ArrayList(),
    var stockMark: String = "LYNodeStockGoodsDefaultPage",
)

/** A detail category (二级分类); [quota]: most units one org may request in a month (null = no limit). */
class GoodsDetailCategory(
    var id: Int = 0,
    var categoryId: Int = 0,
    var detailsCategoryName: String = "",
    var applyType: Int = 1,
    var isSpecial: Int = 0,
    var isDel: Int = 0,
    var quota: Int? = null,
)

/** Goods in a warehouse; [approved] false until its add-goods stock-in order is approved. */
class GoodsItem(
    var id: Int = 0,
    var detailsCategoryId: Int = 0,
    var goodsName: String = "",
    var goodsBrand: String = "",
    var goodsModel: String = "",
    var goodsSpec: String = "",
    var unit: String = "",
    var goodsPrice: String = "0.00",
    var inventoryThreshold: Int? = null,
    var inventoryNum: Int = 0,
    var isDel: Int = 0,
    var goodsImage: String? = null,
    var approved: Boolean = true,
    var createTime: String = "",
)

class HandleRecord(
    var handleId: Int = 0,
    var handleName: String = "",
    var handleTime: String = "",
    var remark: String = "",
    var annotation: String = "",
    var nowNodeMark: String = "",
)

/** One goods line of a requisition: requested, stocked (ration) and received (fact) quantities. */
class RequisitionLine(
    var id: Int = 0,
    var goodsId: Int = 0,
    var needNum: Int = 0,
    var rationNum: Int? = null,
    var factNum: Int? = null,
    /** The unit price when the order was made. */
    var goodsPrice: String = "0.00",
)

/**
 * A goods requisition (物品领用单). [nowNodeMark] is the node it waits at (see [GoodsApi.PAGES]);
 * [handlerIds] may act there; [state] as [GoodsApi.STATE_NAMES].
 */
class Requisition(
    var orderId: String = "",
    var categoryId: Int = 0,
    var createUser: Int = 0,
    /** The applicant's org. */
    var orgCode: String = "",
    /** The org whose warehouse supplies it (the category's). */
    var beOrgCode: String = "",
    var remark: String = "",
    var createTime: String = "",
    var endTime: String = "",
    var state: Int = 1,
    var nowNodeMark: String = "",
    var handlerIds: MutableList<Int> = ArrayList(),
    var dispatchPeopleIds: String = "",
    var dispatchPeopleNames: String = "",
    var urge: Int = 0,
    var lines: MutableList<RequisitionLine> = ArrayList(),
    var records: MutableList<HandleRecord> = ArrayList(),
)

class StockLine(var goodsId: Int = 0, var inventoryNum: Int = 0)

/**
 * A stock-in order (入库单): [operationCode] RKNodeAddApproval (new goods) or RKNodePutApproval (more
 * of existing goods); state 1 awaiting approval, 2 stocked in, 3 rejected (creator to acknowledge),
 * 4 rejection acknowledged.
 */
class StockOrder(
    var orderId: String = "",
    var createUser: Int = 0,
    var createTime: String = "",
    var state: Int = 1,
    var operationCode: String = "RKNodePutApproval",
    var categoryId: Int = 0,
    var handlerIds: MutableList<Int> = ArrayList(),
    var approverIds: MutableList<Int> = ArrayList(),
    var lines: MutableList<StockLine> = ArrayList(),
    var records: MutableList<HandleRecord> = ArrayList(),
)

/** A mail the server sent (exports): to the user's address, with the file it would attach. */
class GoodsMail(val to: String, val subject: String, val attachment: String, val rows: Int, val time: String)

private class GoodsSeed(
    var categories: MutableList<GoodsCategory> = ArrayList(),
    var detailCategories: MutableList<GoodsDetailCategory> = ArrayList(),
    var goods: MutableList<GoodsItem> = ArrayList(),
    var requisitions: MutableList<Requisition> = ArrayList(),
    var stockOrders: MutableList<StockOrder> = ArrayList(),
)

object GoodsApi : Api {

    var categories: MutableList<GoodsCategory> = ArrayList(); private set
    var detailCategories: MutableList<GoodsDetailCategory> = ArrayList(); private set
    var goods: MutableList<GoodsItem> = ArrayList(); private set
    /** Every goods requisition (the statistics read these). */
    var requisitions: MutableList<Requisition> = ArrayList(); private set
    var stockOrders: MutableList<StockOrder> = ArrayList(); private set
    /** Exports mailed to users. */
    val mails = ArrayList<GoodsMail>()
    private var seq = 0

    val STATE_NAMES = mapOf(
        1 to "待审批", 2 to "待主任审批", 3 to "待备货", 4 to "待取货", 5 to "配送中", 6 to "待收货",
        7 to "已完成", 8 to "已驳回", 9 to "已中止", 10 to "已撤回",
    )

    /** Node mark -> the page mark the handler's to-do shows. */
    val PAGES = mapOf(
        "LYNodeApproval" to "LYNodeApprovalPage", "LYNodeApproval2" to "LYNodeApproval2Page",
        "LYNodeStockGoodsDefault" to "LYNodeStockGoodsDefaultPage", "LYNodeStockGoodsBG" to "LYNodeStockGoodsBGPage",
        "LYNodeStockGoodsGZ" to "LYNodeStockGoodsGZPage", "LYNodeStockGoodsSH" to "LYNodeStockGoodsSHPage",
        "LYNodeStockGoodsDept" to "LYNodeStockGoodsDeptPage", "LYNodeStockingGoods" to "LYNodeStockingGoodsPage",
        "LYNodeTakeGoods" to "LYNodeTakeGoodsPage", "LYNodeDeliverGoods" to "LYNodeDeliverGoodsPage",
        "LYNodeReceiveGoods" to "LYNodeReceiveGoodsPage", "LYNodeApprovalReject" to "LYNodeApprovalRejectPage",
    )

    private val ROLE_CODES = mapOf(
        "ROLE_DELIVERY_MAN_CODE" to "DELIVERY_MAN", "ROLE_SUPPLIER_BG_CODE" to "SUPPLIER_BG",
        "ROLE_SUPPLIER_GZ_CODE" to "SUPPLIER_GZ", "ROLE_SUPPLIER_SH_CODE" to "SUPPLIER_SH",
    )

    private val STOCK_STATE_NAMES = mapOf(1 to "待审批", 2 to "已入库", 3 to "已驳回", 4 to "已关闭")

    override fun reset() {
        val seed = Seeds.load("goods.json", TypeToken.get(GoodsSeed::class.java))
        categories = seed.categories
        detailCategories = seed.detailCategories
        goods = seed.goods
        requisitions = seed.requisitions
        stockOrders = seed.stockOrders
        mails.clear()
        seq = 0
    }

    override fun badges(user: User, counts: MutableMap<String, Int>) {
        counts["home_wply"] = (counts["home_wply"] ?: 0) + backlogOf(user).size
        counts["home_wpgl"] = (counts["home_wpgl"] ?: 0) + stockOrders.count { user.id in it.handlerIds }
    }

    override fun routes(r: Routes) {
        // ---- catalogue ----
        r.get("api-goods/goodsQuery/selectGoodsCategoryR") { req ->
            req.requireUser(); ok(categories.filter { it.isDel == 0 }.map(::categoryJson))
        }
        r.get("api-goods/goodsQuery/selectGoodsCategoryM") { req -> ok(managedCategories(req.requireUser()).map(::categoryJson)) }
        r.get("api-goods/goodsQuery/selectGoodsDetailsCategory") { req ->
            req.requireUser()
            val id = req.int("categoryId")
            ok(detailCategories.filter { it.categoryId == id && it.isDel == 0 }.map(::detailCategoryJson))
        }
        r.get("api-goods/goodsQuery/selectGoodsInfo") { req ->
            req.requireUser()
            val id = req.int("detailsCategoryId")
            ok(goods.filter { it.detailsCategoryId == id && it.isDel == 0 && it.approved }.map(::goodsJson))
        }
        r.get("api-goods/goodsQuery/keywordSearch", ::keywordSearch)

        // ---- requisitions ----
        r.post("api-goods/apply/verifyOrderCount") { req ->
            val me = req.requireUser()
            val waiting = requisitions.count { it.createUser == me.id && it.nowNodeMark == "LYNodeReceiveGoods" }
            if (waiting > 0) fail(500, "您有${waiting}个物品领用单尚未确认收货，请确认收货后再申请") else ok(msg = "可以申请")
        }
        r.post("api-goods/apply/insertOrder", ::insertOrder)
        r.post("api-goods/applyQuery/searchOrderByState") { req ->
            val me = req.requireUser()
            val states = when (req.int("type")) { 2 -> setOf(7); 3 -> setOf(9, 10); else -> setOf(1, 2, 3, 4, 5, 6, 8) }
            val list = filtered(requisitions.filter { it.createUser == me.id && it.state in states }, req)
            page(list.map { requisitionJson(it) }, req.int("nowPage") ?: 1, req.int("pageSize") ?: 10)
        }
        r.post("api-goods/applyQuery/selectApplyBacklog") { req ->
            val me = req.requireUser()
            val list = filtered(backlogOf(me), req)
            page(list.map { requisitionJson(it) }, req.int("nowPage") ?: 1, req.int("pageSize") ?: 10)
        }
        r.get("api-goods/applyQuery/filterAllOrder", ::filterData)
        r.get("api-goods/applyQuery/searchOrderDetail") { req ->
            req.requireUser()
            val o = requisition(req.param("orderId")) ?: return@get fail(500, "订单不存在")
            ok(requisitionJson(o))
        }
        r.post("api-goods/applyQuery/collectionRecord", ::collectionRecord)
        r.post("api-goods/apply/approval") { req -> act(req, "LYNodeApproval") { o, me -> approve(o, me, req) } }
        r.post("api-goods/apply/consent") { req -> act(req, "LYNodeApproval2") { o, me -> consent(o, me, req) } }
        r.post("api-goods/apply/approvalReject") { req ->
            act(req, null) { o, me ->
                if (o.nowNodeMark != "LYNodeApproval" && o.nowNodeMark != "LYNodeApproval2") return@act fail(500, "当前节点不能驳回")
                val reason = req.param("annotation") ?: ""
                if (reason.isBlank()) return@act fail(500, "请输入驳回原因")
                record(o, me, "驳回", reason)
                move(o, 8, "LYNodeApprovalReject", mutableListOf(o.createUser))
                ok(msg = "驳回成功")
            }
        }
        r.post("api-goods/apply/rejectAffirm") { req ->
            act(req, "LYNodeApprovalReject") { o, me ->
                record(o, me, "确认驳回", req.param("annotation") ?: "")
                move(o, 9, "", ArrayList())
                o.endTime = now()
                ok(msg = "操作成功")
            }
        }
        r.post("api-goods/apply/recallOrder", ::recall)
        r.get("api-goods/goods/urge", ::urge)
        r.get("api-goods/applyQuery/getNextUserByOrgCodeAndPost", ::nextUsers)
        r.post("api-goods/apply/stockGoods", ::stockGoods)
        r.post("api-goods/apply/stockingGoods") { req ->
            act(req, "LYNodeStockingGoods") { o, me ->
                val ids = idList(req.param("dispatchPeopleIds"))
                if (ids.isEmpty()) return@act fail(500, "请选择配送人员")
                o.dispatchPeopleIds = ids.joinToString(",")
                o.dispatchPeopleNames = req.param("dispatchPeopleNames") ?: names(ids)
                record(o, me, "已分拣", req.param("annotation") ?: "")
                move(o, 5, "LYNodeDeliverGoods", ids.toMutableList())
                ok(msg = "备货成功")
            }
        }
        r.post("api-goods/apply/takeGoods") { req ->
            act(req, "LYNodeTakeGoods") { o, me ->
                record(o, me, "已取货", req.param("annotation") ?: "")
                move(o, 6, "LYNodeReceiveGoods", mutableListOf(o.createUser))
                ok(msg = "操作成功")
            }
        }
        r.post("api-goods/apply/deliverGoods") { req ->
            act(req, "LYNodeDeliverGoods") { o, me ->
                record(o, me, "已送货", req.param("annotation") ?: "")
                move(o, 6, "LYNodeReceiveGoods", mutableListOf(o.createUser))
                ok(msg = "操作成功")
            }
        }
        r.post("api-goods/apply/receiveGoods", ::receiveGoods)

        // ---- goods management ----
        r.get("api-goods/goodsQuery/seachBacklogConut") { req ->
            val me = req.requireUser(); ok(stockOrders.count { me.id in it.handlerIds })
        }
        r.post("api-goods/goodsQuery/warehousingRecord", ::warehousingRecord)
        r.post("api-goods/goods/addApproval") { req -> approveStock(req, "RKNodeAddApproval") }
        r.post("api-goods/goods/putApproval") { req -> approveStock(req, "RKNodePutApproval") }
        r.post("api-goods/goods/approvalReject") { req ->
            stockAct(req, 1) { o, me ->
                val reason = req.param("annotation") ?: ""
                if (reason.isBlank()) return@stockAct fail(500, "请输入驳回原因")
                o.records.add(HandleRecord(me.id, me.realName, now(), "驳回", reason, o.operationCode))
                o.state = 3
                o.handlerIds = mutableListOf(o.createUser)
                ok(msg = "驳回成功")
            }
        }
        r.post("api-goods/goods/rejectAffirm") { req ->
            stockAct(req, 3) { o, me ->
                o.records.add(HandleRecord(me.id, me.realName, now(), "确认驳回", req.param("annotation") ?: "", o.operationCode))
                o.state = 4
                o.handlerIds = ArrayList()
                ok(msg = "操作成功")
            }
        }
        r.post("api-goods/statistics/export/inventory", ::exportInventory)
        r.post("api-goods/goods/verifyAdd") { req ->
            req.requireUser()
            val same = goods.firstOrNull {
                it.isDel == 0 && it.detailsCategoryId == req.int("detailsCategoryId") &&
                    it.goodsName == (req.param("goodsName") ?: "") && it.goodsBrand == (req.param("goodsBrand") ?: "") &&
                    it.goodsModel == (req.param("goodsModel") ?: "") && it.goodsSpec == (req.param("goodsSpec") ?: "") &&
                    it.unit == (req.param("unit") ?: "")
            }
            if (same != null) fail(500, "物品“${splicing(same)}”已存在") else ok(msg = "校验通过")
        }
        r.post("api-goods/goods", ::addGoods)
        r.post("api-goods/goods/insertPutOrder", ::insertPutOrder)
        r.delete("api-goods/goods/{ids}") { req ->
            val me = req.requireUser()
            val ids = idList(req.param("ids"))
            val found = goods.filter { it.id in ids && it.isDel == 0 }
            if (found.isEmpty()) return@delete fail(500, "物品不存在")
            val managed = managedCategories(me).map { it.id }.toSet()
            if (found.any { categoryOf(it)?.id !in managed }) return@delete fail(500, "无权删除该物品")
            found.forEach { it.isDel = 1 }
            ok(msg = "删除成功")
        }
        r.post("api-goods/applyQuery/updGoodsInfo") { req ->
            req.requireUser()
            val g = goods.firstOrNull { it.id == req.int("id") && it.isDel == 0 } ?: return@post fail(500, "物品不存在")
            g.goodsImage = req.param("goodsImage")?.takeIf { it.isNotBlank() }
            ok(msg = "关联成功")
        }
    }

    // ---------------- catalogue ----------------

    private fun categoryJson(c: GoodsCategory): Map<String, Any?> = linkedMapOf(
        "id" to c.id, "createTime" to "", "updateTime" to "", "categoryName" to c.categoryName, "orgCode" to c.orgCode,
        "orgName" to (Backend.store.org(c.orgCode)?.name ?: ""), "isDel" to c.isDel, "bankOrDept" to c.bankOrDept,
    )

    private fun detailCategoryJson(d: GoodsDetailCategory): Map<String, Any?> = linkedMapOf(
        "id" to d.id, "detailsCategoryName" to d.detailsCategoryName, "isDel" to d.isDel, "categoryId" to d.categoryId,
        "applyType" to d.applyType, "isSpecial" to d.isSpecial,
    )

    fun detailOf(g: GoodsItem): GoodsDetailCategory? = detailCategories.firstOrNull { it.id == g.detailsCategoryId }
    fun categoryOf(g: GoodsItem): GoodsCategory? = detailOf(g)?.let { d -> categories.firstOrNull { it.id == d.categoryId } }
    fun goodsById(id: Int?): GoodsItem? = goods.firstOrNull { it.id == id }

    /** The display name: name, brand, model and spec. */
    fun splicing(g: GoodsItem): String =
        listOf(g.goodsName, g.goodsBrand, g.goodsModel, g.goodsSpec).filter { it.isNotBlank() }.joinToString(" ")

    fun goodsJson(g: GoodsItem): Map<String, Any?> {
        val d = detailOf(g)
        val c = categoryOf(g)
        return linkedMapOf(
            "id" to g.id, "createTime" to g.createTime, "updateTime" to "", "detailsCategoryId" to g.detailsCategoryId,
            "goodsName" to g.goodsName, "goodsBrand" to g.goodsBrand, "goodsModel" to g.goodsModel, "goodsSpec" to g.goodsSpec,
            "unit" to g.unit, "goodsPrice" to g.goodsPrice, "inventoryThreshold" to g.inventoryThreshold,
            "inventoryNum" to g.inventoryNum, "isDel" to g.isDel,
            "isThreshold" to (g.inventoryNum < (g.inventoryThreshold ?: 0)),
            "categoryName" to c?.categoryName, "categoryId" to c?.id, "detailsCategoryName" to d?.detailsCategoryName,
            "isSpecial" to d?.isSpecial, "orgCode" to c?.orgCode, "orgName" to Backend.store.org(c?.orgCode)?.name,
            "splicingFields" to splicing(g), "goodsImage" to g.goodsImage,
        )
    }

    /** The categories a user keeps stock for: all for ADMIN, else those whose warehouse is his org or that he stocks. */
    fun managedCategories(u: User): List<GoodsCategory> = categories.filter {
        it.isDel == 0 && ("ADMIN" in u.roles || it.orgCode == u.orgCode || u.id in it.stockerIds)
    }

    /** type 1: goods the user manages (incl. none deleted); type 2: goods he may request. */
    private fun keywordSearch(req: Request): Any {
        val me = req.requireUser()
        val keyword = req.param("keyword")?.trim() ?: ""
        if (keyword.isEmpty()) return fail(500, "请输入关键字")
        val scope = if (req.int("type") == 1) managedCategories(me).map { it.id }.toSet()
        else categories.filter { it.isDel == 0 }.map { it.id }.toSet()
        val found = goods.filter {
            it.isDel == 0 && it.approved && categoryOf(it)?.id in scope &&
                (splicing(it).contains(keyword, true) || detailOf(it)?.detailsCategoryName?.contains(keyword) == true)
        }
        return ok(found.map(::goodsJson))
    }

    // ---------------- requisitions ----------------

    fun requisition(orderId: String?): Requisition? = requisitions.firstOrNull { it.orderId == orderId }

    /** The orders waiting for [u] at their current node. */
    fun backlogOf(u: User): List<Requisition> =
        requisitions.filter { u.id in it.handlerIds && it.nowNodeMark.isNotEmpty() }.sortedByDescending { it.createTime }

    private fun newId(prefix: String): String =
        prefix + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + (++seq).toString().padStart(3, '0')

    private class AddGoods(var singleId: String? = null, var goodsId: Long? = null, var goodsName: String? = null, var needNum: String? = null)
    private class AddDetail(var detailsCategoryId: Long? = null, var isSpecial: String? = null, var goodsList: List<AddGoods>? = null)
    private class AddOrder(
        var categoryId: Long? = null, var categoryName: String? = null, var beOrgCode: String? = null,
        var beOrgName: String? = null, var remark: String? = null, var detailsList: List<AddDetail>? = null,
    )

    /** One order per category; 508 lists the detail categories whose monthly quota the org would pass. */
    private fun insertOrder(req: Request): Any {
        val me = req.requireUser()
        val body = req.json?.takeIf { it.isJsonArray } ?: return fail(500, "请添加领用的物品")
        val orders: List<AddOrder> = gson.fromJson(body, object : TypeToken<List<AddOrder>>() {}.type)
        val wanted = LinkedHashMap<Int, Int>() // detail category -> units
        val plans = ArrayList<Pair<GoodsCategory, List<Pair<GoodsItem, Int>>>>()
        for (o in orders) {
            val category = categories.firstOrNull { it.id.toLong() == o.categoryId && it.isDel == 0 }
                ?: return fail(500, "物品类别不存在")
            val lines = ArrayList<Pair<GoodsItem, Int>>()
            for (d in o.detailsList ?: emptyList()) for (ag in d.goodsList ?: emptyList()) {
                val g = goods.firstOrNull { it.id.toLong() == ag.goodsId && it.isDel == 0 && it.approved }
                    ?: return fail(500, "物品“${ag.goodsName ?: ""}”不存在")
                val n = ag.needNum?.toIntOrNull() ?: 0
                if (n <= 0) return fail(500, "请填写“${splicing(g)}”的领用数量")
                if (categoryOf(g)?.id != category.id) return fail(500, "物品“${splicing(g)}”不属于${category.categoryName}")
                lines.add(g to n)
                wanted.merge(g.detailsCategoryId, n, Int::plus)
            }
            if (lines.isEmpty()) return fail(500, "请添加领用的物品")
            plans.add(category to lines)
        }
        val month = now().substring(0, 7)
        val over = wanted.filter { (detailId, units) ->
            val d = detailCategories.firstOrNull { it.id == detailId }
            val quota = d?.quota ?: return@filter false
            val used = requisitions.filter { it.orgCode == me.orgCode && it.createTime.startsWith(month) && it.state !in setOf(8, 9, 10) }
                .flatMap { it.lines }.filter { goodsById(it.goodsId)?.detailsCategoryId == detailId }.sumOf { it.needNum }
            used + units > quota
        }.keys
        if (over.isNotEmpty()) {
            val data = over.mapNotNull { id -> detailCategories.firstOrNull { it.id == id } }.map { d ->
                linkedMapOf(
                    "id" to d.id, "goodsId" to null, "detailsCategoryId" to d.id,
                    "categoryName" to categories.firstOrNull { it.id == d.categoryId }?.categoryName,
                    "detailsCategoryName" to d.detailsCategoryName,
                )
            }
            return linkedMapOf("code" to 508, "msg" to "以下物品超出本月领用限额", "data" to data)
        }
        for ((i, plan) in plans.withIndex()) {
            val (category, lines) = plan
            val o = Requisition(
                orderId = newId("LY"), categoryId = category.id, createUser = me.id, orgCode = me.orgCode,
                beOrgCode = category.orgCode, remark = orders[i].remark ?: "", createTime = now(),
            )
            lines.forEachIndexed { n, (g, num) -> o.lines.add(RequisitionLine(n + 1, g.id, num, goodsPrice = g.goodsPrice)) }
            record(o, me, "提交申请", o.remark)
            move(o, 1, "LYNodeApproval", category.approverIds.toMutableList())
            requisitions.add(o)
        }
        return linkedMapOf("code" to 200, "msg" to "添加领用单成功", "data" to emptyList<Any>())
    }

    private fun filtered(list: List<Requisition>, req: Request): List<Requisition> {
        val start = req.param("startTime")?.takeIf { it.isNotBlank() }?.let(::day)
        val end = req.param("endTime")?.takeIf { it.isNotBlank() }?.let(::day)
        val state = req.int("orderState")
        val category = req.int("categoryId")
        val dept = req.param("deptCode")?.takeIf { it.isNotBlank() }
        val branch = req.param("branchCode")?.takeIf { it.isNotBlank() }
        return list.filter { o ->
            val created = day(o.createTime.take(10))
            (start == null || created == null || !created.before(start)) &&
                (end == null || created == null || !created.after(end)) &&
                (state == null || o.state == state) && (category == null || o.categoryId == category) &&
                (dept == null || o.orgCode == dept) &&
                (branch == null || Backend.store.subtree(branch).any { it.code == o.orgCode })
        }.sortedByDescending { it.createTime + it.orderId }
    }

    private fun day(s: String): Date? = runCatching {
        SimpleDateFormat("yyyy-M-d").apply { isLenient = false }.parse(s.trim())
    }.getOrNull()

    private fun filterData(req: Request): Any {
        val me = req.requireUser()
        val states = when (req.int("type")) { 2 -> listOf(7); 3 -> listOf(9, 10); else -> listOf(1, 2, 3, 4, 5, 6, 8) }
        val bank = bankOf(me.orgCode)
        val orgs = bank?.let { Backend.store.subtree(it) } ?: emptyList()
        fun orgJson(o: Org) = linkedMapOf(
            "id" to o.id, "orgCode" to o.code, "orgName" to o.name, "level" to o.level, "orgAbbr" to o.name,
            "isReal" to true, "isDel" to false,
        )
        return ok(
            linkedMapOf(
                "state" to states.map { linkedMapOf("id" to it, "dictKey" to it, "dictValue" to STATE_NAMES[it]) },
                "goodsBaseCategory" to categories.filter { it.isDel == 0 }
                    .map { linkedMapOf("id" to it.id, "categoryId" to it.id, "categoryName" to it.categoryName, "orgCode" to it.orgCode) },
                "deptList" to orgs.filter { it.level == 2 }.map(::orgJson),
                "branchList" to orgs.filter { it.level >= 3 }.map(::orgJson),
            )
        )
    }

    /** The level-1 org (分行) above [code]. */
    fun bankOf(code: String?): String? {
        var org = Backend.store.org(code) ?: return null
        while (org.level != 1) org = Backend.store.org(org.parentCode) ?: return org.code
        return org.code
    }

    fun lineJson(o: Requisition, l: RequisitionLine): Map<String, Any?> {
        val g = goodsById(l.goodsId)
        val price = l.goodsPrice.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        val counted = l.factNum ?: l.rationNum ?: l.needNum
        return linkedMapOf(
            "id" to l.id, "applyOrderId" to o.orderId, "goodsId" to l.goodsId, "needNum" to l.needNum, "_needNum" to l.needNum,
            "rationNum" to l.rationNum, "factNum" to l.factNum, "unit" to (g?.unit ?: ""), "goodsPrice" to l.goodsPrice,
            "goodsName" to (g?.goodsName ?: ""), "goodsTotalCost" to price.multiply(counted.toBigDecimal()).setScale(2).toPlainString(),
            "inventoryNum" to g?.inventoryNum, "detailsCategoryId" to (g?.detailsCategoryId?.toString() ?: ""),
            "detailsCategoryName" to (g?.let { detailOf(it)?.detailsCategoryName } ?: ""), "goodsBrand" to (g?.goodsBrand ?: ""),
            "goodsModel" to (g?.goodsModel ?: ""), "goodsspec" to (g?.goodsSpec ?: ""),
            "splicingFields" to (g?.let(::splicing) ?: ""), "inventoryThreshold" to g?.inventoryThreshold,
        )
    }

    /** Σ price × received quantity, once the goods are received. */
    fun totalCost(o: Requisition): String = o.lines.fold(java.math.BigDecimal.ZERO) { sum, l ->
        sum + (l.goodsPrice.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO).multiply((l.factNum ?: 0).toBigDecimal())
    }.setScale(2).toPlainString()

    fun requisitionJson(o: Requisition): Map<String, Any?> {
        val category = categories.firstOrNull { it.id == o.categoryId }
        val details = o.lines.mapNotNull { goodsById(it.goodsId)?.let(::detailOf) }.distinctBy { it.id }
        val applicant = Backend.store.user(o.createUser)
        val org = Backend.store.org(o.orgCode)
        val records = o.records.mapIndexed { i, r ->
            linkedMapOf(
                "id" to i + 1, "orderId" to o.orderId, "handleId" to r.handleId, "handleName" to r.handleName,
                "handleTime" to r.handleTime, "annotation" to r.annotation, "opinion" to r.remark, "remark" to r.remark,
                "orgCode" to (Backend.store.user(r.handleId)?.orgCode ?: ""),
                "orgName" to (Backend.store.org(Backend.store.user(r.handleId)?.orgCode)?.name ?: ""), "nowNodeMark" to r.nowNodeMark,
            )
        }
        val order = linkedMapOf(
            "orderId" to o.orderId, "goodsCategoryId" to o.categoryId, "goodsCategoryName" to category?.categoryName,
            "goodsDetailsCategoryId" to details.singleOrNull()?.id?.toString(),
            "goodsDetailsCategoryName" to details.singleOrNull()?.detailsCategoryName,
            "createTime" to o.createTime, "createUser" to o.createUser, "createUserName" to applicant?.realName,
            "orgCode" to o.orgCode, "orgName" to org?.name, "orgAbbr" to org?.name,
            "beOrgCode" to o.beOrgCode, "beOrgName" to Backend.store.org(o.beOrgCode)?.name,
            "dispatchPeopleIds" to o.dispatchPeopleIds, "dispatchPeopleNames" to o.dispatchPeopleNames,
            "state" to o.state, "stateName" to STATE_NAMES[o.state], "remark" to o.remark, "endTime" to o.endTime,
            "nowNodeMark" to o.nowNodeMark, "nodePageMark" to (PAGES[o.nowNodeMark] ?: ""),
            "totalCost" to if (o.state == 7) totalCost(o) else null,
            "goodsNum" to o.lines.size.toString(),
            "splicingFields" to o.lines.mapNotNull { goodsById(it.goodsId)?.let(::splicing) }.joinToString("、"),
            "replaceUser" to o.createUser, "replaceUserName" to applicant?.realName, "urge" to o.urge,
        )
        return linkedMapOf(
            "applyOrder" to order, "applyDetailsList" to o.lines.map { lineJson(o, it) }, "goodsHandleRecords" to records,
        )
    }

    fun record(o: Requisition, u: User, remark: String, annotation: String) {
        o.records.add(HandleRecord(u.id, u.realName, now(), remark, annotation, o.nowNodeMark))
    }

    /** Moves the order to [node] (empty = closed) with [handlers]; an urge applies to one handler only. */
    fun move(o: Requisition, state: Int, node: String, handlers: MutableList<Int>) {
        o.state = state
        o.nowNodeMark = node
        o.handlerIds = handlers
        o.urge = 0
    }

    /**
     * Runs [action] on the order named in the request when the user handles its current node (and
     * that node is [node], when given, and the nowNodeMark sent, when sent).
     */
    private fun act(req: Request, node: String?, action: (Requisition, User) -> Any): Any {
        val me = req.requireUser()
        val o = requisition(req.param("orderId")) ?: return fail(500, "订单不存在")
        val sent = req.param("nowNodeMark")?.takeIf { it.isNotBlank() }
        if ((node != null && o.nowNodeMark != node) || (sent != null && sent != o.nowNodeMark)) {
            return fail(500, "订单状态已变更，请刷新后重试")
        }
        if (me.id !in o.handlerIds) return fail(500, "您无权处理该订单")
        return action(o, me)
    }

    private fun approve(o: Requisition, me: User, req: Request): Any {
        record(o, me, "同意", req.param("annotation") ?: "")
        val special = o.lines.any { l -> goodsById(l.goodsId)?.let(::detailOf)?.isSpecial == 1 }
        val category = categories.first { it.id == o.categoryId }
        if (special && category.consentIds.isNotEmpty()) move(o, 2, "LYNodeApproval2", category.consentIds.toMutableList())
        else toStocking(o, category)
        return ok(msg = "审批成功")
    }

    private fun consent(o: Requisition, me: User, req: Request): Any {
        record(o, me, "同意", req.param("annotation") ?: "")
        toStocking(o, categories.first { it.id == o.categoryId })
        return ok(msg = "审批成功")
    }

    private fun toStocking(o: Requisition, category: GoodsCategory) =
        move(o, 3, category.stockMark.removeSuffix("Page"), category.stockerIds.toMutableList())

    private fun recall(req: Request): Any {
        val me = req.requireUser()
        val o = requisition(req.param("orderId")) ?: return fail(500, "订单不存在")
        if (o.createUser != me.id) return fail(500, "只有申请人可以撤回")
        if (o.state !in 1..3) return fail(500, "订单已备货，不能撤回")
        val reason = req.param("annotation") ?: ""
        if (reason.isBlank()) return fail(500, "请输入撤回原因")
        record(o, me, "撤回", reason)
        move(o, 10, "", ArrayList())
        o.endTime = now()
        return ok(msg = "撤回成功")
    }

    private fun urge(req: Request): Any {
        val me = req.requireUser()
        val o = requisition(req.param("orderId")) ?: return fail(500, "订单不存在")
        if (o.createUser != me.id) return fail(500, "只有申请人可以催办")
        if (o.state !in 1..6) return fail(500, "订单当前状态不能催办")
        o.urge = 1
        return ok(msg = "催办成功")
    }

    /** Users of the role in the user's bank (配送员, 供应商). */
    private fun nextUsers(req: Request): Any {
        val me = req.requireUser()
        val role = ROLE_CODES[req.param("roleCode")] ?: return fail(500, "角色不存在")
        val bank = bankOf(me.orgCode)
        val orgs = bank?.let { Backend.store.subtree(it).map { o -> o.code }.toSet() } ?: emptySet()
        val users = Backend.store.users.filter { role in it.roles && (it.orgCode in orgs || Backend.store.org(it.orgCode) == null) }
        return ok(users.map { u ->
            linkedMapOf(
                "id" to u.id, "age" to 0, "authorities" to u.authorities, "avatar" to u.avatar, "categoryId" to u.categoryId,
                "companyBank" to u.orgCode, "companyBankName" to (Backend.store.org(u.orgCode)?.name ?: ""),
                "createTime" to u.createTime, "email" to u.email, "flag" to 0, "idCard" to "", "idCardPicture" to "",
                "initial" to u.initial.toString(), "isDimission" to "0", "isOnline" to 0, "isWork" to 1,
                "jobPosition" to u.jobPosition, "openId" to "", "password" to "", "personId" to u.id.toString(),
                "phone" to u.mobile, "phoneMac" to "", "posts" to u.posts, "realName" to u.realName,
                "sex" to u.sex.toString(), "type" to u.type, "username" to u.mobile, "workCardPicture" to "",
            )
        })
    }

    private fun names(ids: List<Int>) = ids.mapNotNull { Backend.store.user(it)?.realName }.joinToString(",")

    private fun idList(s: String?): List<Int> = s?.split(',')?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()

    /**
     * Stocking with quantities (stockGoods): every line gets its ration (≤ requested, ≤ stock; 508
     * lists the goods short of stock), then the order goes on by the page: Default → delivery by the
     * chosen people, BG/GZ/SH → the chosen suppliers sort and dispatch, Dept → taken at the warehouse.
     */
    private fun stockGoods(req: Request): Any {
        val me = req.requireUser()
        val o = requisition(req.param("orderId")) ?: return fail(500, "订单不存在")
        val page = PAGES[o.nowNodeMark] ?: ""
        if (!o.nowNodeMark.startsWith("LYNodeStockGoods") || (req.param("nowNodeMark")?.let { it.isNotBlank() && it != o.nowNodeMark } == true)) {
            return fail(500, "订单状态已变更，请刷新后重试")
        }
        if (me.id !in o.handlerIds) return fail(500, "您无权处理该订单")
        val sent = req.jsonObject?.getAsJsonArray("applyDetails")?.map { it.asJsonObject } ?: emptyList()
        val rations = HashMap<Int, Int>()
        for (d in sent) {
            val id = d.get("goodsId")?.takeIf { !it.isJsonNull }?.asInt ?: continue
            rations[id] = d.get("rationNum")?.takeIf { !it.isJsonNull }?.asInt ?: 0
        }
        for (l in o.lines) {
            val n = rations[l.goodsId] ?: return fail(500, "请填写全部物品的出库数量")
            if (n < 0 || n > l.needNum) return fail(500, "出库数量不能大于申请数量")
        }
        val short = o.lines.filter { (rations[it.goodsId] ?: 0) > (goodsById(it.goodsId)?.inventoryNum ?: 0) }
        if (short.isNotEmpty()) {
            return linkedMapOf("code" to 508, "msg" to "库存不足", "data" to short.mapNotNull { goodsById(it.goodsId) }.map(::goodsJson))
        }
        val ids = idList(req.param("dispatchPeopleIds"))
        val next: Triple<Int, String, MutableList<Int>> = when (page) {
            "LYNodeStockGoodsDeptPage" -> Triple(4, "LYNodeTakeGoods", o.handlerIds.toMutableList())
            "LYNodeStockGoodsDefaultPage" -> {
                if (ids.isEmpty()) return fail(500, "请选择配送人员")
                Triple(5, "LYNodeDeliverGoods", ids.toMutableList())
            }
            else -> {
                if (ids.isEmpty()) return fail(500, "请选择供应商")
                Triple(3, "LYNodeStockingGoods", ids.toMutableList())
            }
        }
        o.lines.forEach { it.rationNum = rations[it.goodsId] }
        if (ids.isNotEmpty()) {
            o.dispatchPeopleIds = ids.joinToString(",")
            o.dispatchPeopleNames = req.param("dispatchPeopleNames")?.takeIf { it.isNotBlank() } ?: names(ids)
        }
        record(o, me, "已备货", req.param("annotation") ?: "")
        move(o, next.first, next.second, next.third)
        return ok(msg = "备货成功")
    }

    /** The applicant confirms what arrived: the stock goes down by it and the order is done. */
    private fun receiveGoods(req: Request): Any = act(req, "LYNodeReceiveGoods") { o, me ->
        val sent = req.jsonObject?.getAsJsonArray("applyDetails")?.map { it.asJsonObject } ?: emptyList()
        val facts = HashMap<Int, Int>()
        for (d in sent) {
            val id = d.get("goodsId")?.takeIf { !it.isJsonNull }?.asInt ?: continue
            facts[id] = d.get("factNum")?.takeIf { !it.isJsonNull }?.asInt ?: 0
        }
        for (l in o.lines) {
            val n = facts[l.goodsId] ?: return@act fail(500, "请填写全部物品的收货数量")
            if (n < 0 || n > (l.rationNum ?: l.needNum)) return@act fail(500, "收货数量不能大于配送数量")
            if (n > (goodsById(l.goodsId)?.inventoryNum ?: 0)) return@act fail(500, "库存不足，无法收货")
        }
        for (l in o.lines) {
            l.factNum = facts[l.goodsId]
            goodsById(l.goodsId)?.let { it.inventoryNum -= l.factNum ?: 0 }
        }
        record(o, me, "确认收货", req.param("annotation") ?: "")
        move(o, 7, "", ArrayList())
        o.endTime = now()
        ok(msg = "收货成功")
    }

    /** The goods the order's org received (finished orders) between the dates, per goods. */
    private fun collectionRecord(req: Request): Any {
        req.requireUser()
        val o = requisition(req.param("orderId")) ?: return fail(500, "订单不存在")
        val start = req.param("startTime")?.let(::day)
        val end = req.param("endTime")?.let(::day)
        val done = requisitions.filter { r ->
            val at = day(r.endTime.take(10))
            r.orgCode == o.orgCode && r.state == 7 && at != null &&
                (start == null || !at.before(start)) && (end == null || !at.after(end))
        }
        val rows = done.flatMap { r -> r.lines.map { r to it } }.groupBy { it.second.goodsId }.map { (_, pairs) ->
            val (first, line) = pairs.first()
            val fact = pairs.sumOf { it.second.factNum ?: 0 }
            val cost = pairs.fold(java.math.BigDecimal.ZERO) { s, (_, l) ->
                s + (l.goodsPrice.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO).multiply((l.factNum ?: 0).toBigDecimal())
            }
            LinkedHashMap(lineJson(first, line)).apply {
                put("needNum", pairs.sumOf { it.second.needNum }); put("_needNum", pairs.sumOf { it.second.needNum })
                put("rationNum", pairs.sumOf { it.second.rationNum ?: 0 }); put("factNum", fact)
                put("goodsTotalCost", cost.setScale(2).toPlainString())
            }
        }
        return ok(rows)
    }

    // ---------------- stock-in ----------------

    fun stockOrder(orderId: String?): StockOrder? = stockOrders.firstOrNull { it.orderId == orderId }

    private fun stockOrderJson(o: StockOrder, me: User): Map<String, Any?> {
        val creator = Backend.store.user(o.createUser)
        val category = categories.firstOrNull { it.id == o.categoryId }
        return linkedMapOf(
            "isHandle" to if (me.id in o.handlerIds) "1" else "0",
            "goodsOrder" to linkedMapOf(
                "createTime" to o.createTime, "updateTime" to "", "orderId" to o.orderId, "createUser" to o.createUser,
                "createUserName" to creator?.realName, "orgCode" to creator?.orgCode,
                "orgName" to Backend.store.org(creator?.orgCode)?.name, "state" to o.state, "stateName" to STOCK_STATE_NAMES[o.state],
                "templateId" to if (o.operationCode == "RKNodeAddApproval") 1 else 2, "categoryName" to category?.categoryName,
                "nextHandleIds" to o.handlerIds.joinToString(","), "nodePageMark" to o.operationCode, "operationCode" to o.operationCode,
            ),
            "goodsOrderDetailsList" to o.lines.mapIndexed { i, l ->
                val g = goodsById(l.goodsId)
                linkedMapOf(
                    "id" to i + 1, "orderId" to o.orderId, "goodsId" to l.goodsId, "inventoryNum" to l.inventoryNum,
                    "detailsCategoryId" to g?.detailsCategoryId, "categoryName" to g?.let { categoryOf(it)?.categoryName },
                    "detailsCategoryName" to g?.let { detailOf(it)?.detailsCategoryName }, "goodsName" to g?.goodsName,
                    "goodsBrand" to g?.goodsBrand, "goodsModel" to g?.goodsModel, "goodsSpec" to g?.goodsSpec,
                    "splicingFields" to g?.let(::splicing), "goodsPrice" to g?.goodsPrice,
                    "inventoryThreshold" to g?.inventoryThreshold, "unit" to g?.unit,
                )
            },
            "goodsHandleRecords" to o.records.mapIndexed { i, r ->
                linkedMapOf(
                    "id" to i + 1, "orderId" to o.orderId, "handleId" to r.handleId, "handleName" to r.handleName,
                    "handleTime" to r.handleTime, "annotation" to r.annotation, "opinion" to r.remark, "remark" to r.remark,
                    "nowNodeMark" to r.nowNodeMark,
                )
            },
        )
    }

    /** The records a user made or approves; type 1 open (1, 3), type 2 closed (2, 4). */
    private fun warehousingRecord(req: Request): Any {
        val me = req.requireUser()
        val states = if (req.int("type") == 2) setOf(2, 4) else setOf(1, 3)
        val list = stockOrders.filter { it.state in states && (it.createUser == me.id || me.id in it.approverIds) }
            .sortedByDescending { it.createTime + it.orderId }
        return page(list.map { stockOrderJson(it, me) }, req.int("nowPage") ?: 1, req.int("pageSize") ?: 10)
    }

    private fun stockAct(req: Request, state: Int, action: (StockOrder, User) -> Any): Any {
        val me = req.requireUser()
        val o = stockOrder(req.param("orderId")) ?: return fail(500, "入库单不存在")
        if (o.state != state) return fail(500, "入库单状态已变更，请刷新后重试")
        if (me.id !in o.handlerIds) return fail(500, "您无权处理该入库单")
        return action(o, me)
    }

    /** The final approval stocks the goods in: new goods appear with their count, more goods add to the stock. */
    private fun approveStock(req: Request, code: String): Any = stockAct(req, 1) { o, me ->
        if (o.operationCode != code || (req.param("nowNodeMark")?.let { it.isNotBlank() && it != code } == true)) {
            return@stockAct fail(500, "入库单类型不符")
        }
        for (l in o.lines) {
            val g = goodsById(l.goodsId) ?: continue
            if (code == "RKNodeAddApproval") {
                g.approved = true
                g.inventoryNum = l.inventoryNum
            } else {
                g.inventoryNum += l.inventoryNum
            }
        }
        o.records.add(HandleRecord(me.id, me.realName, now(), "同意", req.param("annotation") ?: "", code))
        o.state = 2
        o.handlerIds = ArrayList()
        ok(msg = "审批成功")
    }

    private fun newStockOrder(me: User, code: String, category: GoodsCategory, lines: List<StockLine>): StockOrder {
        val approvers = category.approverIds.toMutableList()
        val o = StockOrder(
            orderId = newId("RK"), createUser = me.id, createTime = now(), operationCode = code, categoryId = category.id,
            handlerIds = approvers.toMutableList(), approverIds = approvers, lines = lines.toMutableList(),
        )
        o.records.add(HandleRecord(me.id, me.realName, o.createTime, "提交入库", "", code))
        stockOrders.add(o)
        return o
    }

    /** More of existing goods: one stock-in order per category, awaiting approval. */
    private fun insertPutOrder(req: Request): Any {
        val me = req.requireUser()
        val body = req.json?.takeIf { it.isJsonArray }?.asJsonArray ?: return fail(500, "请选择入库物品")
        val lines = ArrayList<Pair<GoodsItem, Int>>()
        for (e in body.map { it.asJsonObject }) {
            val g = goodsById(e.get("goodsId")?.asInt)?.takeIf { it.isDel == 0 } ?: return fail(500, "物品不存在")
            val n = e.get("inventoryNum")?.asInt ?: 0
            if (n <= 0) return fail(500, "请输入“${splicing(g)}”的入库数量")
            lines.add(g to n)
        }
        if (lines.isEmpty()) return fail(500, "请选择入库物品")
        val managed = managedCategories(me).map { it.id }.toSet()
        if (lines.any { categoryOf(it.first)?.id !in managed }) return fail(500, "无权入库该物品")
        lines.groupBy { categoryOf(it.first)!! }.forEach { (category, ls) ->
            newStockOrder(me, "RKNodePutApproval", category, ls.map { StockLine(it.first.id, it.second) })
        }
        return ok(msg = "提交成功")
    }

    /** New goods: stored unapproved with an add-goods stock-in order per category. */
    private fun addGoods(req: Request): Any {
        val me = req.requireUser()
        val body = req.json?.takeIf { it.isJsonArray }?.asJsonArray ?: return fail(500, "请添加物品")
        if (body.size() == 0) return fail(500, "请添加物品")
        val added = ArrayList<Pair<GoodsItem, Int>>()
        val managed = managedCategories(me).map { it.id }.toSet()
        for (e in body.map { it.asJsonObject }) {
            val detail = detailCategories.firstOrNull { it.id == e.int("detailsCategoryId") } ?: return fail(500, "请选择详细类别")
            if (detail.categoryId !in managed) return fail(500, "无权新增该类别的物品")
            val count = e.int("inventoryNum") ?: 0
            val g = GoodsItem(
                id = (goods.maxOfOrNull { it.id } ?: 0) + 1 + added.size, detailsCategoryId = detail.id,
                goodsName = e.str("goodsName"), goodsBrand = e.str("goodsBrand"), goodsModel = e.str("goodsModel"),
                goodsSpec = e.str("goodsSpec"), unit = e.str("unit"), goodsPrice = e.str("goodsPrice").ifBlank { "0.00" },
                inventoryThreshold = e.int("inventoryThreshold"), inventoryNum = 0,
                goodsImage = e.str("goodsImage").takeIf { it.isNotBlank() }, approved = false, createTime = now(),
            )
            if (g.goodsName.isBlank() || g.unit.isBlank()) return fail(500, "请输入物品名称和单位")
            added.add(g to count)
        }
        added.forEach { goods.add(it.first) }
        added.groupBy { categoryOf(it.first)!! }.forEach { (category, ls) ->
            newStockOrder(me, "RKNodeAddApproval", category, ls.map { StockLine(it.first.id, it.second) })
        }
        return ok(msg = "新增物品成功")
    }

    private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull()
    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    /** The stock-in records of the range as a spreadsheet mailed to the user. */
    private fun exportInventory(req: Request): Any {
        val me = req.requireUser()
        val start = req.param("startTime")?.let(::day) ?: return fail(500, "请选择开始时间")
        val end = req.param("endTime")?.let(::day) ?: return fail(500, "请选择结束时间")
        if (start.after(end)) return fail(500, "开始时间不能晚于结束时间")
        if (me.email.isBlank()) return fail(500, "请先设置邮箱")
        val rows = stockOrders.filter { o ->
            val at = day(o.createTime.take(10))
            at != null && !at.before(start) && !at.after(end) && (o.createUser == me.id || me.id in o.approverIds)
        }.sumOf { it.lines.size }
        val f = SimpleDateFormat("yyyyMMdd")
        // No spreadsheet is built and no mail is sent here. The call only appends a GoodsMail to
        // mails, holding the user's address, the file name and the count of stock-in lines in
        // range.
        mails.add(GoodsMail(me.email, "入库记录", "入库记录${f.format(start)}-${f.format(end)}.xlsx", rows, now()))
        return ok(msg = "已发送至邮箱${me.email}")
    }

}
