// Stand-in for the app's backend: daily performance figures (templates, entries per person and day, summaries, rankings, exports).
package backend

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DailyProject(var id: Int = 0, var projectName: String = "", var unit: String = "", var unit2: String = "")

/** [disabledFrom]: first day the template no longer applies (停用 takes effect the next day). */
class DailyTemplate(
    var id: Int = 0,
    var templateName: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var createUser: Int = 0,
    var disabledFrom: String? = null,
    var projects: MutableList<DailyProject> = ArrayList(),
)

/** One person's figure for one project on one day; [num2] only where the project has a second unit. */
class DailyEntry(
    var id: Int = 0,
    var userId: Int = 0,
    var date: String = "",
    var projectId: Int = 0,
    var num: BigDecimal? = null,
    var num2: BigDecimal? = null,
)

/** A sub-branch's (or department's) report of one day: its people's figures are then locked. */
class DailyReport(var orgCode: String = "", var date: String = "", var userId: Int = 0, var time: String = "")

private class DailySeed(
    var members: List<JsonObject> = ArrayList(),
    var templates: List<DailyTemplate> = ArrayList(),
    var entries: List<JsonObject> = ArrayList(),
)

/**
 * dailyType by user (daily.json members; anyone else reports as 1): 1 enters his own figures,
 * 2 manages his sub-branch's figures (reports them, corrects his staff's), 3 a head-office
 * department: the whole bank, read only. Figures may be entered or corrected for the last
 * [EDITABLE_DAYS] days.
 */
object DailyApi : Api {
    const val EDITABLE_DAYS = 7
    private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    val members = HashMap<Int, Int>()
    val templates = ArrayList<DailyTemplate>()
    val entries = ArrayList<DailyEntry>()
    val reports = ArrayList<DailyReport>()
    private var entrySeq = 0
    private var templateSeq = 0
    private var projectSeq = 0

    override fun reset() {
        val seed = Seeds.load("daily.json", TypeToken.get(DailySeed::class.java))
        members.clear(); templates.clear(); entries.clear(); reports.clear()
        seed.members.forEach { members[it.get("userId").asInt] = it.get("dailyType").asInt }
        templates.addAll(seed.templates)
        entrySeq = 0
        seed.entries.forEach {
            entries.add(
                DailyEntry(
                    ++entrySeq, it.get("userId").asInt,
                    today().minusDays(it.get("daysAgo").asLong).format(DAY), it.get("projectId").asInt,
                    number(it.get("num")?.asString), number(it.get("num2")?.asString),
                )
            )
        }
        templateSeq = templates.maxOfOrNull { it.id } ?: 0
        projectSeq = templates.flatMap { it.projects }.maxOfOrNull { it.id } ?: 0
    }

    override fun routes(r: Routes) {
        r.get("api-daily/daily/selectDailyInfoList", ::dailyList)
        r.post("api-daily/daily/addDailyInfo", ::addDaily)
        r.post("api-daily/daily/selectUserProjectNum", ::projectDetail)
        r.post("api-daily/daily/updProjectUserNum", ::updateStaffFigures)
        r.get("api-daily/template/templateList") { req -> req.requireUser(); ok(templates.sortedByDescending { it.id }.map(::templateInfo)) }
        r.get("api-daily/template/templateInfo", ::templateDetail)
        r.get("api-daily/template/disable", ::disableTemplate)
        r.post("api-daily/template/addTemplate", ::addTemplate)
        r.post("api-daily/summary/teller") { req -> summary(req, Scope.PERSON) }
        r.post("api-daily/summary/network") { req -> summary(req, Scope.SUB_BRANCH) }
        r.post("api-daily/summary/department") { req -> summary(req, Scope.BANK) }
        r.post("api-daily/summary/branch") { req -> summary(req, Scope.BANK) }
        r.post("api-daily/summary/rankByOrgByTeller", ::ranking)
        r.post("api-daily/daily/DailyRankExport", ::export)
    }

    // ---- who sees what ----

    private enum class Scope { PERSON, SUB_BRANCH, BANK }

    fun dailyType(u: User): Int = members[u.id] ?: 1

    private fun hasAuth(u: User, auth: String) = Backend.store.rolesOf(u).any { auth in it.auths }

    /** The nearest org at or above [code] with the given level (or the top one reached). */
    private fun ancestor(code: String, level: Int): Org? {
        var org = Backend.store.org(code)
        while (org != null && org.level != level) {
            val parent = Backend.store.org(org.parentCode) ?: return org
            org = parent
        }
        return org
    }

    /** A level-1 org: the bank the org belongs to (not the province above it). */
    private fun bankOf(code: String): Org? {
        var org = Backend.store.org(code) ?: return null
        while (org.level != 1) org = Backend.store.org(org.parentCode) ?: return org
        return org
    }

    /** The sub-branch (level 3) above or at [code]; an org outside any sub-branch stands for itself. */
    private fun subBranchOf(code: String): Org? {
        val org = Backend.store.org(code) ?: return null
        return ancestor(code, 3)?.takeIf { it.level == 3 } ?: org
    }

    private fun rootOf(u: User, scope: Scope): Org? = when (scope) {
        Scope.BANK -> bankOf(u.orgCode)
        Scope.SUB_BRANCH -> subBranchOf(u.orgCode)
        Scope.PERSON -> Backend.store.org(u.orgCode)
    }

    /** The scope of a user's rankings and staff lists: his bank with get_daily_all or as a department, else his sub-branch. */
    private fun manageScope(u: User): Scope =
        if (hasAuth(u, "get_daily_all") || dailyType(u) == 3) Scope.BANK else Scope.SUB_BRANCH

    /** People who report figures under [root]: dailyType 1 members, and anyone who entered figures. */
    private fun reporters(root: Org): List<User> {
        val codes = Backend.store.subtree(root.code).map { it.code }.toSet()
        return Backend.store.users.filter { u ->
            u.orgCode in codes && (members[u.id] == 1 || (members[u.id] == null && entries.any { it.userId == u.id }))
        }
    }

    // ---- dates and numbers ----

    fun today(): LocalDate = LocalDate.now()

    private fun day(s: String?): LocalDate? = s?.trim()?.takeIf { it.length >= 10 }?.let {
        runCatching { LocalDate.parse(it.substring(0, 10), DAY) }.getOrNull()
    }

    private fun number(s: String?): BigDecimal? = s?.trim()?.takeIf { it.isNotEmpty() && it != "/" }?.toBigDecimalOrNull()

    private fun fmt(n: BigDecimal?): String = (n ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()

    private fun sum(list: List<DailyEntry>, second: Boolean): BigDecimal =
        list.fold(BigDecimal.ZERO) { acc, e -> acc + ((if (second) e.num2 else e.num) ?: BigDecimal.ZERO) }

    private fun applies(t: DailyTemplate, d: LocalDate): Boolean {
        val start = day(t.startTime) ?: return false
        val end = day(t.endTime) ?: return false
        val off = day(t.disabledFrom)
        return !d.isBefore(start) && !d.isAfter(end) && (off == null || d.isBefore(off))
    }

    /** 1 未启用, 2 使用中, 3 已停用, 4 已结束. */
    private fun state(t: DailyTemplate): Int {
        val d = today()
        return when {
            t.disabledFrom != null -> 3
            d.isBefore(day(t.startTime)) -> 1
            d.isAfter(day(t.endTime)) -> 4
            else -> 2
        }
    }

    private val stateNames = mapOf(1 to "未启用", 2 to "使用中", 3 to "已停用", 4 to "已结束")

    private fun editable(d: LocalDate): Boolean =
        !d.isAfter(today()) && d.isAfter(today().minusDays(EDITABLE_DAYS.toLong()))

    private fun project(id: Int?): Pair<DailyTemplate, DailyProject>? {
        for (t in templates) t.projects.firstOrNull { it.id == id }?.let { return t to it }
        return null
    }

    private fun reported(root: Org?, date: String): DailyReport? =
        root?.let { r -> reports.lastOrNull { it.orgCode == r.code && it.date == date } }

    // ---- the day's form (Y1) ----

    private fun detail(
        p: DailyProject, dailyId: Int?, id: Int?, num: BigDecimal?, num2: BigDecimal?, realName: String?,
        raw: Boolean,
    ): Map<String, Any?> = linkedMapOf(
        "id" to id, "dailyId" to dailyId, "projectId" to p.id,
        "num" to if (raw) num?.let(::fmt) else fmt(num),
        "num2" to if (p.unit2.isEmpty()) null else if (raw) num2?.let(::fmt) else fmt(num2),
        "projectName" to p.projectName, "unit" to p.unit, "unit2" to p.unit2,
        "numFormat" to fmt(num), "numFormat2" to if (p.unit2.isEmpty()) "/" else fmt(num2),
        "realName" to realName,
    )

    private fun dailyList(req: Request): Any {
        val u = req.requireUser()
        val date = day(req.param("selTime")) ?: return fail(500, "日期格式错误")
        val type = dailyType(u)
        val org = Backend.store.org(u.orgCode)
        val root = if (type == 1) null else rootOf(u, if (type == 3) Scope.BANK else Scope.SUB_BRANCH)
        val people = root?.let(::reporters) ?: listOf(u)
        val ids = people.map { it.id }.toSet()
        val ds = date.format(DAY)
        val list = templates.filter { applies(it, date) }.map { t ->
            linkedMapOf(
                "dailyId" to t.id, "templateId" to t.id, "type" to type, "createUser" to u.id,
                "orgCode" to (root ?: org)?.code, "orgName" to (root ?: org)?.name,
                "createTime" to ds, "createName" to u.realName,
                "templateName" to t.templateName, "startTime" to t.startTime, "endTime" to t.endTime,
                "listD" to t.projects.map { p ->
                    val mine = entries.filter { it.userId in ids && it.date == ds && it.projectId == p.id }
                    if (type == 1) {
                        val e = mine.firstOrNull()
                        detail(p, t.id, e?.id, e?.num, e?.num2, u.realName, raw = true)
                    } else {
                        detail(p, t.id, null, sum(mine, false), sum(mine, true), root?.name, raw = false)
                    }
                },
            )
        }
        val canSubmit = type != 3 && editable(date) && list.isNotEmpty()
        return ok(linkedMapOf("submitButton" to if (canSubmit) "Y" else "N", "dailyType" to type, "list" to list))
    }

    /**
     * A reporter's figures of the day (selTime, else today) replace his earlier ones; an item left
     * empty removes its figure. A sub-branch's or department's submission reports its day, which
     * locks its people's figures: a reporter sending afterwards gets 202 and the notice.
     */
    private fun addDaily(req: Request): Any {
        val u = req.requireUser()
        val date = if (req.query["selTime"] != null) day(req.query["selTime"]) ?: return fail(500, "日期格式错误") else today()
        if (!editable(date)) return fail(500, "只能填报${EDITABLE_DAYS}天内的业绩数据")
        val ds = date.format(DAY)
        val body = req.json?.takeIf { it.isJsonArray }?.asJsonArray ?: return fail(500, "填报数据不能为空")
        val type = dailyType(u)
        if (type == 3) return fail(500, "部门不能填报业绩数据")
        if (type == 2) {
            val root = rootOf(u, Scope.SUB_BRANCH) ?: return fail(500, "机构不存在")
            reports.removeAll { it.orgCode == root.code && it.date == ds }
            reports.add(DailyReport(root.code, ds, u.id, now()))
            return ok(msg = "${root.name}${ds}业绩数据已上报")
        }
        reported(subBranchOf(u.orgCode), ds)?.let { r ->
            val who = Backend.store.user(r.userId)?.realName ?: ""
            return ok(msg = "${who}已于${r.time.take(16)}上报${ds}的业绩数据，如需修改请联系${who}").plus("code" to 202)
        }
        val items = body.flatMap { t -> t.asJsonObject.getAsJsonArray("listD")?.map { it.asJsonObject } ?: emptyList() }
        val parsed = ArrayList<Triple<DailyProject, BigDecimal?, BigDecimal?>>()
        for (item in items) {
            val p = project(item.get("projectId")?.takeIf { !it.isJsonNull }?.asString?.toIntOrNull())?.second
                ?: return fail(500, "项目不存在")
            val numStr = item.get("num")?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""
            val num2Str = item.get("num2")?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""
            val num = number(numStr)
            val num2 = number(num2Str)
            if ((numStr.isNotEmpty() && num == null) || (num2Str.isNotEmpty() && num2 == null)) {
                return fail(500, "${p.projectName}的数据格式不正确")
            }
            if ((num != null && num.signum() < 0) || (num2 != null && num2.signum() < 0)) {
                return fail(500, "${p.projectName}的数据不能为负数")
            }
            parsed.add(Triple(p, num, if (p.unit2.isEmpty()) null else num2))
        }
        for ((p, num, num2) in parsed) {
            entries.removeAll { it.userId == u.id && it.date == ds && it.projectId == p.id }
            if (num != null || num2 != null) entries.add(DailyEntry(++entrySeq, u.id, ds, p.id, num, num2))
        }
        return ok(msg = "提交成功")
    }

    // ---- per-person figures of one project (Y2) ----

    private fun projectDetail(req: Request): Any {
        val u = req.requireUser()
        val date = day(req.param("selTime")) ?: return fail(500, "日期格式错误")
        val (_, p) = project(req.int("projectId")) ?: return fail(500, "项目不存在")
        val ds = date.format(DAY)
        val root = rootOf(u, manageScope(u)) ?: return fail(500, "机构不存在")
        val rows: List<Map<String, Any?>>
        val all: List<DailyEntry>
        if (dailyType(u) == 3) {
            // A department sees the bank's orgs, each with the figures of the people under it.
            val orgs = listOf(root) + Backend.store.childrenOf(root.code)
            val pairs = orgs.mapNotNull { o ->
                val ids = (if (o == root) reporters(o).filter { it.orgCode == o.code } else reporters(o)).map { it.id }.toSet()
                if (ids.isEmpty()) null else o to entries.filter { it.userId in ids && it.date == ds && it.projectId == p.id }
            }
            rows = pairs.map { (o, es) -> detail(p, null, null, sum(es, false), sum(es, true), o.name, raw = false) }
            all = pairs.flatMap { it.second }
        } else {
            val people = reporters(root)
            val es = entries.filter { e -> e.date == ds && e.projectId == p.id && people.any { it.id == e.userId } }
            rows = people.map { person ->
                val e = es.firstOrNull { it.userId == person.id }
                detail(p, null, e?.id, e?.num, e?.num2, person.realName, raw = false)
            }
            all = es
        }
        val total = detail(p, null, null, sum(all, false), sum(all, true), "合计", raw = false)
        return ok(linkedMapOf("sum" to total, "list" to rows))
    }

    /** A sub-branch manager corrects his staff's figures (rows with an entry id). */
    private fun updateStaffFigures(req: Request): Any {
        val u = req.requireUser()
        if (dailyType(u) != 2) return fail(500, "无权修改人员数据")
        val root = rootOf(u, Scope.SUB_BRANCH) ?: return fail(500, "机构不存在")
        val staff = reporters(root).map { it.id }.toSet()
        val rows = req.json?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: return fail(500, "数据不能为空")
        val changes = ArrayList<Triple<DailyEntry, BigDecimal, BigDecimal?>>()
        for (row in rows) {
            val e = entries.firstOrNull { it.id == row.get("id")?.asString?.toIntOrNull() } ?: return fail(500, "数据不存在")
            if (e.userId !in staff) return fail(500, "无权修改该人员数据")
            if (!editable(day(e.date)!!)) return fail(500, "只能修改${EDITABLE_DAYS}天内的业绩数据")
            val p = project(e.projectId)!!.second
            val num = number(row.get("num")?.asString) ?: return fail(500, "请录入有效数据")
            val num2 = if (p.unit2.isEmpty()) null else number(row.get("num2")?.asString) ?: return fail(500, "请录入有效数据")
            changes.add(Triple(e, num, num2))
        }
        changes.forEach { (e, num, num2) -> e.num = num; e.num2 = num2 }
        return ok(msg = "提交数据成功")
    }

    // ---- templates (Y3, Y4) ----

    private fun templateInfo(t: DailyTemplate): Map<String, Any?> {
        val s = state(t)
        return linkedMapOf(
            "id" to t.id, "templateName" to t.templateName, "startTime" to t.startTime, "endTime" to t.endTime,
            "state" to s, "stateName" to stateNames[s],
        )
    }

    private fun templateDetail(req: Request): Any {
        req.requireUser()
        val t = templates.firstOrNull { it.id == req.int("templateId") } ?: return fail(500, "模板不存在")
        return ok(
            linkedMapOf(
                "templateInfo" to templateInfo(t),
                "projectList" to t.projects.map { linkedMapOf("projectName" to it.projectName, "unit" to it.unit, "unit2" to it.unit2) },
            )
        )
    }

    /** Stops a template from the next day on; only one that has not ended or been stopped. */
    private fun disableTemplate(req: Request): Any {
        val u = req.requireUser()
        if (!hasAuth(u, "daily_template_add")) return fail(500, "无权停用模板")
        val t = templates.firstOrNull { it.id == req.int("templateId") } ?: return fail(500, "模板不存在")
        if (state(t) !in 1..2) return fail(500, "该模板已${stateNames[state(t)]}")
        t.disabledFrom = today().plusDays(1).format(DAY)
        return ok(msg = "停用成功，第二天生效")
    }

    private fun addTemplate(req: Request): Any {
        val u = req.requireUser()
        if (!hasAuth(u, "daily_template_add")) return fail(500, "无权添加模板")
        val body = req.jsonObject ?: return fail(500, "模板信息不能为空")
        val info = body.getAsJsonObject("dailyTemplateInfo") ?: return fail(500, "模板信息不能为空")
        val name = info.get("templateName")?.asString?.trim() ?: ""
        val start = day(info.get("startTime")?.asString)
        val end = day(info.get("endTime")?.asString)
        val projects = body.getAsJsonArray("dailyProjectInfoList")?.map { it.asJsonObject } ?: emptyList()
        when {
            name.isEmpty() -> return fail(500, "请输入模板名称")
            start == null || end == null -> return fail(500, "请选择模板时间")
            !start.isAfter(today()) -> return fail(500, "启用时间应晚于今天")
            start.isAfter(end) -> return fail(500, "启用时间应小于结束时间")
            projects.isEmpty() -> return fail(500, "请添加模板内容")
            templates.any { it.templateName == name && state(it) in 1..2 } -> return fail(500, "模板名称已存在")
        }
        val t = DailyTemplate(++templateSeq, name, start!!.format(DAY), end!!.format(DAY), u.id)
        for (p in projects) {
            val pn = p.get("projectName")?.asString?.trim() ?: ""
            val unit = p.get("unit")?.asString?.trim() ?: ""
            if (pn.isEmpty() || unit.isEmpty()) return fail(500, "项目名称和单位不能为空")
            t.projects.add(DailyProject(++projectSeq, pn, unit, p.get("unit2")?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""))
        }
        templates.add(t)
        return ok(msg = "模板添加成功")
    }

    // ---- summaries and rankings (Y5, Y6, Y7) ----

    /** dateType 1 this month, 3 this quarter, 12 this year (each up to today), 0 startTime..endTime. */
    private fun period(req: Request): Pair<LocalDate, LocalDate>? {
        val t = today()
        return when (req.param("dateType")?.trim()) {
            "1" -> t.withDayOfMonth(1) to t
            "3" -> t.withMonth((t.monthValue - 1) / 3 * 3 + 1).withDayOfMonth(1) to t
            "12" -> t.withDayOfYear(1) to t
            else -> {
                val s = day(req.param("startTime")) ?: return null
                val e = day(req.param("endTime")) ?: t
                if (s.isAfter(e)) null else s to e
            }
        }
    }

    private fun inPeriod(e: DailyEntry, from: LocalDate, to: LocalDate): Boolean {
        val d = day(e.date)!!
        return !d.isBefore(from) && !d.isAfter(to)
    }

    private fun upTo(e: DailyEntry, to: LocalDate) = !day(e.date)!!.isAfter(to)

    private fun summary(req: Request, scope: Scope): Any {
        val u = req.requireUser()
        val (from, to) = period(req) ?: return fail(500, "统计日期不正确")
        val root = rootOf(u, scope)
        val ids = (if (scope == Scope.PERSON) listOf(u) else root?.let(::reporters) ?: emptyList()).map { it.id }.toSet()
        val mine = entries.filter { it.userId in ids }
        val list = templates.filter { t ->
            !day(t.startTime)!!.isAfter(to) && !day(t.endTime)!!.isBefore(from) &&
                (t.disabledFrom == null || day(t.disabledFrom)!!.isAfter(from))
        }.map { t ->
            linkedMapOf(
                "templateId" to t.id, "templateName" to t.templateName,
                "projectList" to t.projects.map { p ->
                    val es = mine.filter { it.projectId == p.id }
                    val period = es.filter { inPeriod(it, from, to) }
                    val total = es.filter { upTo(it, to) }
                    linkedMapOf(
                        "projectId" to p.id, "projectName" to p.projectName, "unit" to p.unit, "unit2" to p.unit2,
                        "num" to fmt(sum(period, false)), "num2" to if (p.unit2.isEmpty()) "/" else fmt(sum(period, true)),
                        "sumNum" to fmt(sum(total, false)), "sumNum2" to if (p.unit2.isEmpty()) "/" else fmt(sum(total, true)),
                    )
                },
            )
        }
        val title = if (scope == Scope.PERSON) "${root?.name ?: ""}-${u.realName}" else root?.name ?: ""
        return ok(linkedMapOf("title" to title, "startTime" to from.format(DAY), "endTime" to to.format(DAY), "templateList" to list))
    }

    private class Row(val realName: String?, val orgName: String?, val es: List<DailyEntry>)

    /** Rows ranked by the period's figure (then the running total), each with its rank from 1. */
    private fun ranked(rows: List<Row>, p: DailyProject, from: LocalDate, to: LocalDate, listKey: String): Map<String, Any?> {
        val figures = rows.map { r ->
            val period = r.es.filter { inPeriod(it, from, to) }
            val total = r.es.filter { upTo(it, to) }
            arrayOf<Any?>(r, sum(period, false), sum(period, true), sum(total, false), sum(total, true))
        }.sortedWith(
            compareByDescending<Array<Any?>> { it[1] as BigDecimal }.thenByDescending { it[3] as BigDecimal }
                .thenBy { (it[0] as Row).realName ?: (it[0] as Row).orgName }
        )
        val two = p.unit2.isNotEmpty()
        val list = figures.mapIndexed { i, f ->
            val r = f[0] as Row
            linkedMapOf(
                "rank" to (i + 1).toString(), "realName" to r.realName, "orgName" to r.orgName,
                "num" to fmt(f[1] as BigDecimal), "num2" to if (two) fmt(f[2] as BigDecimal) else "/",
                "sumNum" to fmt(f[3] as BigDecimal), "sumNum2" to if (two) fmt(f[4] as BigDecimal) else "/",
                "unit" to p.unit, "unit2" to p.unit2,
            )
        }
        fun total(k: Int) = fmt(figures.fold(BigDecimal.ZERO) { a, f -> a + (f[k] as BigDecimal) })
        return linkedMapOf(
            listKey to list, "totalNum" to total(1), "totalNum2" to if (two) total(2) else "/",
            "totalSum" to total(3), "totalSum2" to if (two) total(4) else "/", "unit" to p.unit, "unit2" to p.unit2,
        )
    }

    /**
     * One project's ranking in the caller's scope: people (tellerRank) and orgs (orgRank: the scope
     * itself with its own people, then each org below it with everyone under it; orgs without
     * reporters are left out).
     */
    private fun ranking(req: Request): Any {
        val u = req.requireUser()
        val (from, to) = period(req) ?: return fail(500, "统计日期不正确")
        val (t, p) = project(req.int("projectId")) ?: return fail(500, "项目不存在")
        if (req.int("temId") != null && req.int("temId") != t.id) return fail(500, "项目不属于该模板")
        val root = rootOf(u, manageScope(u)) ?: return fail(500, "机构不存在")
        val es = entries.filter { it.projectId == p.id }
        val people = reporters(root).map { person ->
            Row(person.realName, Backend.store.org(person.orgCode)?.name, es.filter { it.userId == person.id })
        }
        val orgs = (listOf(root) + Backend.store.childrenOf(root.code)).mapNotNull { o ->
            val who = if (o == root) reporters(o).filter { it.orgCode == o.code } else reporters(o)
            if (who.isEmpty()) null else Row(null, o.name, es.filter { e -> who.any { it.id == e.userId } })
        }
        return ok(
            linkedMapOf(
                "startTime" to from.format(DAY), "endTime" to to.format(DAY), "title" to p.projectName,
                "tellerRank" to ranked(people, p, from, to, "tellerList"),
                "orgRank" to ranked(orgs, p, from, to, "orgList"),
            )
        )
    }

    /** The rankings of every project of the period (type 1 people, 2 orgs), mailed to the user. */
    private fun export(req: Request): Any {
        val u = req.requireUser()
        if (u.email.isBlank()) return fail(500, "请先设置邮箱")
        val (from, to) = period(req) ?: return fail(500, "统计日期不正确")
        val byOrg = req.param("type") == "2"
        val root = rootOf(u, manageScope(u)) ?: return fail(500, "机构不存在")
        val lines = ArrayList<String>()
        for (t in templates.filter { !day(it.startTime)!!.isAfter(to) && !day(it.endTime)!!.isBefore(from) }) {
            for (p in t.projects) {
                val es = entries.filter { it.projectId == p.id }
                val rows = if (byOrg) {
                    (listOf(root) + Backend.store.childrenOf(root.code)).mapNotNull { o ->
                        val who = if (o == root) reporters(o).filter { it.orgCode == o.code } else reporters(o)
                        if (who.isEmpty()) null else Row(null, o.name, es.filter { e -> who.any { it.id == e.userId } })
                    }
                } else reporters(root).map { Row(it.realName, Backend.store.org(it.orgCode)?.name, es.filter { e -> e.userId == it.id }) }
                @Suppress("UNCHECKED_CAST")
                val list = ranked(rows, p, from, to, "list")["list"] as List<Map<String, Any?>>
                list.forEach { lines.add("${t.templateName},${p.projectName},${it["rank"]},${it["realName"] ?: it["orgName"]},${it["num"]},${it["sumNum"]}") }
            }
        }
        val subject = "${root.name}${if (byOrg) "机构" else "人员"}业绩排行（${from.format(DAY)}至${to.format(DAY)}）"
        Backend.store.mails.add(Mail(u.email, subject, (listOf("模板,项目,排名,名称,期间数据,累计数据") + lines).joinToString("\n")))
        return ok(msg = "已发送至邮箱${u.email}")
    }
}
