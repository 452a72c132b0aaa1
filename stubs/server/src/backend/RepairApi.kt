// Stand-in for the app's backend: repair orders through their flow (approval, company contact, maintenance bill, confirmation, acceptance), the order tab's exports and urge counts.
package backend

import com.google.gson.reflect.TypeToken

/** A repair category (故障报修 tiles carry its id). */
class RepairCategory(var categoryId: Int = 0, var categoryName: String = "")

/** A maintenance company: the orgs (and their subtrees) and categories it serves, its engineers (user ids). */
class RepairCompany(
    var companyId: String = "",
    var companyName: String = "",
    var linkman: String = "",
    var phone: String = "",
    var address: String = "",
    var orgCodes: List<String> = ArrayList(),
    var categoryIds: List<Int> = ArrayList(),
    var engineers: List<Int> = ArrayList(),
)

/** One step taken on an order (处理记录). */
class RepairStep(
    var handleId: Int = 0,
    var handleName: String = "",
    var handleTime: String = "",
    var remark: String = "",
    var annotation: String = "",
    var opinion: String = "",
    var nodePageMark: String = "",
    var nextHandleIds: String = "",
    var nextHandleNames: String = "",
)

/** A cost line of the maintenance bill: costType 1 repair item, 2 equipment. */
class RepairCost(var costType: Int = 1, var description: String = "", var number: Int = 1, var sumPrice: Double = 0.0)

/** The maintenance bill the company's engineer fills in. paulState 1 保内 (nothing payable), 0 保外. */
class RepairService(
    var serviceId: String = "",
    var serviceTime: String = "",
    var faultDescription: String = "",
    var description: String = "",
    var serviceBeforeImgs: String = "",
    var serviceAfterImgs: String = "",
    var serverMoney: Double = 0.0,
    var feesPayable: Double = 0.0,
    var actualCost: Double = 0.0,
    var paulState: Int = 0,
    var fillinTime: String = "",
    var engineer: Int = 0,
    var costs: MutableList<RepairCost> = ArrayList(),
)

/** The requester's acceptance: isQualified 1/0 and three 5-star ratings. */
class RepairAssess(
    var isQualified: Int = 1,
    var serQuality: Int = 0,
    var serAttitude: Int = 0,
    var resSpeed: Int = 0,
    var content: String = "",
    var createUser: Int = 0,
    var createTime: String = "",
)

/**
 * A repair order. [status] (STATUS_NAMES) and [node] (the to-do page mark) move together as
 * [RepairApi] carries the flow out; [handlers] are the users whose to-do holds it; [urge] is 1 once
 * the requester urged the current step.
 */
class RepairOrderRec(
    var id: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var createUserPhone: String = "",
    var launchOrgCode: String = "",
    var belongOrgCode: String = "",
    var categoryId: Int = 0,
    var content: String = "",
    var repairImgs: String = "",
    var repairAudio: String = "",
    var isScancode: Int = 0,
    var companyCode: String? = null,
    var companyName: String? = null,
    var createTime: String = "",
    var status: Int = 1,
    var node: String = "BXNodeApprovalUnder",
    var handlers: MutableList<Int> = ArrayList(),
    var urge: Int = 0,
    /** Who approved at the sub-branch step: confirms the bill later. */
    var approver: Int = 0,
    var cancelReason: String = "",
    var endTime: String = "",
    var steps: MutableList<RepairStep> = ArrayList(),
    var service: RepairService? = null,
    var assess: RepairAssess? = null,
)

/** An export the server mailed to a user (orders, to-dos, a finished order's PDF). */
class OrderMail(val to: String, val subject: String, val attachment: String, val rows: Int, val time: String)

private class RepairSeed(
    var categories: MutableList<RepairCategory> = ArrayList(),
    var companies: MutableList<RepairCompany> = ArrayList(),
    /** Sub-branch approver by sub-branch org code; branchApprover where none is found. */
    var subBranchApprovers: Map<String, Int> = HashMap(),
    var branchApprover: Int = 0,
    var scancodeDict: MutableList<Map<String, String>> = ArrayList(),
    var orders: MutableList<RepairOrderRec> = ArrayList(),
)

object RepairApi : Api {

    val STATUS_NAMES = mapOf(
        1 to "待支行审核", 2 to "待分行审核", 3 to "待联系", 4 to "维修中", 8 to "待确认",
        9 to "待验收", 10 to "返修中", 11 to "已完成", 13 to "已中止",
    )
    private val TEMPLATE_IDS = mapOf(
        "BXNodeApprovalUnder" to 1, "BXNodeApprovalBranch" to 2, "BXNodeContact" to 3, "BXNodeFillInOrder" to 4,
        "BXNodeConfirmed" to 5, "BXNodeInspect" to 6, "REJECT" to 7, "NodeEnd" to 0,
    )

    /** Every repair order (statistics read them). */
    val orders: MutableList<RepairOrderRec> = ArrayList()
    val categories: MutableList<RepairCategory> = ArrayList()
    val companies: MutableList<RepairCompany> = ArrayList()
    /** Exports mailed by the order area (repair, distribution, to-do lists), oldest first. */
    val mails: MutableList<OrderMail> = ArrayList()
    private var seed = RepairSeed()
    private var seq = 0

    override fun reset() {
        seed = Seeds.load("repair.json", TypeToken.get(RepairSeed::class.java))
        orders.clear(); orders.addAll(seed.orders)
        categories.clear(); categories.addAll(seed.categories)
        companies.clear(); companies.addAll(seed.companies)
        mails.clear()
        seq = orders.size
    }

    override fun badges(user: User, counts: MutableMap<String, Int>) {
        counts["home_gzbx"] = (counts["home_gzbx"] ?: 0) + todo(user).size
    }

    override fun routes(r: Routes) {
        r.post("api-repair/repair/addRepairOrder") { req -> add(req, withCompany = false) }
        r.post("api-repair/service/addRepairOrderXACB") { req -> add(req, withCompany = true) }
        r.post("api-base/companyInfo/getCompanyByOrg", ::companiesOf)
        r.post("api-repair/repair/selectRepairOrdeByType", ::myOrders)
        r.post("api-repair/repair/findRepairHandleByUser", ::myTodo)
        r.get("api-repair/repair/searchRepairOrder", ::detail)
        r.get("api-repair/repair/filterAllOrder", ::filterData)
        r.get("api-base/dict/getDicInfoList") { req ->
            req.requireUser()
            ok(if (req.param("code") == "service_scancode") seed.scancodeDict else emptyList<Any>())
        }
        r.get("api-repair/repair/urge", ::urge)
        r.post("api-repair/repair/cancelRepairOrder", ::cancel)
        r.post("api-repair/repair/exportOrderImgPDF", ::exportPdf)

        r.post("api-repair/service/repairFlowApprovalY") { req -> act(req, "BXNodeApprovalUnder", ::approveUnder) }
        r.post("api-repair/repair/repairFlowApprovalY") { req -> act(req, "BXNodeApprovalBranch", ::approveBranch) }
        r.post("api-repair/repair/repairFlowApprovalN") { req -> act(req, "BXNodeApprovalUnder,BXNodeApprovalBranch", ::reject) }
        r.post("api-repair/repair/repairFlowOffline") { req -> act(req, "BXNodeContact", ::contacted) }
        r.post("api-repair/repair/progressUpdate") { req -> act(req, "BXNodeFillInOrder", ::progress) }
        r.post("api-repair/repair/repairFlowFillInOrder") { req -> act(req, "BXNodeFillInOrder", ::fillIn) }
        r.post("api-repair/repair/repairFlowConfirm") { req -> act(req, "BXNodeConfirmed", ::confirm) }
        r.post("api-repair/repair/repairFlowInspect") { req -> act(req, "BXNodeInspect", ::inspect) }
        r.post("api-repair/repair/repairFlowIKnow") { req -> act(req, "REJECT", ::acknowledge) }

        r.get("api-base/urge/orderCount") { req ->
            val me = req.requireUser()
            ok(todo(me).count { it.urge == 1 } + DeliveryApi.todo(me).count { it.urge == 1 })
        }
        r.post("api-base/orgInfo/queryExcelCategoryId", ::exportTypes)
        r.post("api-base/orgInfo/queryOrderListExcel", ::exportOrders)
        r.get("api-base/orgInfo/queryHandleListExcel", ::exportTodo)
    }

    // ---- look-ups ----

    fun order(id: String?): RepairOrderRec? = orders.firstOrNull { it.id == id }
    fun category(id: Int): RepairCategory? = categories.firstOrNull { it.categoryId == id }
    fun company(code: String?): RepairCompany? = companies.firstOrNull { it.companyId == code }
    fun statusName(o: RepairOrderRec): String = if (o.node == "REJECT") "已驳回" else STATUS_NAMES[o.status] ?: ""
    fun isOpen(o: RepairOrderRec) = o.node != "NodeEnd"

    /** The open orders whose current step waits on [u]. */
    fun todo(u: User): List<RepairOrderRec> = orders.filter { isOpen(it) && u.id in it.handlers }

    private fun name(id: Int) = Backend.store.user(id)?.realName ?: ""
    private fun orgName(code: String?) = Backend.store.org(code)?.name ?: ""

    /** The org and its ancestors, nearest first. */
    fun ancestry(code: String?): List<Org> {
        val out = ArrayList<Org>()
        var org = Backend.store.org(code)
        while (org != null) {
            out.add(org); org = Backend.store.org(org.parentCode)
        }
        return out
    }

    /** The org's abbreviation as lists show it: the sub-branch or branch it sits in. */
    fun orgAbbr(code: String?): String =
        (ancestry(code).firstOrNull { it.level == 3 } ?: ancestry(code).firstOrNull { it.level == 1 })?.name ?: ""

    private fun companiesFor(orgCode: String?, categoryId: Int?): List<RepairCompany> {
        val chain = ancestry(orgCode).map { it.code }.toSet()
        return companies.filter { c -> c.orgCodes.any { it in chain } && (categoryId == null || categoryId in c.categoryIds) }
    }

    private fun subBranchApprover(launchOrg: String): Int =
        ancestry(launchOrg).firstNotNullOfOrNull { seed.subBranchApprovers[it.code] } ?: seed.branchApprover

    // ---- creating and listing ----

    private fun add(req: Request, withCompany: Boolean): Any {
        val me = req.requireUser()
        val categoryId = req.int("categoryId") ?: return fail(500, "报修类型不能为空")
        category(categoryId) ?: return fail(500, "报修类型不存在")
        val content = req.param("content") ?: ""
        val audio = req.param("repairAudio") ?: ""
        if (content.isBlank() && audio.isBlank()) return fail(500, "请输入语音或文字描述")
        val images = (req.param("repairImgs") ?: "").split(',').filter { it.isNotBlank() }
        if (images.size > 3) return fail(500, "最多只能上传三张图片")
        val belong = req.param("belongOrgCode") ?: ""
        if (Backend.store.org(belong) == null) return fail(500, "报修单位不存在")
        var company: RepairCompany? = null
        if (withCompany) {
            company = company(req.param("companyCode")) ?: return fail(500, "请选择维修公司")
            if (company !in companiesFor(belong, categoryId)) return fail(500, "该维修公司不承接此类报修")
        }
        val approver = subBranchApprover(me.orgCode)
        val o = RepairOrderRec(
            id = "BX" + (20240000 + ++seq), createUser = me.id, createUserName = me.realName, createUserPhone = me.mobile,
            launchOrgCode = me.orgCode, belongOrgCode = belong, categoryId = categoryId, content = content,
            repairImgs = images.joinToString(","), repairAudio = audio, isScancode = maxOf(0, req.int("isScancode") ?: 0),
            companyCode = company?.companyId, companyName = company?.companyName, createTime = now(),
            status = 1, node = "BXNodeApprovalUnder", handlers = mutableListOf(approver),
        )
        o.steps.add(step(me, "提交报修", content, o))
        orders.add(o)
        return ok(msg = "报修提交成功")
    }

    private fun companiesOf(req: Request): Any {
        req.requireUser()
        return ok(companiesFor(req.param("orgCode"), req.int("categoryId")).map {
            linkedMapOf(
                "companyId" to it.companyId, "companyName" to it.companyName, "linkman" to it.linkman,
                "phone" to it.phone, "address" to it.address, "state" to "1",
            )
        })
    }

    /** Tab of the order list: 1 unfinished, 2 finished, 3 aborted. */
    private fun tabOf(o: RepairOrderRec) = when (o.status) {
        11 -> 2
        13 -> 3
        else -> 1
    }

    private fun day(t: String) = t.take(10)

    /** The filter screen's conditions, as both lists send them. */
    private fun matches(o: RepairOrderRec, req: Request): Boolean {
        req.param("orderState")?.takeIf { it.isNotBlank() }?.let { if (o.status.toString() != it) return false }
        req.param("categoryId")?.takeIf { it.isNotBlank() }?.let { if (o.categoryId.toString() != it) return false }
        req.param("deptCode")?.takeIf { it.isNotBlank() }?.let { if (o.belongOrgCode != it) return false }
        req.param("branchCode")?.takeIf { it.isNotBlank() }?.let { c -> if (ancestry(o.launchOrgCode).none { it.code == c }) return false }
        req.param("startTime")?.takeIf { it.isNotBlank() }?.let { if (day(o.createTime) < day(it)) return false }
        req.param("endTime")?.takeIf { it.isNotBlank() }?.let { if (day(o.createTime) > day(it)) return false }
        return true
    }

    private fun myOrders(req: Request): Any {
        val me = req.requireUser()
        val type = req.int("type") ?: 1
        val rows = orders.filter { it.createUser == me.id && tabOf(it) == type && matches(it, req) }
            .sortedByDescending { it.createTime }
        return page(rows.map { listRow(it) }, req.int("nowPage") ?: 1, req.int("pageSize") ?: 10)
    }

    /** The list row: the order and its last one or two flow entries, the pending step first. */
    private fun listRow(o: RepairOrderRec): Map<String, Any?> {
        val flow = ArrayList<Map<String, Any?>>()
        if (isOpen(o)) flow.add(
            linkedMapOf(
                "handleId" to o.handlers.joinToString(","), "handleName" to o.handlers.joinToString(",") { name(it) },
                "annotation" to "", "remark" to statusName(o),
            )
        )
        for (s in o.steps.asReversed()) {
            if (flow.size >= 2) break
            flow.add(linkedMapOf("handleId" to s.handleId.toString(), "handleName" to s.handleName, "annotation" to s.annotation, "remark" to s.remark))
        }
        return linkedMapOf("repairOrder" to orderMap(o), "orderHandleFlowList" to flow)
    }

    private fun orderMap(o: RepairOrderRec): Map<String, Any?> = linkedMapOf(
        "id" to o.id, "orderNum" to o.id, "launchOrgCode" to o.launchOrgCode, "launchOrgName" to orgName(o.launchOrgCode),
        "belongOrgCode" to o.belongOrgCode, "belongOrgName" to orgName(o.belongOrgCode),
        "createUser" to o.createUser.toString(), "createUserName" to o.createUserName, "createUserPhone" to o.createUserPhone,
        "createTime" to o.createTime, "companyCode" to o.companyCode, "companyName" to o.companyName, "content" to o.content,
        "categoryId" to o.categoryId.toString(), "categoryName" to category(o.categoryId)?.categoryName,
        "templateId" to TEMPLATE_IDS[o.node].toString(), "status" to o.status, "statusName" to statusName(o),
        "repairImgs" to o.repairImgs, "repairAudio" to o.repairAudio, "cancelReason" to o.cancelReason,
        "endTime" to o.endTime, "handleName" to o.handlers.joinToString(",") { name(it) },
        "faultDescription" to o.service?.faultDescription, "actualCost" to o.service?.let { money(it.actualCost) },
        "orgAbbr" to orgAbbr(o.launchOrgCode), "replaceUser" to o.createUser.toString(), "replaceUserName" to o.createUserName,
    )

    private fun myTodo(req: Request): Any {
        val me = req.requireUser()
        val rows = todo(me).filter { matches(it, req) }.sortedByDescending { it.createTime }.map { o ->
            linkedMapOf(
                "repairId" to o.id, "handleId" to me.id, "oprCode" to o.node, "orgAbbr" to orgAbbr(o.launchOrgCode),
                "launchOrgName" to orgName(o.launchOrgCode), "categoryId" to o.categoryId,
                "categoryName" to category(o.categoryId)?.categoryName, "content" to o.content, "createTime" to o.createTime,
                "serviceId" to o.service?.serviceId, "status" to o.status, "statusName" to statusName(o),
                "nodePageMark" to o.node, "templateId" to TEMPLATE_IDS[o.node], "urge" to o.urge,
            )
        }
        return page(rows, req.int("nowPage") ?: 1, req.int("pageSize") ?: 10)
    }

    /** Who may open an order: its requester, anyone who handled or handles it, the company's engineers. */
    private fun mayView(u: User, o: RepairOrderRec) = u.id == o.createUser || u.id in o.handlers ||
        o.steps.any { it.handleId == u.id } || u.id in (company(o.companyCode)?.engineers ?: emptyList()) ||
        "ADMIN" in u.roles

    private fun detail(req: Request): Any {
        val me = req.requireUser()
        val o = order(req.param("repairId")) ?: return fail(500, "工单不存在")
        if (!mayView(me, o)) return fail(500, "无权查看该工单")
        val c = company(o.companyCode)
        val engineers = (c?.engineers ?: emptyList()).mapNotNull { Backend.store.user(it) }
        val s = o.service
        val service = if (s == null) null else linkedMapOf(
            "id" to s.serviceId, "repairId" to o.id, "companyCode" to o.companyCode, "companyName" to o.companyName,
            "serverMoney" to money(s.serverMoney), "serverDescription" to orgName(o.belongOrgCode),
            "faultDescription" to s.faultDescription, "description" to s.description, "repairContent" to s.description,
            "mainEngineerName" to name(s.engineer), "mainEngineerPhone" to Backend.store.user(s.engineer)?.mobile,
            "serviceEngineerList" to engineers.map { linkedMapOf("realName" to it.realName, "phone" to it.mobile) },
            "paulState" to s.paulState, "feesPayable" to money(s.feesPayable), "actualCost" to money(s.actualCost),
            "serviceTime" to s.serviceTime, "fillinTime" to s.fillinTime,
            "serviceBeforeImgs" to s.serviceBeforeImgs, "serviceAfterImgs" to s.serviceAfterImgs,
            "costMap" to linkedMapOf(
                "maintenanceCosts" to s.costs.filter { it.costType == 1 }.map { costMap(s, it) },
                "equipmentCost" to s.costs.filter { it.costType == 2 }.map { costMap(s, it) },
            ),
        )
        val repair = LinkedHashMap(orderMap(o)).apply {
            put("createUser", o.createUser); put("status", o.status.toString()); put("categoryId", o.categoryId)
            put("templateId", TEMPLATE_IDS[o.node]); put("isScancode", o.isScancode)
            put("actualCost", o.service?.actualCost?.toInt())
            put("managerName", c?.linkman); put("managerPhone", c?.phone)
            put("acceptanceResult", o.assess?.let { if (it.isQualified == 1) "合格" else "不合格" })
        }
        val assess = o.assess?.let {
            linkedMapOf(
                "serviceId" to s?.serviceId, "serQuality" to it.serQuality, "serAttitude" to it.serAttitude,
                "resSpeed" to it.resSpeed, "content" to it.content, "isQualified" to it.isQualified,
                "createUser" to it.createUser, "createTime" to it.createTime, "repairId" to o.id,
            )
        }
        val records = o.steps.mapIndexed { i, st ->
            linkedMapOf(
                "id" to i + 1, "repairId" to o.id, "handleId" to st.handleId.toString(), "handleName" to st.handleName,
                "nextHandleIds" to st.nextHandleIds, "nextHandleNames" to st.nextHandleNames, "handleTime" to st.handleTime,
                "annotation" to st.annotation, "remark" to st.remark, "opinion" to st.opinion, "nodePageMark" to st.nodePageMark,
            )
        }
        return ok(
            linkedMapOf(
                "repairOrder" to repair, "serviceOrder" to service, "repairHandleRecordList" to records,
                "listInstc" to emptyList<Any>(), "admAssess" to assess, "handSignFile" to null,
            )
        )
    }

    private fun money(v: Double) = String.format("%.2f", v)

    private fun costMap(s: RepairService, c: RepairCost) = linkedMapOf(
        "serviceId" to s.serviceId, "costType" to c.costType, "description" to c.description,
        "number" to c.number, "sumPrice" to money(c.sumPrice),
    )

    private fun filterData(req: Request): Any {
        val me = req.requireUser()
        val type = req.int("type") ?: 1
        val mine = orders.filter { it.createUser == me.id || me.id in it.handlers }
        val states = STATUS_NAMES.filterKeys { tabOf(RepairOrderRec(status = it)) == type }
            .map { (k, v) -> linkedMapOf("dictKey" to k, "dictValue" to v) }
        val depts = mine.map { it.belongOrgCode }.distinct().mapNotNull { Backend.store.org(it) }
        val branches = mine.map { it.launchOrgCode }.distinct().mapNotNull { Backend.store.org(it) }
        return ok(
            linkedMapOf(
                "state" to states,
                "goodsBaseCategory" to categories.map { linkedMapOf("categoryId" to it.categoryId, "categoryName" to it.categoryName) },
                "deptList" to depts.map { linkedMapOf("orgCode" to it.code, "orgName" to it.name, "level" to it.level) },
                "branchList" to branches.map { linkedMapOf("orgCode" to it.code, "orgName" to it.name, "level" to it.level) },
            )
        )
    }

    // ---- the requester's actions ----

    private fun urge(req: Request): Any {
        val me = req.requireUser()
        val o = order(req.param("orderId")) ?: return fail(500, "工单不存在")
        if (o.createUser != me.id) return fail(500, "只有报修人可以催办")
        val mayUrge = o.node != "REJECT" && (o.status == 1 || o.status == 9 || (o.status == 2 && me.id !in o.handlers))
        if (!mayUrge) return fail(500, "当前状态不能催办")
        o.urge = 1
        return ok(msg = "催办成功")
    }

    private fun cancel(req: Request): Any {
        val me = req.requireUser()
        val o = order(req.param("repairId")) ?: return fail(500, "工单不存在")
        if (o.createUser != me.id) return fail(500, "只有报修人可以撤回")
        if (!isOpen(o) || o.status > 7) return fail(500, "当前状态不能撤回")
        val reason = req.param("annotation") ?: ""
        if (reason.isBlank()) return fail(500, "请输入撤回原因")
        o.steps.add(step(me, "撤回", reason, o))
        o.cancelReason = reason
        end(o, 13)
        return ok(msg = "撤回成功")
    }

    private fun exportPdf(req: Request): Any {
        val me = req.requireUser()
        val o = order(req.param("repairId")) ?: return fail(500, "工单不存在")
        if (!mayView(me, o)) return fail(500, "无权导出该工单")
        if (o.status != 11) return fail(500, "工单未完成，不能导出")
        return mail(me, "故障报修工单${o.id}", "故障报修工单${o.id}.pdf", 1)
    }

    private fun mail(me: User, subject: String, attachment: String, rows: Int): Any {
        if (me.email.isBlank()) return fail(500, "请先设置邮箱")
        mails.add(OrderMail(me.email, subject, attachment, rows, now()))
        return ok(msg = "已发送至邮箱${me.email}")
    }

    // ---- the handlers' steps ----

    /** Runs [step] when the token user handles the order in one of [nodes]; the row's status must still hold. */
    private fun act(req: Request, nodes: String, step: (RepairOrderRec, User, Request) -> Any): Any {
        val me = req.requireUser()
        val o = order(req.param("repairId") ?: req.jsonObject?.getAsJsonObject("serviceInfo")?.get("repairId")?.asString)
            ?: return fail(500, "工单不存在")
        if (me.id !in o.handlers || !isOpen(o)) return fail(500, "您不是该工单的当前处理人")
        if (o.node !in nodes.split(',')) return fail(500, "工单当前环节不能进行此操作")
        val status = req.int("status") ?: 0
        if (status > 0 && status != o.status) return fail(500, "工单状态已变化，请刷新后重试")
        return step(o, me, req)
    }

    private fun step(u: User, remark: String, annotation: String, o: RepairOrderRec, opinion: String = "") =
        RepairStep(u.id, u.realName, now(), remark, annotation, opinion, o.node)

    /** Moves [o] to [node] with [status], waiting on [handlers]; the step just taken names them. */
    private fun move(o: RepairOrderRec, status: Int, node: String, handlers: List<Int>) {
        o.status = status; o.node = node; o.urge = 0
        o.handlers = handlers.toMutableList()
        o.steps.lastOrNull()?.let { s ->
            s.nextHandleIds = handlers.joinToString(","); s.nextHandleNames = handlers.joinToString(",") { name(it) }
        }
    }

    private fun end(o: RepairOrderRec, status: Int) {
        move(o, status, "NodeEnd", emptyList()); o.endTime = now()
    }

    private fun annotation(req: Request, default: String = "") = req.param("annotation")?.takeIf { it.isNotBlank() } ?: default

    private fun engineers(o: RepairOrderRec) = company(o.companyCode)?.engineers ?: emptyList()

    private fun approveUnder(o: RepairOrderRec, me: User, req: Request): Any {
        val c = company(req.param("companyCode")) ?: return fail(500, "请选择维修公司")
        if (c !in companiesFor(o.belongOrgCode, o.categoryId)) return fail(500, "该维修公司不承接此类报修")
        o.companyCode = c.companyId; o.companyName = c.companyName; o.approver = me.id
        o.steps.add(step(me, "支行审核通过", annotation(req, "同意"), o))
        move(o, 2, "BXNodeApprovalBranch", listOf(seed.branchApprover))
        return ok(msg = "审批成功")
    }

    private fun approveBranch(o: RepairOrderRec, me: User, req: Request): Any {
        if (engineers(o).isEmpty()) return fail(500, "未指定维修公司")
        o.steps.add(step(me, "分行审核通过", annotation(req, "同意"), o))
        move(o, 3, "BXNodeContact", engineers(o))
        return ok(msg = "审批成功")
    }

    private fun reject(o: RepairOrderRec, me: User, req: Request): Any {
        val reason = annotation(req)
        if (reason.isBlank()) return fail(500, "请输入批注")
        o.steps.add(step(me, "驳回", reason, o))
        move(o, o.status, "REJECT", listOf(o.createUser))
        return ok(msg = "驳回成功")
    }

    private fun contacted(o: RepairOrderRec, me: User, req: Request): Any {
        o.steps.add(step(me, "已联系", annotation(req), o))
        move(o, 4, "BXNodeFillInOrder", engineers(o))
        return ok(msg = "操作成功")
    }

    private fun progress(o: RepairOrderRec, me: User, req: Request): Any {
        val note = annotation(req)
        if (note.isBlank()) return fail(500, "请输入进度说明")
        o.steps.add(step(me, "进度更新", note, o))
        o.urge = 0
        return ok(msg = "进度更新成功")
    }

    private fun fillIn(o: RepairOrderRec, me: User, req: Request): Any {
        val info = req.jsonObject?.getAsJsonObject("serviceInfo") ?: return fail(500, "维修单不能为空")
        fun str(k: String) = info.get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
        fun num(k: String) = info.get(k)?.takeIf { !it.isJsonNull }?.asDouble
        if (str("serviceTime").isBlank()) return fail(500, "请选择维修时间")
        if (str("faultDescription").isBlank()) return fail(500, "请输入故障原因")
        if (str("description").isBlank()) return fail(500, "请输入维修内容")
        val serverMoney = num("serverMoney") ?: return fail(500, "请输入上门服务费")
        val before = str("serviceBeforeImgs").split(',').filter { it.isNotBlank() }
        val after = str("serviceAfterImgs").split(',').filter { it.isNotBlank() }
        if (before.size > 5 || after.size > 5) return fail(500, "最多只能上传五张图片")
        val costs = info.getAsJsonArray("serviceCostDetailsList")?.map { it.asJsonObject }?.map {
            RepairCost(it.get("costType")?.asInt ?: 1, it.get("description")?.asString ?: "", it.get("number")?.asInt ?: 1,
                it.get("sumPrice")?.asDouble ?: 0.0)
        } ?: emptyList()
        val paulState = info.get("paulState")?.takeIf { !it.isJsonNull }?.asInt ?: 0
        val total = serverMoney + costs.sumOf { it.sumPrice }
        o.service = RepairService(
            serviceId = o.service?.serviceId ?: ("FW" + o.id.removePrefix("BX")), serviceTime = str("serviceTime"),
            faultDescription = str("faultDescription"), description = str("description"),
            serviceBeforeImgs = before.joinToString(","), serviceAfterImgs = after.joinToString(","),
            serverMoney = serverMoney, feesPayable = total, actualCost = if (paulState == 1) 0.0 else total,
            paulState = paulState, fillinTime = now(), engineer = me.id, costs = costs.toMutableList(),
        )
        o.steps.add(step(me, "填写维修单", str("description"), o))
        move(o, 8, "BXNodeConfirmed", listOf(if (o.approver != 0) o.approver else seed.branchApprover))
        return ok(msg = "维修单提交成功")
    }

    private fun confirm(o: RepairOrderRec, me: User, req: Request): Any {
        return when (val opinion = req.param("opinion")) {
            "确认无误" -> {
                o.steps.add(step(me, "确认无误", annotation(req), o, opinion))
                move(o, 9, "BXNodeInspect", listOf(o.createUser)); ok(msg = "确认成功")
            }
            "有异议" -> {
                o.steps.add(step(me, "有异议", annotation(req), o, opinion))
                move(o, 10, "BXNodeFillInOrder", engineers(o)); ok(msg = "已退回维修")
            }
            else -> fail(500, "请选择确认意见")
        }
    }

    private fun inspect(o: RepairOrderRec, me: User, req: Request): Any {
        val a = req.jsonObject?.getAsJsonObject("admAssess") ?: return fail(500, "请填写验收信息")
        fun int(k: String) = a.get(k)?.takeIf { !it.isJsonNull }?.asInt ?: 0
        val qualified = int("isQualified")
        o.assess = RepairAssess(qualified, int("serQuality"), int("serAttitude"), int("resSpeed"),
            a.get("content")?.takeIf { !it.isJsonNull }?.asString ?: "", me.id, now())
        if (qualified == 1) {
            o.steps.add(step(me, "验收合格", o.assess!!.content, o))
            end(o, 11)
        } else {
            o.steps.add(step(me, "验收不合格", o.assess!!.content, o))
            move(o, 10, "BXNodeFillInOrder", engineers(o))
        }
        return ok(msg = "验收成功")
    }

    private fun acknowledge(o: RepairOrderRec, me: User, req: Request): Any {
        o.steps.add(step(me, "已知悉", "", o))
        end(o, 13)
        return ok(msg = "操作成功")
    }

    // ---- the order tab's exports (O2) ----

    private fun exportTypes(req: Request): Any {
        req.requireUser()
        return ok(
            when (req.param("busType")) {
                "1" -> categories.map { linkedMapOf("typeName" to it.categoryName, "typeId" to it.categoryId.toString()) }
                "2" -> GoodsApi.categories.filter { it.isDel == 0 }.map { linkedMapOf("typeName" to it.categoryName, "typeId" to it.id.toString()) }
                "3" -> DeliveryApi.TARGET_TYPES.map { (k, v) -> linkedMapOf("typeName" to v, "typeId" to k) }
                "4" -> CostApi.subjects.filter { it.superSubjectId == null }
                    .map { linkedMapOf("typeName" to it.costSubject, "typeId" to it.subjectId.toString()) }
                else -> emptyList()
            }
        )
    }

    /** The user's finished orders of one business and detail type created in the range, mailed as a sheet. */
    private fun exportOrders(req: Request): Any {
        val me = req.requireUser()
        val start = day(req.param("startTime") ?: ""); val end = day(req.param("endTime") ?: "")
        if (start.isBlank() || end.isBlank()) return fail(500, "请选择时间范围")
        if (start > end) return fail(500, "开始时间不能晚于结束时间")
        val typeId = req.param("typeId") ?: return fail(500, "请选择详细类型")
        fun inRange(t: String) = day(t) in start..end
        val (title, rows) = when (req.param("busType")) {
            "1" -> "故障报修" to orders.count {
                it.createUser == me.id && it.status == 11 && it.categoryId.toString() == typeId && inRange(it.createTime)
            }
            "3" -> "物品派发" to DeliveryApi.orders.count {
                it.createUser == me.id && it.state == 5 && DeliveryApi.targetType(it) == typeId && inRange(it.createTime)
            }
            "2" -> "物品领用" to GoodsApi.requisitions.count {
                it.createUser == me.id && it.state == 7 && it.categoryId.toString() == typeId && inRange(it.createTime)
            }
            "4" -> "费用申请" to CostApi.applies.count {
                it.createUser == me.id && it.state == 5 && CostApi.rootOf(it.subjectId)?.subjectId.toString() == typeId && inRange(it.createTime)
            }
            else -> return fail(500, "暂不支持该业务类型导出")
        }
        return mail(me, "${title}工单导出", "${title}工单$start-$end.xlsx", rows)
    }

    private fun exportTodo(req: Request): Any {
        val me = req.requireUser()
        if (req.int("approvalId") != me.id) return fail(500, "用户信息不符")
        if ("LIST_DC" !in me.roles) return fail(500, "没有导出待办的权限")
        return mail(me, "待办工单导出", "待办工单${day(now())}.xlsx", todo(me).size + DeliveryApi.todo(me).size)
    }
}
