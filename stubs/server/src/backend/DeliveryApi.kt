// Stand-in for the app's backend: goods distribution orders (物品派发) from creation through approval, stocking, pick-up and receipt.
package backend

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/** A goods line sent to one org. */
class DistributeGoods(var goodsName: String = "", var num: Int = 0, var unit: String = "", var price: String = "")

/** One receiving org (a bank org, or a department when [isBank] is false) and its goods. */
class DistributeTarget(
    var orgCode: String = "",
    var isBank: Boolean = true,
    var goods: MutableList<DistributeGoods> = ArrayList(),
)

/** One step taken on a distribution order (处理记录). */
class DistributeStep(
    var handleId: Int = 0,
    var handleName: String = "",
    var handleTime: String = "",
    var remark: String = "",
    var annotation: String = "",
    var opinion: String = "",
    var orgCode: String = "",
)

/**
 * A distribution order. [state]: 1 待审批, 2 已驳回, 3 待备货, 4 配送中, 5 已完成, 6 已撤销 (STATE_NAMES);
 * [node] is the to-do page mark of the current step and [handlers] the users it waits on.
 */
class DistributeOrderRec(
    var distributeId: String = "",
    var createUser: Int = 0,
    var orgCode: String = "",
    var reason: String = "",
    var content: String = "",
    var isPublic: Int = 0,
    var createTime: String = "",
    var targets: MutableList<DistributeTarget> = ArrayList(),
    var state: Int = 1,
    var node: String = "PFApprovalPage",
    var handlers: MutableList<Int> = ArrayList(),
    var dispatchers: MutableList<Int> = ArrayList(),
    var urge: Int = 0,
    var endTime: String = "",
    var steps: MutableList<DistributeStep> = ArrayList(),
)

private class DeliverySeed(
    var approver: Int = 0,
    /** Users who deliver goods (findDisUserList). */
    var dispatchers: List<Int> = ArrayList(),
    var orders: MutableList<DistributeOrderRec> = ArrayList(),
)

object DeliveryApi : Api {

    val STATE_NAMES = mapOf(1 to "待审批", 2 to "已驳回", 3 to "待备货", 4 to "配送中", 5 to "已完成", 6 to "已撤销")
    /** Detail types of the export: to bank orgs or to departments. */
    val TARGET_TYPES = linkedMapOf("1" to "派发至机构", "2" to "派发至部门")
    private val NODE_MARKS = mapOf(
        "PFApprovalPage" to "PFNodeApproval", "PFApprovalStockPageYa" to "PFNodeApprovalYa",
        "PFApprovalNoStockPageYa" to "PFNodeApprovalYa", "PFNodeApprovalRejectPage" to "PFNodeApprovalReject",
        "PFNodeStockGoodsDeptPage" to "PFNodeStockGoodsDept", "PFNodeStockGoodsBankPage" to "PFNodeStockGoodsBank",
        "PFNodeTakeGoodsPage" to "PFNodeTakeGoods", "PFNodeReceiveGoodsPage" to "PFNodeReceiveGoods", "NodeEnd" to "NodeEnd",
    )

    /** Every distribution order, including those H4 creates (statistics read them). */
    val orders: MutableList<DistributeOrderRec> = ArrayList()
    private var seed = DeliverySeed()
    private var seq = 0

    override fun reset() {
        seed = Seeds.load("delivery.json", TypeToken.get(DeliverySeed::class.java))
        orders.clear(); orders.addAll(seed.orders)
        seq = orders.size
    }

    override fun badges(user: User, counts: MutableMap<String, Int>) {
        counts["home_wppf"] = (counts["home_wppf"] ?: 0) + todo(user).size
    }

    override fun routes(r: Routes) {
        r.get("api-distribute/distribute/findOrgList", ::orgList)
        r.post("api-distribute/distribute/insetOrder", ::create)
        r.get("api-distribute/distribute/findOrderList", ::myOrders)
        r.get("api-distribute/distribute/findHandleList", ::myTodo)
        r.get("api-distribute/distribute/findDetailsById/{distributeId}", ::detail)
        r.get("api-distribute/distribute/screen", ::filterData)
        r.get("api-distribute/distribute/urge", ::urge)
        r.post("api-distribute/distribute/recallOrder", ::recall)
        r.get("api-distribute/distribute/findDisUserList", ::dispatcherList)

        r.post("api-distribute/distribute/approval") { req -> act(req, "PFApprovalPage", ::approve) }
        r.post("api-distribute/distribute/approvalByYa") { req -> act(req, "PFApprovalStockPageYa,PFApprovalNoStockPageYa", ::approveYa) }
        r.post("api-distribute/distribute/approvalReject") { req ->
            act(req, "PFApprovalPage,PFApprovalStockPageYa,PFApprovalNoStockPageYa", ::reject)
        }
        r.post("api-distribute/distribute/rejectAffirm") { req -> act(req, "PFNodeApprovalRejectPage", ::acknowledge) }
        r.post("api-distribute/distribute/stockGoods") { req -> act(req, "PFNodeStockGoodsDeptPage,PFNodeStockGoodsBankPage", ::stock) }
        r.post("api-distribute/distribute/takeGoods") { req -> act(req, "PFNodeTakeGoodsPage", ::take) }
        r.post("api-distribute/distribute/receiveGoods") { req -> act(req, "PFNodeReceiveGoodsPage", ::receive) }
    }

    fun order(id: String?): DistributeOrderRec? = orders.firstOrNull { it.distributeId == id }
    fun isOpen(o: DistributeOrderRec) = o.node != "NodeEnd"
    fun todo(u: User): List<DistributeOrderRec> = orders.filter { isOpen(it) && u.id in it.handlers }
    /** "1" when the order goes to any bank org, else "2" (departments only). */
    fun targetType(o: DistributeOrderRec) = if (o.targets.any { it.isBank }) "1" else "2"

    private fun name(id: Int) = Backend.store.user(id)?.realName ?: ""
    private fun orgName(code: String?) = Backend.store.org(code)?.name ?: ""

    /** Users who receive for [o]: those whose org sits in a target org's subtree. */
    private fun receivers(o: DistributeOrderRec): List<Int> {
        val codes = o.targets.flatMap { t -> Backend.store.subtree(t.orgCode).map { it.code } }.toSet()
        return Backend.store.users.filter { it.orgCode in codes }.map { it.id }
    }

    // ---- creation (H4) ----

    private fun orgList(req: Request): Any {
        val me = req.requireUser()
        val branch = RepairApi.ancestry(me.orgCode).firstOrNull { it.level == 1 }?.code ?: me.orgCode
        val all = Backend.store.subtree(branch)
        fun row(o: Org) = linkedMapOf(
            "id" to o.id, "orgCode" to o.code, "orgName" to o.name, "orgPreCode" to o.parentCode,
            "orgPreName" to orgName(o.parentCode), "level" to o.level, "orgAbbr" to o.name, "isDel" to false,
        )
        return linkedMapOf(
            "code" to 200, "msg" to "操作成功",
            "data" to linkedMapOf("banks" to all.filter { it.level != 2 }.map(::row), "depts" to all.filter { it.level == 2 }.map(::row)),
        )
    }

    /** AddDistributeContentBean: content, reason, isPublic, orgBanks / orgDepts with their goods. */
    private fun create(req: Request): Any {
        val me = req.requireUser()
        val body = req.jsonObject ?: return fail(500, "派发信息不能为空")
        val reason = req.param("reason") ?: ""
        if (reason.isBlank()) return fail(500, "请输入派发事由")
        val targets = ArrayList<DistributeTarget>()
        for ((key, isBank) in listOf("orgBanks" to true, "orgDepts" to false)) {
            body.getAsJsonArray(key)?.forEach { e ->
                val t = e.asJsonObject
                val code = t.get("orgCode")?.asString ?: ""
                if (Backend.store.org(code) == null) return fail(500, "派发机构不存在")
                val goods = t.getAsJsonArray("goodsDetails")?.map { g -> goodsOf(g.asJsonObject) }?.filter { it.num > 0 } ?: emptyList()
                if (goods.isEmpty()) return fail(500, "请为${orgName(code)}添加派发物品")
                targets.add(DistributeTarget(code, isBank, goods.toMutableList()))
            }
        }
        if (targets.isEmpty()) return fail(500, "请选择派发机构")
        val o = DistributeOrderRec(
            distributeId = "PF" + (20240000 + ++seq), createUser = me.id, orgCode = me.orgCode, reason = reason,
            content = req.param("content")?.takeIf { it.isNotBlank() } ?: goodsText(targets),
            isPublic = req.int("isPublic") ?: 0, createTime = now(), targets = targets,
        )
        o.steps.add(step(me, "发起派发", reason, o))
        move(o, 1, "PFApprovalPage", listOf(seed.approver))
        orders.add(o)
        return linkedMapOf("code" to 200, "msg" to "提交成功", "data" to o.distributeId)
    }

    private fun goodsOf(g: JsonObject): DistributeGoods {
        fun s(k: String) = g.get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
        val num = g.get("num")?.takeIf { !it.isJsonNull }?.asInt ?: g.get("applyCount")?.takeIf { !it.isJsonNull }?.asInt ?: 0
        return DistributeGoods(s("goodsName"), num, s("unit"), s("price"))
    }

    /** "name num unit" per distinct goods, summed over the targets. */
    private fun goodsLines(targets: List<DistributeTarget>): List<String> =
        targets.flatMap { it.goods }.groupBy { it.goodsName to it.unit }
            .map { (k, v) -> "${k.first}${v.sumOf { it.num }}${k.second}" }

    private fun goodsText(targets: List<DistributeTarget>) = goodsLines(targets).joinToString(",")

    // ---- lists and detail ----

    private fun tabOf(o: DistributeOrderRec) = when (o.state) {
        5 -> 2
        6 -> 3
        else -> 1
    }

    private fun day(t: String) = t.take(10)

    private fun matches(o: DistributeOrderRec, req: Request): Boolean {
        req.param("state")?.takeIf { it.isNotBlank() }?.let { if (o.state.toString() != it) return false }
        req.param("disttributeOrgCode")?.takeIf { it.isNotBlank() }?.let { if (o.orgCode != it) return false }
        req.param("disttributeDept")?.takeIf { it.isNotBlank() }?.let { c -> if (o.targets.none { !it.isBank && it.orgCode == c }) return false }
        req.param("disttributeBank")?.takeIf { it.isNotBlank() }?.let { c -> if (o.targets.none { it.isBank && it.orgCode == c }) return false }
        req.param("startTime")?.takeIf { it.isNotBlank() }?.let { if (day(o.createTime) < day(it)) return false }
        req.param("endTime")?.takeIf { it.isNotBlank() }?.let { if (day(o.createTime) > day(it)) return false }
        return true
    }

    private fun pageOf(req: Request, rows: List<Any?>) =
        page(rows, req.int("page") ?: req.int("nowPage") ?: 1, req.int("pageSize") ?: 10)

    private fun myOrders(req: Request): Any {
        val me = req.requireUser()
        val type = req.int("type") ?: 1
        return pageOf(req, orders.filter { it.createUser == me.id && tabOf(it) == type && matches(it, req) }
            .sortedByDescending { it.createTime }.map { row(it) })
    }

    private fun myTodo(req: Request): Any {
        val me = req.requireUser()
        return pageOf(req, todo(me).filter { matches(it, req) }.sortedByDescending { it.createTime }.map { row(it) })
    }

    /** DistributeResData; recordData holds the pending step first, then the latest one taken. */
    private fun row(o: DistributeOrderRec): Map<String, Any?> {
        val records = ArrayList<Map<String, Any?>>()
        if (isOpen(o)) records.add(linkedMapOf("handleName" to o.handlers.joinToString(",") { name(it) }, "remark" to STATE_NAMES[o.state]))
        o.steps.lastOrNull()?.let { records.add(linkedMapOf("handleName" to it.handleName, "remark" to it.remark)) }
        return linkedMapOf(
            "distributeId" to o.distributeId, "distributeDetailsId" to o.distributeId, "reason" to o.reason,
            "content" to o.content, "contentArry" to goodsLines(o.targets), "state" to o.state,
            "stateStr" to STATE_NAMES[o.state], "createUser" to o.createUser, "createUserName" to name(o.createUser),
            "createTime" to o.createTime, "orgCode" to o.orgCode, "orgName" to orgName(o.orgCode),
            "orgAbbr" to RepairApi.orgAbbr(o.orgCode), "isPublic" to o.isPublic, "nowNodeMark" to NODE_MARKS[o.node],
            "nodePageMark" to o.node, "recordData" to records, "isEnd" to !isOpen(o),
            "replaceUser" to o.createUser, "replaceUserName" to name(o.createUser), "urge" to o.urge,
        )
    }

    private fun mayView(u: User, o: DistributeOrderRec) = u.id == o.createUser || u.id in o.handlers ||
        o.steps.any { it.handleId == u.id } || u.id in receivers(o) || "ADMIN" in u.roles

    private fun detail(req: Request): Any {
        val me = req.requireUser()
        val o = order(req.param("distributeId")) ?: return fail(500, "派发单不存在")
        if (!mayView(me, o)) return fail(500, "无权查看该派发单")
        return ok(
            linkedMapOf(
                "baseData" to row(o),
                "bussData" to o.targets.map { t ->
                    linkedMapOf(
                        "orgCode" to t.orgCode, "orgName" to orgName(t.orgCode),
                        "goodsData" to t.goods.mapIndexed { i, g ->
                            val sum = (g.price.toDoubleOrNull() ?: 0.0) * g.num
                            linkedMapOf(
                                "id" to i + 1, "distributeDetailsId" to o.distributeId, "goodsName" to g.goodsName,
                                "num" to g.num, "unit" to g.unit, "price" to g.price, "sumPrice" to String.format("%.2f", sum),
                            )
                        },
                    )
                },
                "recordData" to o.steps.map {
                    linkedMapOf(
                        "remark" to it.remark, "opinion" to it.opinion, "annotation" to it.annotation,
                        "handleTime" to it.handleTime, "handleName" to it.handleName,
                        "orgCode" to it.orgCode, "orgName" to orgName(it.orgCode),
                    )
                },
            )
        )
    }

    private fun filterData(req: Request): Any {
        val me = req.requireUser()
        val type = req.int("type") ?: 1
        val mine = orders.filter { it.createUser == me.id || me.id in it.handlers }
        fun org(code: String) = Backend.store.org(code)?.let { linkedMapOf("orgCode" to it.code, "orgName" to it.name, "level" to it.level) }
        return ok(
            linkedMapOf(
                "state" to STATE_NAMES.filterKeys { tabOf(DistributeOrderRec(state = it)) == type }
                    .map { (k, v) -> linkedMapOf("dictKey" to k, "dictValue" to v) },
                "disDeptList" to mine.map { it.orgCode }.distinct().mapNotNull(::org),
                "applyDeptList" to mine.flatMap { o -> o.targets.filter { !it.isBank }.map { it.orgCode } }.distinct().mapNotNull(::org),
                "branchList" to mine.flatMap { o -> o.targets.filter { it.isBank }.map { it.orgCode } }.distinct().mapNotNull(::org),
            )
        )
    }

    private fun dispatcherList(req: Request): Any {
        req.requireUser()
        val people = seed.dispatchers.mapNotNull { Backend.store.user(it) }.map { u ->
            linkedMapOf(
                "id" to u.id, "age" to 0, "authorities" to u.authorities, "avatar" to u.avatar, "categoryId" to u.categoryId,
                "companyBank" to u.orgCode, "companyBankName" to orgName(u.orgCode), "createTime" to u.createTime,
                "email" to u.email, "flag" to 0, "idCard" to "", "idCardPicture" to "", "initial" to u.initial.toString(),
                "isDimission" to "0", "isOnline" to 1, "isWork" to 1, "jobPosition" to u.jobPosition, "mobile" to u.mobile,
                "realName" to u.realName, "sex" to u.sex, "type" to u.type, "username" to u.mobile,
            )
        }
        return linkedMapOf("code" to 200, "msg" to "操作成功", "data" to people)
    }

    // ---- the creator's actions ----

    private fun urge(req: Request): Any {
        val me = req.requireUser()
        val o = order(req.param("orderId")) ?: return fail(500, "派发单不存在")
        if (o.createUser != me.id) return fail(500, "只有发起人可以催办")
        if (o.state !in listOf(1, 3, 4)) return fail(500, "当前状态不能催办")
        o.urge = 1
        return ok(msg = "催办成功")
    }

    private fun recall(req: Request): Any {
        val me = req.requireUser()
        val o = order(req.param("distributeId")) ?: return fail(500, "派发单不存在")
        if (o.createUser != me.id) return fail(500, "只有发起人可以撤回")
        if (o.state !in listOf(1, 2) || !isOpen(o)) return fail(500, "当前状态不能撤回")
        val reason = req.param("annotation") ?: ""
        if (reason.isBlank()) return fail(500, "请输入撤回原因")
        o.steps.add(step(me, "撤回", reason, o))
        end(o, 6)
        return ok(msg = "撤回成功")
    }

    // ---- the handlers' steps ----

    /** Runs [step] when the token user handles the order at one of [nodes]; a nowNodeMark sent must still hold. */
    private fun act(req: Request, nodes: String, step: (DistributeOrderRec, User, Request) -> Any): Any {
        val me = req.requireUser()
        val o = order(req.param("distributeId")) ?: return fail(500, "派发单不存在")
        if (me.id !in o.handlers || !isOpen(o)) return fail(500, "您不是该派发单的当前处理人")
        if (o.node !in nodes.split(',')) return fail(500, "派发单当前环节不能进行此操作")
        val mark = req.param("nowNodeMark")
        if (!mark.isNullOrBlank() && mark != NODE_MARKS[o.node]) return fail(500, "派发单状态已变化，请刷新后重试")
        return step(o, me, req)
    }

    private fun step(u: User, remark: String, annotation: String, o: DistributeOrderRec, opinion: String = "") =
        DistributeStep(u.id, u.realName, now(), remark, annotation, opinion, u.orgCode)

    private fun move(o: DistributeOrderRec, state: Int, node: String, handlers: List<Int>) {
        o.state = state; o.node = node; o.urge = 0; o.handlers = handlers.toMutableList()
    }

    private fun end(o: DistributeOrderRec, state: Int) {
        move(o, state, "NodeEnd", emptyList()); o.endTime = now()
    }

    private fun annotation(req: Request, default: String = "") = req.param("annotation")?.takeIf { it.isNotBlank() } ?: default

    /** The stocking step after approval: the bank's when any bank org receives, else the department's. */
    private fun toStock(o: DistributeOrderRec) =
        move(o, 3, if (targetType(o) == "1") "PFNodeStockGoodsBankPage" else "PFNodeStockGoodsDeptPage", listOf(o.createUser))

    /** The dispatchers named in the request (dispatchUserIds), all of them known delivery people. */
    private fun dispatchersOf(req: Request): List<Int>? {
        val ids = (req.param("dispatchUserIds") ?: "").split(',').mapNotNull { it.trim().toIntOrNull() }
        return if (ids.isEmpty() || ids.any { it !in seed.dispatchers }) null else ids
    }

    private fun approve(o: DistributeOrderRec, me: User, req: Request): Any {
        o.steps.add(step(me, "审批通过", annotation(req, "同意"), o, "同意"))
        toStock(o)
        return ok(msg = "审批成功")
    }

    private fun approveYa(o: DistributeOrderRec, me: User, req: Request): Any {
        if (o.node == "PFApprovalStockPageYa") {
            val people = dispatchersOf(req) ?: return fail(500, "请选择配送人员")
            o.steps.add(step(me, "审批通过", annotation(req, "同意"), o, "同意"))
            o.dispatchers = people.toMutableList()
            move(o, 4, "PFNodeTakeGoodsPage", people)
        } else {
            o.steps.add(step(me, "审批通过", annotation(req, "同意"), o, "同意"))
            toStock(o)
        }
        return ok(msg = "审批成功")
    }

    private fun reject(o: DistributeOrderRec, me: User, req: Request): Any {
        val reason = annotation(req)
        if (reason.isBlank()) return fail(500, "请输入驳回原因")
        o.steps.add(step(me, "驳回", reason, o, "驳回"))
        move(o, 2, "PFNodeApprovalRejectPage", listOf(o.createUser))
        return ok(msg = "驳回成功")
    }

    private fun acknowledge(o: DistributeOrderRec, me: User, req: Request): Any {
        o.steps.add(step(me, "已知悉", annotation(req), o))
        end(o, 6)
        return ok(msg = "操作成功")
    }

    private fun stock(o: DistributeOrderRec, me: User, req: Request): Any {
        val remark = req.param("stockGoodsRemark") ?: annotation(req)
        if (o.node == "PFNodeStockGoodsBankPage") {
            val people = dispatchersOf(req) ?: return fail(500, "请选择配送人员")
            o.steps.add(step(me, "已备货", remark, o))
            o.dispatchers = people.toMutableList()
            move(o, 4, "PFNodeTakeGoodsPage", people)
        } else {
            o.steps.add(step(me, "已备货", remark, o))
            move(o, 4, "PFNodeReceiveGoodsPage", receivers(o))
        }
        return ok(msg = "备货成功")
    }

    private fun take(o: DistributeOrderRec, me: User, req: Request): Any {
        o.steps.add(step(me, "已取货", annotation(req), o))
        move(o, 4, "PFNodeReceiveGoodsPage", receivers(o))
        return ok(msg = "操作成功")
    }

    private fun receive(o: DistributeOrderRec, me: User, req: Request): Any {
        o.steps.add(step(me, "确认收货", annotation(req), o))
        end(o, 5)
        return ok(msg = "收货成功")
    }
}
