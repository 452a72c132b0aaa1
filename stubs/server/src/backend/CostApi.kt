// Stand-in for the app's backend: cost applications through their nodes, subjects, indicator plans and their changes, cost statistics and rankings, exports as mails.
package backend

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class CostSubjectRec(
    var subjectId: Int = 0,
    var costSubject: String = "",
    /** 1 严控 (strict), 2 定额 (quota), 3 基本 (base; never planned). */
    var costType: Int = 3,
    var rank: Int = 1,
    var superSubjectId: Int? = null,
    /** The org kind that applies for it: 1 department, 2 sub-branch or outlet. */
    var type: Int = 2,
    /** Borne by several orgs (分摊). */
    var share: Boolean = false,
)

class PlanDetailRec(
    var planDetailId: String = "",
    var subjectId: Int = 0,
    var subjectCost: Double = 0.0,
    var specialCost: Double = 0.0,
    /** Cumulative progress in percent; the fourth quarter is always 100. */
    var firstQuarter: Double = 0.0,
    var secondQuarter: Double = 0.0,
    var thirdQuarter: Double = 0.0,
) {
    val total get() = subjectCost + specialCost
    fun cum(q: Int) = when (q) { 1 -> firstQuarter; 2 -> secondQuarter; 3 -> thirdQuarter; else -> 100.0 }
}

class PlanRec(
    var planId: String = "",
    var year: String = "",
    /** The planned org: a department (type 1) or a sub-branch (type 2). */
    var orgCode: String = "",
    var type: Int = 2,
    var createOrgCode: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var createTime: String = "",
    var updateTime: String = "",
    var details: MutableList<PlanDetailRec> = ArrayList(),
)

class PlanHistoryRec(
    val id: String, val planId: String, val planDetailId: String, val subjectId: Int, val changeType: Int,
    val changeReason: String, val createUser: String, val createUserName: String, val createTime: String,
    val before: List<String?>, val after: List<Double>,
    val beforeSpecialCost: Double, val costSpending: Double, val specialCost: Double, val sumSpecialCost: Double,
)

class ShareRec(
    var shareId: String = "",
    var shareOrg: String = "",
    var shareCost: Double = 0.0,
    var confirmed: Boolean = false,
    var handler: Int = 0,
)

class ApplyRecordRec(
    var id: String = "",
    var nodeMark: String = "",
    var remark: String = "",
    var handleId: Int = 0,
    var handleName: String = "",
    var annotation: String = "",
    var handleTime: String = "",
)

class ApplyRec(
    var applyId: String = "",
    var subjectId: Int = 0,
    var subjectName: String = "",
    var applyReason: String = "",
    var applyCost: Double = 0.0,
    var oaTitanic: String = "",
    var createUser: Int = 0,
    var createUserName: String = "",
    var createOrg: String = "",
    var createTime: String = "",
    /** 3 = apportioned over [shares]. */
    var applyType: Int = 1,
    var state: Int = 1,
    var nodeMark: String = "",
    var approvalId: Int? = null,
    var urge: Int = 0,
    var actualCost: Double? = null,
    var finishTime: String? = null,
    var cancelReason: String? = null,
    var cancelTime: String? = null,
    var invalidReason: String? = null,
    var invalidTime: String? = null,
    var shares: MutableList<ShareRec> = ArrayList(),
    var records: MutableList<ApplyRecordRec> = ArrayList(),
)

object CostApi : Api {

    private const val LEADER = "COST_LEADER"
    private const val FINANCE = "COST_FINANCE"
    private const val OPS = "COST_OPS"
    private const val MODIFY_AUTH = "order_fysq_upd_sub"

    /** Status groups of the requester's list (selectState): 1 未完成, 2 已完成, 3 已中止. */
    private val GROUPS = mapOf(1 to listOf(1, 2, 3, 4, 7), 2 to listOf(5), 3 to listOf(6, 8, 9))
    private val STATE_NAMES = mapOf(
        1 to "待审批", 2 to "审批中", 3 to "待复核", 4 to "待分摊确认", 5 to "已完成",
        6 to "已作废", 7 to "已驳回", 8 to "已中止", 9 to "已撤回",
    )
    private val DEAL_NODES = listOf("FirDealWith", "SecDealWith", "FirSecondDealWith")
    private val CONFIRM_NODES = listOf("FirConfirm", "SecConfirm", "FirUpdconfirm", "SecUpdconfirm")

    var subjects: MutableList<CostSubjectRec> = ArrayList()
    var plans: MutableList<PlanRec> = ArrayList()
    var history: MutableList<PlanHistoryRec> = ArrayList()
    var applies: MutableList<ApplyRec> = ArrayList()
    private var seq = 0

    private val D = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun reset() {
        val year = LocalDate.now().year
        fun dated(name: String) = (Seeds.text(name) ?: error("seed file missing: $name"))
            .replace("{Y}", "$year").replace("{Y-1}", "${year - 1}").replace("{NOW}", now())
        subjects = Seeds.list("cost_subjects.json")
        plans = gson.fromJson(dated("cost_plans.json"), object : TypeToken<MutableList<PlanRec>>() {}.type)
        applies = gson.fromJson(dated("cost_applies.json"), object : TypeToken<MutableList<ApplyRec>>() {}.type)
        history = ArrayList()
        seq = 0
        plans.forEach { it.updateTime = it.updateTime.ifEmpty { it.createTime } }
        applies.forEach { a ->
            a.subjectName = subjectPath(a.subjectId)
            a.shares.forEachIndexed { i, s ->
                if (s.shareId.isEmpty()) s.shareId = "${a.applyId}-${i + 1}"
                s.handler = shareHandler(s.shareOrg)
            }
            if (a.state in GROUPS.getValue(1)) a.approvalId = handlerOf(a, a.nodeMark)
            if (a.records.none { it.remark == "提交申请" }) {
                a.records.add(0, ApplyRecordRec("", "Create", "提交申请", a.createUser, a.createUserName, "", a.createTime))
            }
            a.records.forEachIndexed { i, r ->
                if (r.id.isEmpty()) r.id = "${a.applyId}-R${i + 1}"
                if (r.handleName.isEmpty()) r.handleName = Backend.store.user(r.handleId)?.realName ?: ""
            }
        }
    }

    override fun badges(user: User, counts: MutableMap<String, Int>) {
        counts["home_fysq"] = (counts["home_fysq"] ?: 0) + applies.count { pendingShare(it, user.id) != null || isHandler(it, user.id) }
    }

    override fun routes(r: Routes) {
        val c = "api-cost/costApply/"
        r.post(c + "addCostApply", ::addCostApply)
        r.post(c + "selectCostApplyHandleList", ::handleList)
        r.post(c + "selectCostApplyInfoList", ::myList)
        r.get(c + "applyScreen", ::screen)
        r.post(c + "selectApplyInfo") { req ->
            req.requireUser()
            val a = apply(req) ?: return@post fail(500, "费用申请不存在")
            ok(view(a, req.param("orgCode"), full = true))
        }
        (DEAL_NODES + CONFIRM_NODES).forEach { node -> r.post(c + "apply$node") { req -> step(req, node) } }
        r.post(c + "applySecNodeShare", ::shareConfirm)
        r.post(c + "applyNodeRejected", ::acknowledge)
        r.post(c + "applyFirChangePlan/rejected", ::financeReject)
        r.post(c + "applyFirChangePlan/IndicatorsChange") { req -> changePlanAtNode(req, progress = true) }
        r.post(c + "applyFirChangePlan/changePlanCost") { req -> changePlanAtNode(req, progress = false) }
        r.post(c + "repealCostApply", ::withdraw)
        r.get(c + "urge", ::urge)
        r.post(c + "quarterApplyInfoCheck", ::quarterCheck)
        r.post(c + "updApplyInfoCheck", ::modifyCheck)
        r.post(c + "updApplyInfoInvalid", ::void)
        r.post(c + "updApplyInfoChange") { req -> modifyWithPlanChange(req, progress = true) }
        r.post(c + "updApplyInfoAdditional") { req -> modifyWithPlanChange(req, progress = false) }

        r.post("api-cost/costSubjectInfoController/getSubjectList") { req -> req.requireUser(); ok(subjectList(req, share = false)) }
        r.post("api-cost/costSubjectInfoController/getShareSubjectList") { req -> req.requireUser(); ok(subjectList(req, share = true)) }
        r.get("api-base/orgInfo/selectSuperOrgLowerOrg") { req ->
            req.requireUser()
            ok(orgsOfLevel(req.param("orgCode"), 3).map(::apportionBank))
        }
        r.get("api-base/orgInfo/selectRankLowerOrg") { req ->
            req.requireUser()
            ok(orgsOfLevel(req.param("orgCode"), req.int("level") ?: 3).map(::apportionBank))
        }

        val p = "api-cost/CostPlanInfoController/"
        r.get(p + "selectSubjectType", ::plannableSubjects)
        r.post(p + "addPlanInfo", ::addPlan)
        r.get(p + "selectPlanInfo", ::planList)
        r.get(p + "selectOrgAndYear", ::planYearsAndOrgs)
        r.post(p + "selectPlanInfoDetails", ::planDetails)
        r.post(p + "resizePage", ::planSubjects)
        r.post(p + "resizePageT", ::planSubjectDetail)
        r.post(p + "resizePlanInfo") { req -> changePlanItself(req, progress = true) }
        r.post(p + "addToPlan") { req -> changePlanItself(req, progress = false) }
        r.post(p + "toConditionChangeHistory", ::changeHistory)

        val s = "api-cost/CostStatisticsController/"
        r.post(s + "totalCostS", ::homeTotal)
        r.post(s + "totalCostRankingY", ::provinceRanking)
        r.post(s + "costStatistics") { req -> orgOverview(req) }
        r.post(s + "costStatisticsZH") { req -> orgOverview(req) }
        r.post(s + "getPlanCostInQua", ::quarterPlan)
        r.post(s + "getSumCostInQua") { req ->
            req.requireUser()
            val q = req.int("quarter") ?: 1
            ok(sumCostMap(scopeOrgs(req), quarterPeriod(year(req), q)))
        }
        r.post(s + "totalCostRankFH") { req -> orgRanking(req) }
        r.post(s + "getCostRankFID") { req -> orgRanking(req) }
        r.post(s + "subCostRankingSH") { req -> subjectRanking(req) }
        r.post(s + "subCostRankJ") { req -> subjectRanking(req) }
        r.post(s + "getCostRankWD") { req -> outletSubjectRanking(req) }
        r.post(s + "getCostRankWj") { req -> outletSubjectRanking(req) }
        r.post(s + "totalCostRankWD") { req -> outletRanking(req) }
        r.post(s + "getCostRankWDJ") { req -> outletRanking(req) }
        r.post(s + "costRankSubMXP") { req -> subjectPerOrg(req, withPlan = true) }
        r.post(s + "costRankSubMX") { req -> subjectPerOrg(req, withPlan = false) }
        r.post(s + "costRankMXPJ") { req -> subjectPerOrg(req, withPlan = true) }
        r.post(s + "costRankSubMXJ") { req -> subjectPerOrg(req, withPlan = false) }
        r.post(s + "getCostRankMXZ") { req -> subjectExpense(req) }
        r.post(s + "getCostRankMZJ") { req -> subjectExpense(req) }
        r.post(s + "querySHCostApplyExcel") { req -> export(req, "省行费用统计") }
        r.post(s + "queryFHCostApplyExcel") { req -> export(req, "分行费用统计") }
        r.post(s + "queryOrgLowerCostApplyExcel") { req -> export(req, "支行费用统计") }
        r.post(s + "queryBankCostApplyExcel") { req -> export(req, "费用统计") }
    }

    // ---- orgs, subjects, people ----

    private fun org(code: String?) = Backend.store.org(code)
    private fun orgName(code: String?) = org(code)?.name ?: ""
    private fun subtreeCodes(code: String?): Set<String> = Backend.store.subtree(code ?: "").map { it.code }.toSet()

    /** The org and its ancestors, nearest first. */
    private fun ancestry(code: String?): List<Org> {
        val out = ArrayList<Org>()
        var o = org(code)
        while (o != null && o !in out) { out.add(o); o = org(o.parentCode) }
        return out
    }

    /** The branch (分行) an org belongs to: its nearest ancestor of level 1 that has a parent. */
    private fun branchOf(code: String?): Org? = ancestry(code).firstOrNull { it.level == 1 && it.parentCode.isNotEmpty() }
        ?: ancestry(code).lastOrNull()

    /** Orgs of [level] inside the branch of [code]. */
    private fun orgsOfLevel(code: String?, level: Int): List<Org> =
        Backend.store.subtree(branchOf(code)?.code ?: "").filter { it.level == level }

    private fun apportionBank(o: Org) = linkedMapOf("id" to o.id, "orgCode" to o.code, "orgName" to o.name)

    /** The first user holding [role] in the subtree of the org's nearest ancestor that has one. */
    private fun userWithRole(orgCode: String, role: String): User? {
        for (a in ancestry(orgCode)) {
            val codes = subtreeCodes(a.code)
            Backend.store.users.firstOrNull { role in it.roles && it.orgCode in codes }?.let { return it }
        }
        return null
    }

    private fun handlerOf(a: ApplyRec, node: String): Int? = when (node) {
        in DEAL_NODES -> userWithRole(a.createOrg, LEADER)?.id
        "FirChangePlan" -> userWithRole(a.createOrg, FINANCE)?.id
        in CONFIRM_NODES, "NodeRejected" -> userWithRole(a.createOrg, OPS)?.id
        else -> null
    }

    /** A share is confirmed by a user of the share org, else by the operations reviewer. */
    private fun shareHandler(shareOrg: String): Int =
        Backend.store.users.firstOrNull { it.orgCode == shareOrg }?.id ?: userWithRole(shareOrg, OPS)?.id ?: 0

    private fun userName(id: Int?) = Backend.store.user(id)?.realName ?: ""

    private fun subject(id: Int?) = subjects.firstOrNull { it.subjectId == id }
    private fun children(id: Int) = subjects.filter { it.superSubjectId == id }
    private fun subjectTree(id: Int): Set<Int> = setOf(id) + children(id).flatMap { subjectTree(it.subjectId) }
    fun rootOf(id: Int): CostSubjectRec? {
        var s = subject(id)
        while (s?.superSubjectId != null) s = subject(s.superSubjectId)
        return s
    }
    private fun subjectPath(id: Int): String {
        val names = ArrayList<String>()
        var s = subject(id)
        while (s != null) { names.add(0, s.costSubject); s = subject(s.superSubjectId) }
        return names.joinToString("-")
    }

    private fun subjectView(s: CostSubjectRec) = linkedMapOf(
        "subjectId" to s.subjectId, "costType" to s.costType, "costSubject" to s.costSubject, "type" to s.type,
        "superSubjectId" to s.superSubjectId, "rank" to s.rank, "orgCode" to "", "createUser" to 0,
        "createTime" to "", "isDel" to 0, "planDetaId" to null, "cost" to "", "subData2" to "",
    )

    /** Children of `subjectId` (or the first level) at `rank`; `type` narrows to a kind of org. */
    private fun subjectList(req: Request, share: Boolean): List<Map<String, Any?>> {
        val rank = req.int("rank") ?: 1
        val parent = req.int("subjectId")
        val type = req.int("type")
        return subjects.filter {
            it.share == share && it.rank == rank && (parent == null || it.superSubjectId == parent) &&
                (type == null || it.type == type)
        }.map(::subjectView)
    }

    // ---- time and money ----

    private fun date(text: String?): LocalDate? = text?.takeIf { it.length >= 10 }?.let {
        runCatching { LocalDate.parse(it.substring(0, 10), D) }.getOrNull()
    }

    private fun quarterOf(d: LocalDate) = (d.monthValue - 1) / 3 + 1
    private val today get() = LocalDate.now()
    private fun yearPeriod(y: Int) = LocalDate.of(y, 1, 1)..LocalDate.of(y, 12, 31)
    private fun quarterPeriod(y: Int, q: Int): ClosedRange<LocalDate> {
        val start = LocalDate.of(y, (q - 1) * 3 + 1, 1)
        return start..start.plusMonths(3).minusDays(1)
    }
    private fun year(req: Request) = req.param("year")?.toIntOrNull() ?: today.year
    private fun r2(x: Double) = Math.round(x * 100) / 100.0
    private fun pct(part: Double, whole: Double) = if (whole == 0.0) 0.0 else r2(part * 100 / whole)
    private fun money(x: Double) = "%.2f".format(x)

    /** What each finished application spent, and where: apportioned ones by share org. */
    private fun attributions(a: ApplyRec): List<Pair<String, Double>> =
        if (a.applyType == 3 && a.shares.isNotEmpty()) a.shares.map { it.shareOrg to it.shareCost }
        else listOf(a.createOrg to (a.actualCost ?: a.applyCost))

    /**
     * Spend of finished applications booked in [period] by orgs of [orgs] on subjects of
     * [subjectIds] (all when null) of [costType] (all when null).
     */
    private fun spend(
        orgs: Set<String>, period: ClosedRange<LocalDate>, subjectIds: Set<Int>? = null,
        costType: Int? = null, except: ApplyRec? = null,
    ): Double {
        var sum = 0.0
        for (a in applies) {
            if (a.state != 5 || a === except) continue
            val d = date(a.finishTime) ?: continue
            if (d !in period) continue
            if (subjectIds != null && a.subjectId !in subjectIds) continue
            if (costType != null && rootOf(a.subjectId)?.costType != costType) continue
            sum += attributions(a).filter { it.first in orgs }.sumOf { it.second }
        }
        return r2(sum)
    }

    /** The org whose plan covers an application of [orgCode]: a department or a sub-branch. */
    private fun planOrg(orgCode: String): Org? = ancestry(orgCode).firstOrNull { it.level == 2 || it.level == 3 }

    private fun planOf(orgCode: String?, y: Int) = plans.firstOrNull { it.orgCode == orgCode && it.year == "$y" }

    private fun planDetailFor(orgCode: String, subjectId: Int, y: Int = today.year): Pair<PlanRec, PlanDetailRec>? {
        val plan = planOf(planOrg(orgCode)?.code, y) ?: return null
        val root = rootOf(subjectId) ?: return null
        val d = plan.details.firstOrNull { it.subjectId == root.subjectId } ?: return null
        return plan to d
    }

    private fun detailById(id: String?): Pair<PlanRec, PlanDetailRec>? {
        for (p in plans) p.details.firstOrNull { it.planDetailId == id }?.let { return p to it }
        return null
    }

    /** Money spent on a plan detail's subject by its org from the year's start up to today. */
    private fun detailSpend(plan: PlanRec, d: PlanDetailRec, except: ApplyRec? = null): Double {
        val y = plan.year.toInt()
        val to = if (y == today.year) today else LocalDate.of(y, 12, 31)
        return spend(subtreeCodes(plan.orgCode), LocalDate.of(y, 1, 1)..to, subjectTree(d.subjectId), except = except)
    }

    /** The quarter a plan is judged in: the current one in the current year, else the year's last or first. */
    private fun currentQuarter(plan: PlanRec): Int {
        val y = plan.year.toInt()
        return when {
            y == today.year -> quarterOf(today)
            y < today.year -> 4
            else -> 1
        }
    }

    /** 季度剩余: the cumulative plan up to the current quarter less what was spent this year. */
    private fun remain(plan: PlanRec, d: PlanDetailRec, except: ApplyRec? = null): Double =
        r2(d.total * d.cum(currentQuarter(plan)) / 100 - detailSpend(plan, d, except))

    // ---- applications ----

    private fun apply(req: Request) = applies.firstOrNull { it.applyId == (req.param("applyId") ?: req.param("orderId")) }

    private fun pendingShare(a: ApplyRec, userId: Int): ShareRec? =
        if (a.nodeMark == "SecNodeShare" && a.state == 4) a.shares.firstOrNull { !it.confirmed && it.handler == userId } else null

    private fun isHandler(a: ApplyRec, userId: Int) =
        a.state in GROUPS.getValue(1) && a.nodeMark != "SecNodeShare" && a.approvalId == userId

    private fun record(a: ApplyRec, node: String, remark: String, user: User, annotation: String?) {
        a.records.add(ApplyRecordRec("${a.applyId}-R${a.records.size + 1}", node, remark, user.id, user.realName, annotation ?: "", now()))
    }

    private fun moveTo(a: ApplyRec, node: String, state: Int) {
        a.nodeMark = node
        a.state = state
        a.approvalId = handlerOf(a, node)
        a.urge = 0
    }

    private fun finish(a: ApplyRec) {
        a.nodeMark = "End"
        a.state = 5
        a.approvalId = null
        a.urge = 0
        a.finishTime = now()
    }

    private fun orgType(a: ApplyRec) = subject(a.subjectId)?.type

    /** The application as CostApplyData reads it; [orgCode] picks the caller's share. */
    private fun view(a: ApplyRec, orgCode: String?, full: Boolean, share: ShareRec? = null): Map<String, Any?> {
        val mine = share ?: a.shares.firstOrNull { it.shareOrg == orgCode }.takeIf { a.applyType == 3 }
        val plan = planDetailFor(a.createOrg, a.subjectId, date(a.createTime)?.year ?: today.year)
        val records = a.records.map {
            linkedMapOf(
                "annotation" to it.annotation, "applyId" to a.applyId, "handleId" to it.handleId.toString(),
                "handleName" to it.handleName, "handleTime" to it.handleTime, "id" to it.id,
                "nodeMark" to it.nodeMark, "remark" to it.remark,
            )
        }
        val last = a.records.lastOrNull()
        return linkedMapOf(
            "actualCost" to a.actualCost, "actualCostFormat" to (a.actualCost?.let(::money) ?: ""),
            "applyCost" to a.applyCost, "applyCostFormat" to money(a.applyCost), "applyId" to a.applyId,
            "applyReason" to a.applyReason, "applyType" to a.applyType,
            "approvalId" to (a.approvalId?.toString() ?: ""), "approvalName" to userName(a.approvalId),
            "cancelReason" to (a.cancelReason ?: ""), "cancelTime" to (a.cancelTime ?: ""), "change" to "",
            "createOrg" to a.createOrg, "createOrgName" to orgName(a.createOrg), "createTime" to a.createTime,
            "createUser" to a.createUser, "replaceUser" to a.createUser, "replaceUserName" to a.createUserName,
            "createUserName" to a.createUserName, "endTime" to (a.finishTime ?: a.cancelTime ?: ""),
            "handleId" to (last?.handleId?.toString() ?: ""), "handleInfoId" to a.records.size,
            "handleName" to (last?.handleName ?: ""), "handleTime" to (last?.handleTime ?: ""),
            "invalidReason" to (a.invalidReason ?: ""), "invalidTime" to (a.invalidTime ?: ""),
            "isInvalid" to if (a.state == 6) 1 else 0,
            "list" to a.shares.map { linkedMapOf("shareCost" to it.shareCost, "shareOrgName" to orgName(it.shareOrg)) },
            "nodeMark" to a.nodeMark, "oaTitanic" to a.oaTitanic, "orgAbbr" to orgName(a.createOrg),
            "orgType" to orgType(a), "planDetailId" to (plan?.second?.planDetailId ?: ""),
            // A list row reads two records: a pending application's last is its waiting step.
            "recordList" to if (full) records else (records + waiting(a)).takeLast(2).takeIf { it.size == 2 },
            "remainCost" to plan?.let { remain(it.first, it.second) },
            "shareId" to mine?.shareId, "shareInfo" to mine?.let { linkedMapOf("shareCost" to it.shareCost, "shareOrgName" to orgName(it.shareOrg)) },
            "shareOrgCode" to (mine?.shareOrg ?: ""), "state" to a.state, "stateName" to stateName(a),
            "subjectId" to a.subjectId, "subjectName" to a.subjectName,
            "superSubjectName" to (rootOf(a.subjectId)?.costSubject ?: ""), "urge" to a.urge,
        )
    }

    private fun waiting(a: ApplyRec) = if (a.state !in 1..4) emptyList() else listOf(linkedMapOf<String, Any?>(
        "applyId" to a.applyId, "handleName" to userName(a.approvalId), "nodeMark" to a.nodeMark, "remark" to stateName(a),
    ))

    private fun stateName(a: ApplyRec) = when (a.nodeMark) {
        "FirChangePlan" -> "待变更计划"
        else -> STATE_NAMES[a.state] ?: ""
    }

    /** The filter keys of OrderCostFilterActivity. */
    private fun matchesFilter(a: ApplyRec, req: Request): Boolean {
        val created = date(a.createTime)
        date(req.param("startTime"))?.let { if (created == null || created < it) return false }
        date(req.param("endTime"))?.let { if (created == null || created > it) return false }
        req.int("orderState")?.let { if (a.state != it) return false }
        req.int("subjectId")?.let { if (a.subjectId !in subjectTree(it)) return false }
        req.param("selectOrg")?.takeIf { it.isNotBlank() }?.let { sel ->
            val codes = sel.split(',').flatMap { subtreeCodes(it.trim()) }.toSet()
            if (a.createOrg !in codes) return false
        }
        return true
    }

    private fun newestFirst(list: List<ApplyRec>) = list.sortedByDescending { it.createTime }

    /** The applications waiting for the caller (approvalId), with the caller's share at SecNodeShare. */
    private fun handleList(req: Request): Any {
        val me = req.requireUser()
        val id = req.int("approvalId") ?: me.id
        val rows = newestFirst(applies.filter { (isHandler(it, id) || pendingShare(it, id) != null) && matchesFilter(it, req) })
            .map { view(it, Backend.store.user(id)?.orgCode, full = false, share = pendingShare(it, id)) }
        return page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
    }

    /** The caller's own applications in one status group. */
    private fun myList(req: Request): Any {
        val me = req.requireUser()
        val id = req.int("loginPersonId") ?: me.id
        val states = GROUPS[req.int("selectState") ?: 1] ?: GROUPS.getValue(1)
        val rows = newestFirst(applies.filter { it.createUser == id && it.state in states && matchesFilter(it, req) })
            .map { view(it, me.orgCode, full = false) }
        return page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
    }

    /** The filter choices for a status group (type). */
    private fun screen(req: Request): Any {
        val me = req.requireUser()
        val states = GROUPS[req.int("type") ?: 1] ?: GROUPS.getValue(1)
        fun org(o: Org) = linkedMapOf("id" to o.id, "orgCode" to o.code, "orgName" to o.name, "level" to o.level, "orgAbbr" to o.name)
        return ok(
            linkedMapOf(
                "state" to states.map { linkedMapOf("id" to it, "dictKey" to it, "dictValue" to STATE_NAMES[it]) },
                "subject" to subjects.filter { it.rank == 1 }.map(::subjectView),
                "deptList" to orgsOfLevel(me.orgCode, 2).map(::org),
                "branchList" to orgsOfLevel(me.orgCode, 3).map(::org),
            )
        )
    }

    /** A new application, refused when a strictly controlled subject exceeds its quarter remainder. */
    private fun addCostApply(req: Request): Any {
        val me = req.requireUser()
        val s = subject(req.int("subjectId")) ?: return fail(500, "请选择申请科目")
        val cost = req.param("applyCost")?.toDoubleOrNull() ?: return fail(500, "请输入申请金额")
        if (cost <= 0) return fail(500, "申请金额必须大于0")
        if (req.param("applyReason").isNullOrBlank()) return fail(500, "请输入申请事由")
        val createOrg = req.param("createOrg") ?: me.orgCode
        val a = ApplyRec(
            applyId = "FY%s%03d".format(today.format(DateTimeFormatter.BASIC_ISO_DATE), ++seq), subjectId = s.subjectId,
            subjectName = subjectPath(s.subjectId), applyReason = req.param("applyReason") ?: "", applyCost = r2(cost),
            oaTitanic = req.param("oaTitanic") ?: "", createUser = me.id, createUserName = me.realName,
            createOrg = createOrg, createTime = now(),
        )
        val list = req.jsonObject?.getAsJsonArray("list")
        if (list != null && list.size() > 0) {
            a.applyType = 3
            list.forEachIndexed { i, e ->
                val o = e.asJsonObject
                val org = o.get("shareOrg")?.asString ?: ""
                a.shares.add(ShareRec("${a.applyId}-${i + 1}", org, r2(o.get("shareCost")?.asString?.toDoubleOrNull() ?: 0.0), false, shareHandler(org)))
            }
            if (r2(a.shares.sumOf { it.shareCost }) != a.applyCost) return fail(500, "入账金额之和需等于申请金额")
        }
        val planned = if (a.applyType == 3) null else planDetailFor(createOrg, s.subjectId)
        val root = rootOf(s.subjectId)
        var overBudget = false
        if (root != null && root.costType != 3 && a.applyType != 3) {
            val left = planned?.let { remain(it.first, it.second) } ?: 0.0
            if (cost > left) {
                if (root.costType == 1) {
                    return fail(501, "${root.costSubject}为严控费用，申请金额${money(cost)}元超出本季度剩余${money(left)}元，不能提交")
                }
                overBudget = true
            }
        }
        record(a, "Create", "提交申请", me, null)
        if (overBudget) moveTo(a, "FirDealWith", 1) else moveTo(a, "SecDealWith", 1)
        applies.add(a)
        return ok("", "提交申请成功！")
    }

    private fun checkHandler(a: ApplyRec?, node: String, me: User): ApplyRec {
        if (a == null) throw ApiError(500, "费用申请不存在")
        if (a.nodeMark != node || a.state !in GROUPS.getValue(1)) throw ApiError(500, "该申请当前不在此环节，请刷新后重试")
        if (a.approvalId != me.id) throw ApiError(500, "您不是当前环节的处理人")
        return a
    }

    /** A handler's decision at a dealing or confirming node. */
    private fun step(req: Request, node: String): Any {
        val me = req.requireUser()
        val a = checkHandler(apply(req), node, me)
        val opinion = req.param("opinion") ?: "NEXT_STEP"
        val note = req.param("annotation")
        if (opinion == "UP_STEP") {
            if (node !in listOf("FirDealWith", "SecDealWith")) return fail(500, "该环节不能驳回")
            if (note.isNullOrBlank()) return fail(500, "请输入驳回原因")
            record(a, node, "驳回", me, note)
            moveTo(a, "NodeRejected", 7)
            return ok("", "已驳回")
        }
        val ct = rootOf(a.subjectId)?.costType
        when (node) {
            "FirDealWith" -> {
                if (note.isNullOrBlank()) return fail(500, "请输入申请原因")
                record(a, node, "申请变更", me, note)
                moveTo(a, "FirChangePlan", 2)
            }
            "SecDealWith" -> {
                record(a, node, "同意", me, note)
                moveTo(a, if (ct == 2 && a.applyType != 3) "SecUpdconfirm" else "SecConfirm", 3)
            }
            "FirSecondDealWith" -> {
                record(a, node, "同意", me, note)
                moveTo(a, "FirUpdconfirm", 3)
            }
            else -> {
                val booked = if (node.endsWith("Updconfirm")) {
                    val v = req.param("actualCost")?.toDoubleOrNull() ?: return fail(500, "请输入入账金额")
                    if (v <= 0) return fail(500, "入账金额必须大于0")
                    if (v > a.applyCost) return fail(500, "入账金额不得大于申请金额")
                    r2(v)
                } else a.applyCost
                a.actualCost = booked
                record(a, node, "确认", me, "入账金额${money(booked)}元")
                if (a.applyType == 3 && a.shares.any { !it.confirmed }) moveTo(a, "SecNodeShare", 4) else finish(a)
            }
        }
        return ok("", "提交成功")
    }

    /** A share org confirms its share; the application ends when every share is confirmed. */
    private fun shareConfirm(req: Request): Any {
        val me = req.requireUser()
        val a = apply(req) ?: return fail(500, "费用申请不存在")
        if (a.nodeMark != "SecNodeShare" || a.state != 4) return fail(500, "该申请当前不在分摊确认环节")
        val share = a.shares.firstOrNull { it.shareId == req.param("shareId") } ?: return fail(500, "分摊信息不存在")
        if (share.handler != me.id) return fail(500, "您不是该分摊机构的确认人")
        if (share.confirmed) return fail(500, "该分摊已确认")
        share.confirmed = true
        record(a, "SecNodeShare", "分摊确认", me, "${orgName(share.shareOrg)}确认分摊${money(share.shareCost)}元")
        if (a.shares.all { it.confirmed }) finish(a)
        return ok("", "确认成功")
    }

    /** The reviewer acknowledges a rejection; the application is terminated. */
    private fun acknowledge(req: Request): Any {
        val me = req.requireUser()
        val a = checkHandler(apply(req), "NodeRejected", me)
        record(a, "NodeRejected", "已知悉", me, null)
        a.nodeMark = "End"
        a.state = 8
        a.approvalId = null
        a.finishTime = null
        return ok("", "操作成功")
    }

    /** Finance rejects the plan change. */
    private fun financeReject(req: Request): Any {
        val me = req.requireUser()
        val a = checkHandler(apply(req), "FirChangePlan", me)
        val note = req.param("annotation")
        if (note.isNullOrBlank()) return fail(500, "请输入驳回原因")
        record(a, "FirChangePlan", "财务驳回", me, note)
        moveTo(a, "NodeRejected", 7)
        return ok("", "已驳回")
    }

    /** The applicant withdraws while the application is still being approved. */
    private fun withdraw(req: Request): Any {
        val me = req.requireUser()
        val a = apply(req) ?: return fail(500, "费用申请不存在")
        if (a.createUser != me.id) return fail(500, "只有申请人可以撤回")
        if (a.state !in listOf(1, 2)) return fail(500, "当前状态不能撤回")
        val reason = req.param("cancelReason")
        if (reason.isNullOrBlank()) return fail(500, "请输入撤回原因")
        record(a, "Repeal", "撤回", me, reason)
        a.state = 9
        a.nodeMark = "End"
        a.approvalId = null
        a.cancelReason = reason
        a.cancelTime = now()
        return ok("", "撤回成功")
    }

    /** The applicant urges the current handler. */
    private fun urge(req: Request): Any {
        val me = req.requireUser()
        val a = apply(req) ?: return fail(500, "费用申请不存在")
        if (a.createUser != me.id) return fail(500, "只有申请人可以催办")
        if (!(a.state in listOf(1, 2, 3) || (a.state == 4 && a.nodeMark == "SecNodeShare"))) return fail(500, "当前状态不能催办")
        a.urge = 1
        return ok("", "催办成功")
    }

    private fun requireModifier(me: User) {
        if (Backend.store.rolesOf(me).none { MODIFY_AUTH in it.auths }) throw ApiError(500, "您没有修改科目的权限")
    }

    private fun finishedOf(req: Request, me: User): ApplyRec {
        val a = apply(req) ?: throw ApiError(500, "费用申请不存在")
        if (a.state != 5) throw ApiError(500, "只能修改已完成的费用申请")
        if (a.createUser != me.id) throw ApiError(500, "只能修改本人的费用申请")
        return a
    }

    /** A finished application may change its subject only within the quarter it was booked in. */
    private fun quarterCheck(req: Request): Any {
        val me = req.requireUser()
        requireModifier(me)
        val a = finishedOf(req, me)
        val d = date(a.finishTime) ?: return fail(500, "入账时间未知")
        if (d.year != today.year || quarterOf(d) != quarterOf(today)) return fail(500, "该申请已跨季度，不能修改科目")
        return ok("", "校验通过")
    }

    /** The money a finished application counts for. */
    private fun booked(a: ApplyRec) = a.actualCost ?: a.applyCost

    private fun moveSubject(a: ApplyRec, s: CostSubjectRec, me: User) {
        val old = a.subjectName
        a.subjectId = s.subjectId
        a.subjectName = subjectPath(s.subjectId)
        record(a, "Modify", "修改科目", me, "$old 改为 ${a.subjectName}")
    }

    /** Moves the spend to another subject when that subject's quarter remainder covers it; else 501 with the shortfall. */
    private fun modifyCheck(req: Request): Any {
        val me = req.requireUser()
        requireModifier(me)
        val a = finishedOf(req, me)
        val s = subject(req.int("subjectId")) ?: return fail(500, "请选择科目")
        if (s.subjectId == a.subjectId) return fail(500, "新科目与原科目相同")
        val planned = planDetailFor(a.createOrg, s.subjectId)
        if (planned != null) {
            val left = remain(planned.first, planned.second, except = a)
            if (booked(a) > left) {
                return linkedMapOf(
                    "code" to 501, "msg" to "新科目本季度剩余${money(left)}元，不足${money(booked(a))}元",
                    "data" to linkedMapOf("beyond" to r2(booked(a) - left), "planDetailId" to planned.second.planDetailId, "remainCost" to left),
                )
            }
        }
        moveSubject(a, s, me)
        return ok(null, "修改成功")
    }

    /** Voids a finished application (it no longer counts as spend). */
    private fun void(req: Request): Any {
        val me = req.requireUser()
        requireModifier(me)
        val a = finishedOf(req, me)
        val reason = req.param("invalidReason")
        if (reason.isNullOrBlank()) return fail(500, "请输入作废原因")
        record(a, "Invalid", "作废", me, reason)
        a.state = 6
        a.invalidReason = reason
        a.invalidTime = now()
        return ok("", "作废成功")
    }

    // ---- plan changes ----

    private fun number(o: JsonObject?, name: String): Double? =
        o?.get(name)?.takeIf { !it.isJsonNull }?.asString?.trim()?.toDoubleOrNull()

    /**
     * Checks a change of [d] without applying it and returns the apply step, or throws 501. A
     * progress change carries the new cumulative percentages under before*Quarter.
     */
    private fun planChange(plan: PlanRec, d: PlanDetailRec, change: JsonObject, progress: Boolean, needed: Double = 0.0, except: ApplyRec? = null): (User) -> Unit {
        val reason = change.get("changeReason")?.asString?.trim()
        if (reason.isNullOrEmpty()) throw ApiError(500, "请输入变更原因")
        val spent = detailSpend(plan, d, except)
        val cq = currentQuarter(plan)
        if (progress) {
            val new = listOf("beforeFirstQuarter", "beforeSecondQuarter", "beforeThirdQuarter").map {
                number(change, it) ?: throw ApiError(500, "请录入计划进度")
            }
            if (!(new[0] > 0 && new[0] < new[1] && new[1] < new[2] && new[2] < 100)) {
                throw ApiError(501, "累计计划进度需满足第一季度<第二季度<第三季度<100%")
            }
            for (q in 1 until cq) if (new[q - 1] != d.cum(q)) throw ApiError(501, "第${q}季度已过，进度不能调整")
            val newCum = if (cq == 4) 100.0 else new[cq - 1]
            val planned = r2(d.total * newCum / 100)
            if (planned < spent) throw ApiError(501, "调整后本季度累计计划${money(planned)}元，低于已支出${money(spent)}元")
            if (planned - spent < needed) throw ApiError(501, "调整后本季度剩余${money(planned - spent)}元，仍不足${money(needed)}元")
            return { user ->
                val before = listOf(d.firstQuarter, d.secondQuarter, d.thirdQuarter)
                d.firstQuarter = new[0]; d.secondQuarter = new[1]; d.thirdQuarter = new[2]
                history.add(
                    PlanHistoryRec(
                        "H${history.size + 1}", plan.planId, d.planDetailId, d.subjectId, 1, reason, user.id.toString(),
                        user.realName, now(), before.mapIndexed { i, b -> if (b != new[i]) pctText(b) else null },
                        new, d.total, spent, 0.0, d.total,
                    )
                )
                plan.updateTime = now()
            }
        }
        val add = number(change, "specialCost") ?: throw ApiError(500, "请输入追加指标")
        if (add <= 0) throw ApiError(501, "追加指标必须大于0")
        val left = r2((d.total + add) * d.cum(cq) / 100 - spent)
        if (left < needed) throw ApiError(501, "追加后本季度剩余${money(left)}元，仍不足${money(needed)}元")
        return { user ->
            val before = d.total
            d.specialCost = r2(d.specialCost + add)
            history.add(
                PlanHistoryRec(
                    "H${history.size + 1}", plan.planId, d.planDetailId, d.subjectId, 2, reason, user.id.toString(),
                    user.realName, now(), listOf(null, null, null), listOf(d.firstQuarter, d.secondQuarter, d.thirdQuarter),
                    before, spent, r2(add), d.total,
                )
            )
            plan.updateTime = now()
        }
    }

    private fun pctText(x: Double) = if (x % 1.0 == 0.0) x.toLong().toString() else x.toString()

    private fun requireChangeable(plan: PlanRec) {
        if (plan.year.toInt() < today.year) throw ApiError(500, "往年计划不能变更")
    }

    /** A plan changed from its own detail screen (F12 → F13). */
    private fun changePlanItself(req: Request, progress: Boolean): Any {
        val me = req.requireUser()
        val plan = plans.firstOrNull { it.planId == req.param("planId") } ?: return fail(500, "计划不存在")
        requireChangeable(plan)
        val d = plan.details.firstOrNull { it.subjectId.toString() == req.param("subjectId") } ?: return fail(500, "请选择变更科目")
        planChange(plan, d, req.jsonObject ?: JsonObject(), progress)(me)
        return ok("", "变更成功")
    }

    /** Finance changes the plan of an application waiting at FirChangePlan; it moves on when it now fits. */
    private fun changePlanAtNode(req: Request, progress: Boolean): Any {
        val me = req.requireUser()
        val a = checkHandler(apply(req), "FirChangePlan", me)
        val change = req.jsonObject?.getAsJsonObject("change") ?: return fail(500, "缺少变更信息")
        val (plan, d) = detailById(change.get("planDetailId")?.asString) ?: planDetailFor(a.createOrg, a.subjectId)
            ?: return fail(500, "该科目未录入指标计划")
        requireChangeable(plan)
        planChange(plan, d, change, progress, needed = a.applyCost)(me)
        record(a, "FirChangePlan", "变更计划", me, change.get("changeReason")?.asString)
        moveTo(a, "FirSecondDealWith", 2)
        return ok("", "变更成功")
    }

    /** A finished application moves to a subject whose plan is first changed to make room. */
    private fun modifyWithPlanChange(req: Request, progress: Boolean): Any {
        val me = req.requireUser()
        requireModifier(me)
        val a = finishedOf(req, me)
        val s = subject(req.int("subjectId")) ?: return fail(500, "请选择科目")
        val change = req.jsonObject?.getAsJsonObject("change") ?: return fail(500, "缺少变更信息")
        val (plan, d) = detailById(change.get("planDetailId")?.asString) ?: planDetailFor(a.createOrg, s.subjectId)
            ?: return fail(500, "该科目未录入指标计划")
        requireChangeable(plan)
        planChange(plan, d, change, progress, needed = booked(a), except = a)(me)
        moveSubject(a, s, me)
        return ok("", "变更成功")
    }

    // ---- plans ----

    /** First-level subjects a department (type 1) or sub-branch (type 2) plan can hold. */
    private fun plannableSubjects(req: Request): Any {
        req.requireUser()
        val type = req.int("type") ?: 2
        val roots = subjects.filter { it.rank == 1 && !it.share && it.type == type }
        return ok(
            linkedMapOf(
                "list1" to roots.filter { it.costType == 1 }.map(::subjectView),
                "list" to roots.filter { it.costType == 2 }.map(::subjectView),
            )
        )
    }

    /** A new yearly plan; one per org and year. */
    private fun addPlan(req: Request): Any {
        val me = req.requireUser()
        val body = req.jsonObject ?: return fail(500, "参数错误")
        val orgCode = body.get("orgCode")?.asString ?: ""
        val year = body.get("year")?.asString ?: ""
        org(orgCode) ?: return fail(500, "请选择计划机构")
        if (year.toIntOrNull() == null) return fail(500, "请选择计划年度")
        if (planOf(orgCode, year.toInt()) != null) return fail(500, "${orgName(orgCode)}已录入${year}年指标计划")
        val details = body.getAsJsonArray("details") ?: return fail(500, "至少录入一项科目指标")
        if (details.size() == 0) return fail(500, "至少录入一项科目指标")
        val id = "JH%04d".format(plans.size + 1 + seq++)
        val plan = PlanRec(
            id, year, orgCode, body.get("type")?.asInt ?: 2, body.get("createOrgCode")?.asString ?: me.orgCode,
            me.id, me.realName, now(), now(),
        )
        details.forEachIndexed { i, e ->
            val o = e.asJsonObject
            val q = listOf("firstQuarter", "secondQuarter", "thirdQuarter").map { number(o, it) ?: return fail(500, "请录入计划进度") }
            if (!(q[0] < q[1] && q[1] < q[2] && q[2] < 100)) return fail(500, "累计计划进度需逐季递增且小于100%")
            plan.details.add(
                PlanDetailRec("$id-D${i + 1}", o.get("subjectId").asInt, r2(number(o, "subjectCost") ?: 0.0), 0.0, q[0], q[1], q[2])
            )
        }
        plans.add(plan)
        return ok("", "录入指标计划成功")
    }

    private fun planTotal(p: PlanRec) = r2(p.details.sumOf { it.total })

    /** Plans visible from [code]: those of orgs in its branch. */
    private fun visiblePlans(code: String?) = subtreeCodes(branchOf(code)?.code).let { orgs -> plans.filter { it.orgCode in orgs } }

    /** Plans of the year (all years when blank) and planned org (all when blank). */
    private fun planList(req: Request): Any {
        val me = req.requireUser()
        val year = req.param("year").orEmpty()
        val orgCode = req.param("orgCode").orEmpty()
        val rows = visiblePlans(req.param("newOrgCode") ?: me.orgCode)
            .filter { (year.isEmpty() || it.year == year) && (orgCode.isEmpty() || it.orgCode == orgCode) }
            .sortedByDescending { it.createTime }
            .map {
                linkedMapOf(
                    "planId" to it.planId, "year" to it.year, "createOrgCode" to it.createOrgCode, "createTime" to it.createTime,
                    "createUser" to it.createUser, "createUserName" to it.createUserName, "orgCode" to it.orgCode,
                    "orgCodeName" to orgName(it.orgCode), "planCost" to money(planTotal(it)), "updateTime" to it.updateTime,
                    "type" to it.type, "details" to it.details.joinToString("，") { d -> "${subject(d.subjectId)?.costSubject}${money(d.total)}" },
                )
            }
        return ok(rows)
    }

    /** The distinct plan years and planned orgs. */
    private fun planYearsAndOrgs(req: Request): Any {
        val me = req.requireUser()
        val visible = visiblePlans(req.param("orgCode") ?: me.orgCode)
        fun item(year: String, code: String) = linkedMapOf("year" to year, "orgCode" to code, "orgCodeName" to orgName(code))
        return ok(
            linkedMapOf(
                "year" to visible.map { it.year }.distinct().sortedDescending().map { item(it, "") },
                "orgCode" to visible.map { it.orgCode }.distinct().map { item("", it) },
            )
        )
    }

    private fun plan(req: Request) = plans.firstOrNull { it.planId == req.param("planId") }
        ?: throw ApiError(500, "计划不存在")

    /** The plan header and its strict (title 1) and quota (title 2) subjects. */
    private fun planDetails(req: Request): Any {
        req.requireUser()
        val p = plan(req)
        fun rows(ct: Int) = p.details.filter { subject(it.subjectId)?.costType == ct }.map {
            linkedMapOf(
                "costSubject" to (subject(it.subjectId)?.costSubject ?: ""), "subjectCost" to it.subjectCost,
                "specialCost" to it.specialCost, "firstQuarter" to pctText(it.firstQuarter),
                "secondQuarter" to pctText(it.secondQuarter), "thirdQuarter" to pctText(it.thirdQuarter),
            )
        }
        return ok(
            linkedMapOf(
                "planInfo" to linkedMapOf(
                    "createOrgCode" to p.createOrgCode, "createTime" to p.createTime, "createUser" to p.createUser,
                    "createUserName" to p.createUserName, "orgCode" to p.orgCode, "orgCodeName" to orgName(p.orgCode),
                    "planCost" to planTotal(p), "planId" to p.planId, "type" to p.type, "updateTime" to p.updateTime,
                    "year" to p.year.toInt(),
                ),
                "list" to listOf(linkedMapOf("title" to 1, "detail" to rows(1)), linkedMapOf("title" to 2, "detail" to rows(2))),
            )
        )
    }

    /** The subjects of a plan. */
    private fun planSubjects(req: Request): Any {
        req.requireUser()
        val p = plan(req)
        return ok(
            linkedMapOf(
                "allSubjectDetail" to p.details.map { linkedMapOf("costSubject" to (subject(it.subjectId)?.costSubject ?: ""), "subjectId" to it.subjectId.toString()) },
                "orgCodeName" to orgName(p.orgCode),
            )
        )
    }

    /** One plan subject: which quarters may still change, hints, the plan, spend and target. */
    private fun planSubjectDetail(req: Request): Any {
        req.requireUser()
        val (p, d) = if (req.param("planDetailId").isNullOrEmpty()) {
            val p = plan(req)
            p to (p.details.firstOrNull { it.subjectId.toString() == req.param("subjectId") } ?: return fail(500, "科目不存在"))
        } else detailById(req.param("planDetailId")) ?: return fail(500, "科目不存在")
        val cq = currentQuarter(p)
        val spent = detailSpend(p, d)
        val needed = spent + (req.param("applyCost")?.toDoubleOrNull() ?: 0.0)
        val minCum = if (d.total == 0.0) 100.0 else Math.ceil(needed * 10000 / d.total) / 100
        fun open(q: Int) = if (q < cq) null else "1"
        fun hint(q: Int) = if (q < cq) null else "本季度累计进度不低于${pctText(minOf(minCum, 100.0))}%"
        return ok(
            linkedMapOf(
                "data1" to linkedMapOf(
                    "canChange" to linkedMapOf("firstQuarter" to open(1), "secondQuarter" to open(2), "thirdQuarter" to open(3)),
                    "viewMap" to linkedMapOf("firstQuarter" to hint(1), "secondQuarter" to hint(2), "thirdQuarter" to hint(3)),
                    "detail" to linkedMapOf(
                        "firstQuarter" to d.firstQuarter, "secondQuarter" to d.secondQuarter, "thirdQuarter" to d.thirdQuarter,
                        "fourthQuarter" to 100.0, "subjectCost" to d.subjectCost, "specialCost" to d.specialCost,
                    ),
                ),
                "data2" to linkedMapOf("costSpending" to spent, "beforeChange" to r2(d.total)),
            )
        )
    }

    /** The plan's change history, optionally of one subject and one change type. */
    private fun changeHistory(req: Request): Any {
        req.requireUser()
        val p = plan(req)
        val subjectId = req.param("subjectId")?.takeIf { it.isNotBlank() }
        val type = req.int("changeType")
        val rows = history.filter {
            it.planId == p.planId && (subjectId == null || it.subjectId.toString() == subjectId) && (type == null || it.changeType == type)
        }.sortedByDescending { it.createTime }.map {
            linkedMapOf(
                "beforeFirstQuarter" to it.before[0], "beforeSecondQuarter" to it.before[1], "beforeThirdQuarter" to it.before[2],
                "beforeFourthQuarter" to null, "beforeSpecialCost" to money(it.beforeSpecialCost),
                "changeReason" to it.changeReason, "changeType" to it.changeType, "costSpending" to money(it.costSpending),
                "costSubject" to (subject(it.subjectId)?.costSubject ?: ""), "createTime" to it.createTime,
                "createUser" to it.createUser, "createUserName" to it.createUserName,
                "firstQuarter" to pctText(it.after[0]), "secondQuarter" to pctText(it.after[1]),
                "thirdQuarter" to pctText(it.after[2]), "fourthQuarter" to "100", "id" to it.id,
                "planDetailId" to it.planDetailId, "planId" to it.planId, "specialCost" to money(it.specialCost),
                "subjectId" to it.subjectId.toString(), "sumSpecialCost" to money(it.sumSpecialCost),
            )
        }
        return ok(linkedMapOf("list" to rows, "orgCodeName" to orgName(p.orgCode)))
    }

    // ---- statistics ----

    /** The orgs a statistics request covers: the outlet (wdMark) or the org and everything below it. */
    private fun scope(req: Request): String = req.param("wdMark")?.takeIf { it.isNotBlank() } ?: req.param("orgCode") ?: ""
    private fun scopeOrgs(req: Request) = subtreeCodes(scope(req))

    private fun sumCostMap(orgs: Set<String>, period: ClosedRange<LocalDate>): Map<String, Any?> {
        val strict = spend(orgs, period, costType = 1)
        val quota = spend(orgs, period, costType = 2)
        val base = spend(orgs, period, costType = 3)
        val sum = r2(strict + quota + base)
        return linkedMapOf(
            "baseCost" to base, "baseCostPro" to pct(base, sum), "quotaCost" to quota, "quotaCostPro" to pct(quota, sum),
            "strictlyCost" to strict, "strictlyCostPro" to pct(strict, sum), "sumCosts" to sum,
        )
    }

    private fun plansIn(orgs: Set<String>, y: Int) = plans.filter { it.orgCode in orgs && it.year == "$y" }

    /** Spend on planned subjects, each plan counting its own org's spend. */
    private fun plannedSpend(plans: List<PlanRec>, period: ClosedRange<LocalDate>) = r2(plans.sumOf { p ->
        p.details.sumOf { spend(subtreeCodes(p.orgCode), period, subjectTree(it.subjectId)) }
    })

    /** The year's spend by cost type and the plan figures of an org (or one outlet). */
    private fun orgOverview(req: Request): Any {
        req.requireUser()
        val code = scope(req)
        val o = org(code) ?: return fail(500, "机构不存在")
        val y = year(req)
        val orgs = subtreeCodes(code)
        val ps = plansIn(orgs, y)
        val initial = r2(ps.sumOf { p -> p.details.sumOf { it.subjectCost } })
        val added = r2(ps.sumOf { p -> p.details.sumOf { it.specialCost } })
        val total = r2(initial + added)
        val spent = plannedSpend(ps, yearPeriod(y))
        return ok(
            linkedMapOf(
                "orgCode" to code, "title" to o.name, "haveLower" to Backend.store.subtree(code).any { it.level == 4 && it.code != code },
                "planCostMap" to linkedMapOf(
                    "chaCostFH" to added, "costSpendFH" to spent, "costSpendPro" to pct(spent, total), "planCostFH" to initial,
                    "resPlanCosPro" to if (total == 0.0) 0.0 else r2(100 - pct(spent, total)), "resPlanCostFH" to r2(total - spent),
                    "sumPlanCostFH" to total,
                ),
                "sumCostMap" to sumCostMap(orgs, yearPeriod(y)),
            )
        )
    }

    /** The cumulative plan up to a quarter against the spend before it and in it. */
    private fun quarterPlan(req: Request): Any {
        req.requireUser()
        val y = year(req)
        val q = (req.int("quarter") ?: 1).coerceIn(1, 4)
        val ps = plansIn(scopeOrgs(req), y)
        val before = r2(ps.sumOf { p -> p.details.sumOf { it.subjectCost * it.cum(q) / 100 } })
        val added = r2(ps.sumOf { p -> p.details.sumOf { it.specialCost * it.cum(q) / 100 } })
        val sum = r2(before + added)
        val his = if (q == 1) 0.0 else plannedSpend(ps, LocalDate.of(y, 1, 1)..quarterPeriod(y, q - 1).endInclusive)
        val actual = plannedSpend(ps, quarterPeriod(y, q))
        val left = r2(sum - his - actual)
        return ok(
            linkedMapOf(
                "actualCost" to actual, "bjCostPro" to pct(actual, sum), "hisSumCost" to his, "hisCostPro" to pct(his, sum),
                "syCosts" to left, "syCostsPro" to pct(left, sum), "beforePlanCost" to before, "sumCost" to sum, "zJCosts" to added,
            )
        )
    }

    private fun rankRows(orgs: List<Org>, period: ClosedRange<LocalDate>) = orgs
        .map { Triple(it.code, it.name, spend(subtreeCodes(it.code), period)) }
        .sortedByDescending { it.third }
        .map { linkedMapOf("hCode" to it.first, "hName" to it.second, "sumCosts" to it.third) }

    /** Spend per child org of [code], sub-branches/branches (BA) and departments (DE) apart, largest first. */
    private fun childRanking(code: String, period: ClosedRange<LocalDate>): Map<String, Any?> {
        val kids = Backend.store.childrenOf(code)
        return linkedMapOf(
            "startTime" to period.start.format(D), "endTime" to period.endInclusive.format(D), "title" to orgName(code),
            "sumCosts" to money(spend(subtreeCodes(code), period)),
            "sumCostBA" to rankRows(kids.filter { it.level != 2 }, period),
            "sumCostDE" to rankRows(kids.filter { it.level == 2 }, period),
        )
    }

    /** Spend over a date range (5 this year, 1–4 a quarter of it, 0 the given dates). */
    private fun provinceRanking(req: Request): Any {
        req.requireUser()
        val code = req.param("orgCode") ?: ""
        org(code) ?: return fail(500, "机构不存在")
        val y = today.year
        val period = when (val t = req.int("dateType") ?: 5) {
            in 1..4 -> quarterPeriod(y, t)
            0 -> {
                val from = date(req.param("startTime")) ?: return fail(500, "请选择开始时间")
                val to = date(req.param("endTime")) ?: return fail(500, "请选择结束时间")
                if (to < from) return fail(500, "结束时间不能早于开始时间")
                from..to
            }
            else -> LocalDate.of(y, 1, 1)..today
        }
        return ok(childRanking(code, period))
    }

    private fun period(req: Request): ClosedRange<LocalDate> {
        val q = req.int("quarter")
        return if (q == null || q == 0) yearPeriod(year(req)) else quarterPeriod(year(req), q)
    }

    /** A branch's sub-branches and departments ranked by spend. */
    private fun orgRanking(req: Request): Any {
        req.requireUser()
        val code = req.param("orgCode") ?: ""
        org(code) ?: return fail(500, "机构不存在")
        return ok(childRanking(code, period(req)))
    }

    /** The plan of a subject over orgs for a period: the year's total or the quarter's own share. */
    private fun subjectPlan(ps: List<PlanRec>, subjectId: Int, req: Request): Double {
        val q = req.int("quarter") ?: 0
        return r2(ps.sumOf { p ->
            p.details.filter { it.subjectId == subjectId }.sumOf {
                if (q == 0) it.total else it.total * (it.cum(q) - if (q == 1) 0.0 else it.cum(q - 1)) / 100
            }
        })
    }

    /** First-level subjects of one org group by cost type, with plan and spend, largest spend first. */
    private fun kmMap(orgs: Set<String>, orgType: String, req: Request): Map<String, Any?> {
        val y = year(req)
        val ps = plansIn(orgs, y)
        val per = period(req)
        fun items(ct: Int) = subjects.filter { it.rank == 1 && it.costType == ct }.map { s ->
            val spent = spend(orgs, per, subjectTree(s.subjectId))
            val plan = subjectPlan(ps, s.subjectId, req)
            spent to linkedMapOf(
                "costResidue" to if (plan == 0.0) 0.0 else r2(plan - spent), "costSubject" to s.costSubject, "subjectId" to s.subjectId,
                "type" to orgType, "costType" to "$ct", "planCostSub" to plan, "secName" to children(s.subjectId).isNotEmpty(),
                "strictlyCost" to if (ct == 1) spent else 0.0, "quotaCost" to if (ct == 2) spent else 0.0,
                "baseCostKM" to if (ct == 3) spent else 0.0,
            ) to plan
        }.filter { it.first.first > 0 || it.second > 0 }.sortedByDescending { it.first.first }.map { it.first.second }
        return linkedMapOf("listMap1" to items(1), "listMap2" to items(2), "listMap3" to items(3))
    }

    /** Subject ranking of an org's sub-branches/outlets (type "1") and departments. */
    private fun subjectRanking(req: Request): Any {
        req.requireUser()
        val code = scope(req)
        val o = org(code) ?: return fail(500, "机构不存在")
        val all = Backend.store.subtree(code)
        val bank = all.filter { it.level != 2 }.map { it.code }.toSet()
        val dept = all.filter { it.level == 2 }.map { it.code }.toSet()
        val byDept = req.param("type") == "2"
        return ok(
            linkedMapOf(
                "title" to o.name,
                "kmBankMap" to if (byDept) null else kmMap(bank, "1", req),
                "kmDeptMap" to kmMap(dept, "2", req),
            )
        )
    }

    /** One outlet's spend per first-level subject, largest first. */
    private fun outletSubjectRanking(req: Request): Any {
        req.requireUser()
        val code = scope(req)
        val o = org(code) ?: return fail(500, "机构不存在")
        val orgs = subtreeCodes(code)
        val per = period(req)
        val rows = subjects.filter { it.rank == 1 }
            .map { it to spend(orgs, per, subjectTree(it.subjectId)) }
            .filter { it.second > 0 }.sortedByDescending { it.second }
            .map { (s, spent) ->
                linkedMapOf(
                    "secName" to children(s.subjectId).isNotEmpty(), "costType" to "${s.costType}", "type" to "2",
                    "subjectId" to s.subjectId.toString(), "subNameKM" to s.costSubject, "subCostKM" to spent,
                )
            }
        return ok(linkedMapOf("listMap" to rows, "title" to o.name))
    }

    /** The outlets of a sub-branch by spend, largest first, at most ten. */
    private fun outletRanking(req: Request): Any {
        req.requireUser()
        val code = req.param("orgCode") ?: ""
        val o = org(code) ?: return fail(500, "机构不存在")
        val per = period(req)
        val outlets = Backend.store.subtree(code).filter { it.level == 4 }.map { it to spend(setOf(it.code), per) }
        val total = outlets.sumOf { it.second }
        val rows = outlets.sortedByDescending { it.second }.take(10).map { (w, spent) ->
            linkedMapOf("hCode" to w.code, "hName" to w.name, "sumCosts" to spent, "sumCostsPro" to pct(spent, total), "wdMark" to w.code)
        }
        return ok(linkedMapOf("costRankWd" to rows, "title" to o.name))
    }

    /** One subject per planned org of a group (orgType 1 sub-branches, 2 departments), then per child subject. */
    private fun subjectPerOrg(req: Request, withPlan: Boolean): Any {
        req.requireUser()
        val code = req.param("orgCode") ?: ""
        val o = org(code) ?: return fail(500, "机构不存在")
        val subjectId = req.int("subId") ?: return fail(500, "科目不存在")
        val deptTab = req.param("orgType") == "2"
        val group = Backend.store.subtree(code).filter { if (deptTab) it.level == 2 else it.level == 3 }
        val groupOrgs = group.flatMap { subtreeCodes(it.code) }.toSet()
        val per = period(req)
        val rows = ArrayList<Map<String, Any?>>()
        if (withPlan) {
            group.map { g ->
                val plan = subjectPlan(plansIn(setOf(g.code), year(req)), subjectId, req)
                val spent = spend(subtreeCodes(g.code), per, subjectTree(subjectId))
                Triple(g, plan, spent)
            }.filter { it.second > 0 || it.third > 0 }.sortedByDescending { it.third }.forEach { (g, plan, spent) ->
                rows.add(linkedMapOf("orgNameP" to g.name, "costKMH" to plan, "zhCostKM" to spent, "costRes" to r2(plan - spent), "subNameKM" to "", "subCostKM" to 0.0))
            }
        }
        children(subjectId).map { it to spend(groupOrgs, per, subjectTree(it.subjectId)) }
            .filter { it.second > 0 }.sortedByDescending { it.second }.forEach { (s, spent) ->
                rows.add(linkedMapOf("orgNameP" to "", "costKMH" to 0.0, "zhCostKM" to 0.0, "costRes" to 0.0, "subNameKM" to s.costSubject, "subCostKM" to spent))
            }
        return ok(linkedMapOf("listMap" to rows, "title" to o.name))
    }

    /** An org's (or outlet's) spend per child subject, largest first. */
    private fun subjectExpense(req: Request): Any {
        req.requireUser()
        val code = scope(req)
        val o = org(code) ?: return fail(500, "机构不存在")
        val subjectId = req.int("subjectId") ?: return fail(500, "科目不存在")
        val orgs = subtreeCodes(code)
        val per = period(req)
        val rows = children(subjectId).map { it to spend(orgs, per, subjectTree(it.subjectId)) }
            .filter { it.second > 0 }.sortedByDescending { it.second }
            .map { (s, spent) -> linkedMapOf("orgNameP" to "", "costKMH" to 0.0, "zhCostKM" to 0.0, "costRes" to 0.0, "subNameKM" to s.costSubject, "subCostKM" to spent) }
        return ok(linkedMapOf("listMap" to rows, "title" to o.name))
    }

    /** T1 (statistics tab, 成本管理): this year's and last year's spend per quarter of the user's org. */
    private fun homeTotal(req: Request): Any {
        val me = req.requireUser()
        val y = year(req)
        val orgs = subtreeCodes(me.orgCode)
        fun quarters(year: Int): Map<String, Any?> {
            val qs = (1..4).map { spend(orgs, quarterPeriod(year, it)) }
            return linkedMapOf(
                "quarter1" to qs[0].toString(), "quarter2" to qs[1].toString(), "quarter3" to qs[2].toString(),
                "quarter4" to qs[3].toString(), "totalCost" to r2(qs.sum()).toString(),
            )
        }
        val years = (applies.mapNotNull { date(it.finishTime)?.year } + plans.mapNotNull { it.year.toIntOrNull() } + today.year)
            .distinct().sorted()
        return ok(
            linkedMapOf(
                "selectYear" to quarters(y), "lastYear" to quarters(y - 1), "bankCode" to me.orgCode,
                "title" to orgName(me.orgCode), "yearList" to years,
                "haveLower" to Backend.store.childrenOf(me.orgCode).isNotEmpty(),
            )
        )
    }

    /** The Excel goes to the user's mailbox. */
    private fun export(req: Request, title: String): Any {
        val me = req.requireUser()
        val u = Backend.store.user(req.int("userId") ?: me.id) ?: me
        if (u.email.isBlank()) return fail(500, "请先在个人信息中填写邮箱")
        val range = req.param("startTime")?.let { "$it~${req.param("endTime")}" }
            ?: "${req.param("year")}年" + when (req.param("type")) { "5", null -> ""; else -> "第${req.param("type")}季度" }
        val name = "${orgName(req.param("orgCode"))}$title$range.xlsx"
        Backend.store.mails.add(Mail(u.email, "${title}导出", name, now()))
        return ok("", "导出成功，已发送至邮箱${u.email}")
    }
}
