// Stand-in for the app's backend: complaints against a repair order's company and engineers, the company's answer (seeded) and the complainant's confirmation.
package backend

import com.google.gson.reflect.TypeToken

/** A step on a complaint (受理, 处理, 确认). */
class ComplaintStep(
    var handleId: Int = 0,
    var handleName: String = "",
    var handleTime: String = "",
    var operationCode: String = "",
    var operationName: String = "",
    var annotation: String = "",
    var remark: String = "",
)

/**
 * A complaint. [state]: 1 待处理 (filed), 2 确认中 (the company answered: result, rank 1-4, handler),
 * 3 已结束 (the complainant confirmed, with an optional comment). No app screen makes 1 → 2: seeds hold
 * answered complaints.
 */
class ComplaintRec(
    var id: String = "",
    var repairId: String = "",
    var createUser: Int = 0,
    var createTime: String = "",
    var reason: String = "",
    var remarkRepair: String = "",
    var complainImgs: String = "",
    var personIds: String = "",
    var personNames: String = "",
    var state: Int = 1,
    var result: String = "",
    var rank: Int? = null,
    var remarkService: String = "",
    var handleUser: Int = 0,
    var handleTime: String = "",
    var comment: String = "",
    var steps: MutableList<ComplaintStep> = ArrayList(),
)

private class ComplaintSeed(var complaints: MutableList<ComplaintRec> = ArrayList())

object ComplaintApi : Api {

    val STATE_NAMES = mapOf(1 to "待处理", 2 to "确认中", 3 to "已结束")
    /** The causes a complaint may name (the submit screen's choices). */
    val CAUSES = listOf("响应速度", "服务态度", "服务效率", "服务质量")

    /** Every complaint. */
    val complaints: MutableList<ComplaintRec> = ArrayList()
    private var seq = 0

    override fun reset() {
        complaints.clear()
        complaints.addAll(Seeds.load("complaint.json", TypeToken.get(ComplaintSeed::class.java)).complaints)
        seq = complaints.size
    }

    /** home_tsbx: the user's complaints the company has answered, waiting for confirmation. */
    override fun badges(user: User, counts: MutableMap<String, Int>) {
        counts["home_tsbx"] = (counts["home_tsbx"] ?: 0) + complaints.count { it.createUser == user.id && it.state == 2 }
    }

    override fun routes(r: Routes) {
        r.post("api-repair/complain/repairOrderList") { req ->
            val me = req.requireUser()
            val rows = complainable(me).sortedByDescending { it.createTime }.map { o ->
                linkedMapOf(
                    "id" to o.id, "orgAbbr" to RepairApi.orgAbbr(o.launchOrgCode), "statusName" to RepairApi.statusName(o),
                    "createTime" to o.createTime, "categoryName" to RepairApi.category(o.categoryId)?.categoryName,
                    "companyName" to o.companyName,
                )
            }
            page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
        }
        r.get("api-repair/complain/findUserByRepair") { req ->
            val me = req.requireUser()
            val o = complainable(me).firstOrNull { it.id == req.param("repairId") } ?: return@get fail(500, "该工单不能投诉")
            ok(engineers(o).map { linkedMapOf("id" to it.id, "realName" to it.realName) })
        }
        r.post("api-repair/complain/addComplain", ::add)
        r.post("api-repair/complain/unfinishedComplainList") { req -> list(req, setOf(1, 2)) }
        r.post("api-repair/complain/finishedComplainList") { req -> list(req, setOf(3)) }
        r.get("api-repair/complain/searchAdmComplainById", ::detail)
        r.post("api-repair/complain/confirm", ::confirm)
    }

    fun complaint(id: String?): ComplaintRec? = complaints.firstOrNull { it.id == id }

    /** The user's repair orders a company worked on (not aborted): the ones a complaint may name. */
    fun complainable(u: User): List<RepairOrderRec> =
        RepairApi.orders.filter { it.createUser == u.id && it.companyCode != null && it.status != 13 }

    private fun engineers(o: RepairOrderRec): List<User> =
        (RepairApi.company(o.companyCode)?.engineers ?: emptyList()).mapNotNull { Backend.store.user(it) }

    private fun add(req: Request): Any {
        val me = req.requireUser()
        val o = complainable(me).firstOrNull { it.id == req.param("repairId") } ?: return fail(500, "该工单不能投诉")
        val reasons = (req.param("reason") ?: "").split(',').filter { it.isNotBlank() }
        if (reasons.isEmpty()) return fail(500, "请选择投诉原因")
        if (reasons.any { it !in CAUSES }) return fail(500, "投诉原因不正确")
        val images = (req.param("complainImgs") ?: "").split(',').filter { it.isNotBlank() }
        if (images.size > 3) return fail(500, "最多只能上传三张图片")
        val ids = (req.param("personIds") ?: "").split(',').filter { it.isNotBlank() }
        val known = engineers(o).associateBy { it.id.toString() }
        if (ids.any { it !in known }) return fail(500, "投诉人员不属于该工单的维修公司")
        val c = ComplaintRec(
            id = "TS" + (20240000 + ++seq), repairId = o.id, createUser = me.id, createTime = now(),
            reason = reasons.joinToString(","), remarkRepair = req.param("remarkRepair") ?: "",
            complainImgs = images.joinToString(","), personIds = ids.joinToString(","),
            personNames = ids.joinToString(",") { known.getValue(it).realName },
        )
        c.steps.add(ComplaintStep(me.id, me.realName, c.createTime, "ADD", "发起投诉", c.remarkRepair))
        complaints.add(c)
        return linkedMapOf("code" to 200, "msg" to "投诉成功", "data" to c.id)
    }

    private fun row(c: ComplaintRec): Map<String, Any?> {
        val o = RepairApi.order(c.repairId)
        val creator = Backend.store.user(c.createUser)
        val org = Backend.store.org(creator?.orgCode)
        return linkedMapOf(
            "id" to c.id, "repairId" to c.repairId, "complainCompany" to o?.companyCode, "complainCompanyName" to o?.companyName,
            "createTime" to c.createTime, "createUser" to c.createUser, "createUserName" to creator?.realName,
            "mobile" to creator?.mobile, "orgCode" to org?.code, "orgName" to org?.name, "orgAbbr" to RepairApi.orgAbbr(org?.code),
            "personIds" to c.personIds, "personNames" to c.personNames, "reason" to c.reason, "remarkRepair" to c.remarkRepair,
            "result" to c.result, "state" to c.state, "stateName" to STATE_NAMES[c.state],
        )
    }

    private fun list(req: Request, states: Set<Int>): Any {
        val me = req.requireUser()
        val rows = complaints.filter { it.createUser == me.id && it.state in states }.sortedByDescending { it.createTime }.map(::row)
        return page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
    }

    private fun detail(req: Request): Any {
        val me = req.requireUser()
        val c = complaint(req.param("id")) ?: return fail(500, "投诉单不存在")
        if (c.createUser != me.id && "ADMIN" !in me.roles) return fail(500, "无权查看该投诉单")
        val handler = Backend.store.user(c.handleUser)
        val complain = LinkedHashMap(row(c)).apply {
            put("complainImgs", c.complainImgs); put("rank", c.rank); put("remarkService", c.remarkService)
            put("comment", c.comment); put("handleName", handler?.realName); put("handleMobile", handler?.mobile)
            put("handleTime", c.handleTime.ifBlank { null })
        }
        val record = c.steps.mapIndexed { i, s ->
            linkedMapOf(
                "id" to i + 1, "complainId" to c.id, "handleId" to s.handleId, "handleName" to s.handleName,
                "handleTime" to s.handleTime, "operationCode" to s.operationCode, "operationName" to s.operationName,
                "annotation" to s.annotation, "remark" to s.remark,
            )
        }
        return linkedMapOf("code" to 200, "msg" to "操作成功", "data" to linkedMapOf("complain" to complain, "record" to record))
    }

    /** The complainant closes an answered complaint (2 → 3) with an optional comment. */
    private fun confirm(req: Request): Any {
        val me = req.requireUser()
        val c = complaint(req.param("id")) ?: return fail(500, "投诉单不存在")
        if (c.createUser != me.id) return fail(500, "只有投诉人可以确认")
        if (c.state != 2) return fail(500, "投诉单当前状态不能确认")
        c.comment = req.param("comment") ?: ""
        c.state = 3
        c.steps.add(ComplaintStep(me.id, me.realName, now(), "CONFIRM", "确认结果", c.comment))
        return linkedMapOf("code" to 200, "msg" to "确认成功", "data" to c.id)
    }
}
