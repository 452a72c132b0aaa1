// Stand-in for the app's backend: asset inspection tasks (create, edit, start, close, completion), their devices and inspection records (fill in, edit, handle one or all), inspectors, fault types and the task analysis.
package backend

import java.time.LocalDate

/** [attrName]: what the item reads off the asset (安装位置 or an attribute); [proValue]: the default standard value. */
class InsProject(
    var proId: Int = 0, var proName: String = "", var attrName: String = "",
    var proValue: String? = null, var valuesList: MutableList<String>? = null,
)

class InsFaultType(var categoryId: Int = 0, var categoryName: String = "", var orgCode: String = "")

/** [taskState]: 1 未开始, 2 进行中, 3 已完成, 4 已关闭. [devices]: the instcCodes bound when the task was made. */
class InsTask(
    var taskId: String = "", var taskName: String = "", var catgId: Int? = null, var clsId: Int? = null,
    var userIds: MutableList<Int> = ArrayList(), var projectIds: MutableList<Int> = ArrayList(),
    var planStartTime: String = "", var planEndTime: String = "", var realStartTime: String? = null,
    var realEndTime: String? = null, var createUserId: Int = 0, var createTime: String = "", var taskState: Int = 1,
    var remark: String? = null, var closeReason: String? = null, var closeTime: String? = null,
    var closeUserId: Int? = null, var devices: MutableList<String> = ArrayList(),
)

/** [isNormal]: 1 相符, 0 不符. [isSolve]: 1 the asset was updated to inspeAfter, 0 ignored. */
class InsItem(
    var proId: String? = null, var proName: String? = null, var proValue: String? = null,
    var valuesList: MutableList<String>? = null, var inspeBefore: String? = null, var inspeAfter: String? = null,
    var isNormal: Int = 1, var isSolve: Int = 0, var imgs: String? = null,
)

class InsFault(
    var categoryId: Int = 0, var categoryName: String? = null, var belongOrgCode: String? = null,
    var content: String? = null, var repairImgs: String? = null, var repairAudio: String? = null,
)

/**
 * [inspeResult]: 0 正常, 1 异常. [state]: 0 待处理, 1 已处理. [solveType]: 0 handled alone, 1 handled
 * with others at once. [reportFault]: 1 a fault record was made.
 */
class InsRecord(
    var recordCode: String = "", var taskId: String = "", var instcCode: String = "", var inspeUserId: Int = 0,
    var inspeTime: String = "", var inspeRemark: String? = null, var projectList: MutableList<InsItem> = ArrayList(),
    var faultList: InsFault? = null, var inspeResult: Int = -1, var state: Int = 0, var reportFault: Int = 0,
    var solveType: Int = 0, var solveRemark: String? = null, var solveTime: String? = null, var solveUserId: Int? = null,
)

private class InspectSeed(
    val projects: MutableList<InsProject> = ArrayList(),
    val faultTypes: MutableList<InsFaultType> = ArrayList(),
    val tasks: MutableList<InsTask> = ArrayList(),
    val records: MutableList<InsRecord> = ArrayList(),
)

object InspectApi : Api {
    const val INSPECTOR = "inspect_person_app"
    const val MANAGER = "inspect_manager_app"
    private val STATE_NAMES = mapOf(1 to "未开始", 2 to "进行中", 3 to "已完成", 4 to "已关闭")

    var projects: MutableList<InsProject> = ArrayList()
    var faultTypes: MutableList<InsFaultType> = ArrayList()
    var tasks: MutableList<InsTask> = ArrayList()
    var records: MutableList<InsRecord> = ArrayList()
    private var taskSeq = 0
    private var recordSeq = 0

    override fun reset() {
        val seed = gson.fromJson(datedSeed("inspect.json"), InspectSeed::class.java)
        projects = seed.projects
        faultTypes = seed.faultTypes
        tasks = seed.tasks
        records = seed.records
        for (r in records) {
            val asset = AssetApi.asset(r.instcCode)
            for (item in r.projectList) {
                val p = project(item.proId) ?: continue
                item.proName = p.proName
                item.valuesList = p.valuesList
                if (item.inspeBefore == null) item.inspeBefore = asset?.let { standard(it, p) }
                item.proValue = item.inspeBefore
                if (item.isNormal == 1) item.inspeAfter = null
            }
            r.inspeResult = result(r)
        }
        taskSeq = tasks.size
        recordSeq = records.size
    }

    override fun badges(user: User, counts: MutableMap<String, Int>) {
        if (INSPECTOR in user.appPermissions) {
            counts["home_xjrw"] = (counts["home_xjrw"] ?: 0) + tasks.count { (it.taskState == 1 || it.taskState == 2) && user.id in it.userIds }
        }
        if (MANAGER in user.appPermissions) {
            counts["home_ycxj"] = (counts["home_ycxj"] ?: 0) + records.count { it.state == 0 && it.inspeResult == 1 }
        }
    }

    override fun routes(r: Routes) {
        r.post("api-ams/inspectionTask/searchTaskList") { req ->
            val me = req.requireUser()
            val state = req.int("taskState")
            val rows = tasks.filter { visible(me, it) && (state == null || it.taskState == state || (state == 3 && it.taskState == 4)) }
                .sortedByDescending { it.createTime }.map { taskJson(it) }
            page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
        }
        r.post("api-ams/inspectionTask/selectTaskDetail") { req ->
            val task = task(req, req.requireUser())
            ok(taskJson(task))
        }
        r.post("api-ams/inspectionTask/addTask", ::addTask)
        r.put("api-ams/inspectionTask/updateTask", ::updateTask)
        r.post("api-ams/inspectionTask/selectInstcList") { req ->
            val me = req.requireUser()
            val rows = matchingDevices(me, req.int("catgId"), req.int("clsId")).map { deviceJson(it) }
            page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
        }
        r.post("api-ams/inspectionInstc/selectInstcByTaskId") { req ->
            val task = task(req, req.requireUser())
            val rows = pending(task).mapNotNull { AssetApi.asset(it) }.map { deviceJson(it) }
            page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
        }
        r.post("api-ams/inspectionInstc/selectInstcInfo", ::deviceInfo)
        r.post("api-ams/inspectionTask/findTaskNameList") { req ->
            val me = req.requireUser()
            val name = req.param("taskName") ?: ""
            ok(tasks.filter { visible(me, it) && it.taskName.contains(name) }.sortedByDescending { it.createTime }.map {
                linkedMapOf("taskId" to it.taskId, "taskName" to it.taskName, "userList" to it.userIds.mapNotNull { id -> personJson(id) })
            })
        }
        r.get("api-ams/inspectionProject/findInsPro") { req ->
            req.requireUser()
            ok(projects.map { linkedMapOf("proId" to it.proId, "proName" to it.proName) })
        }
        r.get("api-user/role/selectZcInsUsers") { req ->
            req.requireUser()
            val name = req.param("personName") ?: ""
            ok(Backend.store.users.filter { INSPECTOR in it.appPermissions && it.realName.contains(name) }.mapNotNull { personJson(it.id) })
        }
        r.post("api-ams/inspectionUser/selectUserList") { req ->
            val me = req.requireUser()
            val name = req.param("userName") ?: ""
            val taskId = req.param("taskId")
            val ids = if (taskId.isNullOrEmpty()) tasks.filter { visible(me, it) }.flatMap { it.userIds }.distinct()
            else task(req, me).userIds
            ok(ids.mapNotNull { personJson(it) }.filter { (it["userName"] as String).contains(name) })
        }
        r.post("base-center/orgCategory/selectOrgCategoryW") { req ->
            req.requireUser()
            val chain = generateSequence(Backend.store.org(req.param("orgCode"))) { Backend.store.org(it.parentCode) }.map { it.code }.toSet()
            ok(faultTypes.filter { it.orgCode in chain })
        }

        r.post("api-ams/inspectionRecord/searchRecordList") { req ->
            val me = req.requireUser()
            val rows = filterRecords(req, me).sortedByDescending { it.inspeTime }.map { recordJson(it) }
            page(rows, req.int("page") ?: 1, req.int("limit") ?: 10)
        }
        r.post("api-ams/inspectionRecord/selectRecordDetail") { req ->
            req.requireUser()
            val record = records.firstOrNull { it.recordCode == req.param("recordCode") } ?: return@post fail(500, "巡检记录不存在")
            ok(recordJson(record))
        }
        r.post("api-ams/inspectionRecord/addRecord", ::addRecord)
        r.put("api-ams/inspectionRecord/updateRecord", ::updateRecord)
        r.put("api-ams/inspectionRecord/disposeRecord", ::disposeRecord)
        r.post("api-ams/inspectionRecord/oneKeyDeal") { req ->
            val me = req.requireUser()
            val list = pendingAbnormal(req, me)
            ok(linkedMapOf("count" to list.size, "haveFault" to list.any { hasFault(it) },
                "haveAnomaly" to list.any { r -> r.projectList.any { it.isNormal == 0 } }))
        }
        r.put("api-ams/inspectionRecord/disposeRecordList", ::disposeRecordList)
        r.post("api-ams/insAnalyse/equCountStat", ::analyse)
    }

    // ---- who may see and do what ----

    private fun isManager(u: User) = MANAGER in u.appPermissions
    private fun isInspector(u: User, t: InsTask) = INSPECTOR in u.appPermissions && u.id in t.userIds
    private fun visible(u: User, t: InsTask) = isManager(u) || u.id in t.userIds

    private fun task(req: Request, me: User): InsTask {
        val task = tasks.firstOrNull { it.taskId == req.param("taskId") } ?: throw ApiError(500, "巡检任务不存在")
        if (!visible(me, task)) throw ApiError(500, "无权查看该巡检任务")
        return task
    }

    private fun requireManager(u: User) {
        if (!isManager(u)) throw ApiError(500, "您没有巡检管理权限")
    }

    // ---- tasks ----

    private fun project(id: String?) = projects.firstOrNull { it.proId.toString() == id }

    /** The standard value of an item for an asset: what the asset holds now, else the item's default. */
    private fun standard(a: Asset, p: InsProject): String? = AssetApi.attrValue(a, p.attrName) ?: p.proValue

    /**
     * Assets in use at the user's bank (a department's: its bank) and below, of the category (and
     * its sub-categories) and/or the class.
     */
    private fun matchingDevices(me: User, catgId: Int?, clsId: Int?): List<Asset> {
        val catgs = catgId?.let { AssetApi.subtree(it) }
        val bank = generateSequence(Backend.store.org(me.orgCode)) { Backend.store.org(it.parentCode) }.firstOrNull { it.level != 2 }
        return AssetApi.assetsOf(bank?.code ?: me.orgCode).filter { a ->
            a.isUsage == 1 && (catgs == null || AssetApi.cls(a)?.catgId in catgs) && (clsId == null || a.clsId == clsId)
        }.sortedBy { it.instcCode }
    }

    private fun inspected(t: InsTask): Set<String> = records.filter { it.taskId == t.taskId }.map { it.instcCode }.toSet()
    private fun pending(t: InsTask): List<String> = inspected(t).let { done -> t.devices.filter { it !in done } }

    private fun addTask(req: Request): Any {
        val me = req.requireUser()
        requireManager(me)
        val body = req.jsonObject ?: return fail(500, "参数错误")
        val name = req.param("taskName") ?: ""
        val start = req.param("planStartTime") ?: ""
        val end = req.param("planEndTime") ?: ""
        val userIds = body.getAsJsonArray("userList")?.mapNotNull { it.asJsonObject.get("userId")?.asString?.toIntOrNull() } ?: emptyList()
        val catgId = req.int("catgId")
        val clsId = req.int("clsId")
        if (name.isBlank()) return fail(500, "请输入任务名称")
        if (start.isEmpty() || end.isEmpty() || end < start) return fail(500, "请选择正确的计划时间")
        if (catgId == null && clsId == null) return fail(500, "请选择设备类型或设备")
        if (userIds.isEmpty()) return fail(500, "请选择巡检人员")
        val devices = matchingDevices(me, catgId, clsId)
        if (devices.isEmpty()) return fail(500, "所选设备下没有待巡检的资产")
        val task = InsTask(
            taskId = "XJ" + (++taskSeq).toString().padStart(4, '0'), taskName = name, catgId = catgId, clsId = clsId,
            userIds = userIds.distinct().toMutableList(),
            projectIds = (req.param("projectIds") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }.toMutableList(),
            planStartTime = start, planEndTime = end, createUserId = me.id, createTime = now(), taskState = 1,
            remark = req.param("remark"), devices = devices.map { it.instcCode }.toMutableList(),
        )
        tasks.add(task)
        return ok(task.taskId, "创建成功")
    }

    /** Start ({taskState 2}), close ({taskState 4, closeReason}) or edit. */
    private fun updateTask(req: Request): Any {
        val me = req.requireUser()
        val task = task(req, me)
        when (req.int("taskState")) {
            2 -> {
                if (!isInspector(me, task)) return fail(500, "只有该任务的巡检人员可以启动任务")
                if (task.taskState != 1) return fail(500, "只有未开始的任务可以启动")
                task.taskState = 2
                task.realStartTime = now()
                return ok(msg = "任务已启动")
            }
            4 -> {
                requireManager(me)
                if (task.taskState != 1 && task.taskState != 2) return fail(500, "该任务已结束，不能关闭")
                val reason = req.param("closeReason") ?: ""
                if (reason.isEmpty()) return fail(500, "请输入关闭原因")
                task.taskState = 4
                task.closeReason = reason
                task.closeTime = now()
                task.closeUserId = me.id
                return ok(msg = "任务已关闭")
            }
        }
        requireManager(me)
        if (task.taskState != 1 && task.taskState != 2) return fail(500, "该任务已结束，不能修改")
        val name = req.param("taskName") ?: task.taskName
        val start = req.param("planStartTime") ?: task.planStartTime
        val end = req.param("planEndTime") ?: task.planEndTime
        val userIds = req.jsonObject?.getAsJsonArray("userList")?.mapNotNull { it.asJsonObject.get("userId")?.asString?.toIntOrNull() }
            ?: task.userIds
        if (name.isBlank()) return fail(500, "请输入任务名称")
        if (end < start) return fail(500, "结束日期不能早于开始日期")
        if (userIds.isEmpty()) return fail(500, "请选择巡检人员")
        if (task.taskState == 2) {
            if (start != task.planStartTime) return fail(500, "任务已开始，不能修改开始日期")
            if (!userIds.containsAll(task.userIds)) return fail(500, "任务已开始，不能移除巡检人员")
        }
        task.taskName = name
        task.planStartTime = start
        task.planEndTime = end
        task.userIds = userIds.distinct().toMutableList()
        task.remark = req.param("remark")
        return ok(msg = "修改成功")
    }

    private fun taskJson(t: InsTask): Map<String, Any?> {
        val catg = AssetApi.catg(t.catgId)
        val cls = AssetApi.classes.firstOrNull { it.clsId == t.clsId }
        val catgPath = generateSequence(catg) { AssetApi.catg(it.parentId) }.toList().reversed().joinToString("/") { it.name }
        val yes = inspected(t).count { it in t.devices }
        return linkedMapOf(
            "taskId" to t.taskId, "taskName" to t.taskName, "planStartTime" to t.planStartTime, "planEndTime" to t.planEndTime,
            "catgId" to t.catgId?.toString(), "clsId" to t.clsId?.toString(), "catgNameStr" to catgPath, "clsName" to cls?.clsName,
            "catgClsStr" to listOfNotNull(catg?.name, cls?.clsName).joinToString("/"),
            "createUserName" to Backend.store.user(t.createUserId)?.realName, "createTime" to t.createTime,
            "userList" to t.userIds.mapNotNull { personJson(it) }.ifEmpty { null }, "taskState" to t.taskState,
            "taskStateName" to STATE_NAMES[t.taskState], "proCount" to t.projectIds.size, "instcCount" to t.devices.size,
            "yesStateCount" to yes, "noStateCount" to t.devices.size - yes, "closeReason" to t.closeReason,
            "closeTime" to t.closeTime, "closeUserName" to t.closeUserId?.let { Backend.store.user(it)?.realName },
            "remark" to t.remark, "realStartTime" to t.realStartTime, "realEndTime" to t.realEndTime,
            "projectList" to t.projectIds.mapNotNull { id -> projects.firstOrNull { it.proId == id } }
                .map { linkedMapOf("proId" to it.proId, "proName" to it.proName) },
        )
    }

    private fun personJson(id: Int): Map<String, Any?>? {
        val u = Backend.store.user(id) ?: return null
        return linkedMapOf("userId" to u.id.toString(), "userName" to u.realName, "phone" to u.mobile, "avatar" to u.avatar)
    }

    private fun deviceJson(a: Asset) = linkedMapOf(
        "catgClsStr" to AssetApi.typeName(a), "installPos" to a.installPos, "instcCode" to a.instcCode,
    )

    // ---- records ----

    /** The device a scan found: it must be pending in a running task of the inspector. */
    private fun deviceInfo(req: Request): Any {
        val me = req.requireUser()
        val task = task(req, me)
        val code = req.param("instcCode") ?: ""
        checkCanRecord(me, task, code)
        val asset = AssetApi.asset(code) ?: return fail(500, "资产不存在")
        return ok(linkedMapOf(
            "id" to "${task.taskId}-$code", "taskId" to task.taskId, "instcCode" to code, "state" to 0,
            "catgClsStr" to AssetApi.typeName(asset),
            "proInfoList" to task.projectIds.mapNotNull { id -> projects.firstOrNull { it.proId == id } }.map { p ->
                InsItem(proId = p.proId.toString(), proName = p.proName, proValue = standard(asset, p), valuesList = p.valuesList)
            },
            "faultList" to null, "inspeRemark" to null,
        ))
    }

    private fun checkCanRecord(me: User, task: InsTask, code: String) {
        if (!isInspector(me, task)) throw ApiError(500, "您不是该任务的巡检人员")
        if (task.taskState == 1) throw ApiError(500, "任务未启动，请先启动任务")
        if (task.taskState != 2) throw ApiError(500, "任务已结束")
        if (code !in task.devices) throw ApiError(500, "该设备不在本次巡检任务中")
        if (code !in pending(task)) throw ApiError(500, "该设备已巡检")
    }

    private fun hasFault(r: InsRecord) = !r.faultList?.categoryName.isNullOrEmpty()
    private fun result(r: InsRecord) = if (hasFault(r) || r.projectList.any { it.isNormal == 0 }) 1 else 0

    /** The items and fault of a filled-in form, checked as the form checks them. */
    private fun readForm(req: Request, r: InsRecord) {
        val body = req.jsonObject ?: throw ApiError(500, "参数错误")
        val items = body.getAsJsonArray("projectList")?.map { gson.fromJson(it, InsItem::class.java) } ?: emptyList()
        for (item in items) {
            if (item.isNormal == 0 && item.inspeAfter.isNullOrEmpty()) throw ApiError(500, "请完善${item.proName}")
            if (item.isNormal != 0) item.inspeAfter = null
            item.isSolve = 0
            if ((item.imgs ?: "").split(",").count { it.isNotEmpty() } > 3) throw ApiError(500, "${item.proName}最多上传三张图片")
        }
        val fault = body.get("faultList")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, InsFault::class.java) }
        if (fault != null) {
            if (fault.categoryName.isNullOrEmpty()) throw ApiError(500, "请选择故障类型")
            if (fault.content.isNullOrEmpty() && fault.repairAudio.isNullOrEmpty()) throw ApiError(500, "语音描述和文字描述必填一项")
            if ((fault.repairImgs ?: "").split(",").count { it.isNotEmpty() } > 3) throw ApiError(500, "故障图片最多三张")
        }
        r.projectList = items.toMutableList()
        r.faultList = fault
        r.inspeRemark = req.param("inspeRemark")
        r.inspeResult = result(r)
    }

    private fun addRecord(req: Request): Any {
        val me = req.requireUser()
        val task = task(req, me)
        val code = req.param("instcCode") ?: ""
        checkCanRecord(me, task, code)
        val record = InsRecord(recordCode = "JL" + (++recordSeq).toString().padStart(4, '0'), taskId = task.taskId,
            instcCode = code, inspeUserId = me.id, inspeTime = now())
        readForm(req, record)
        records.add(record)
        if (pending(task).isEmpty()) {
            task.taskState = 3
            task.realEndTime = now()
        }
        return ok(record.recordCode, "提交成功")
    }

    private fun updateRecord(req: Request): Any {
        val me = req.requireUser()
        val record = records.firstOrNull { it.recordCode == req.param("recordCode") } ?: return fail(500, "巡检记录不存在")
        val task = tasks.first { it.taskId == record.taskId }
        if (record.inspeUserId != me.id) return fail(500, "只能修改自己的巡检记录")
        if (task.taskState >= 3) return fail(500, "任务已结束，不能修改")
        if (record.state == 1) return fail(500, "该记录已处理，不能修改")
        readForm(req, record)
        record.inspeTime = now()
        return ok(msg = "修改成功")
    }

    /** Handles one abnormal record: the fault reported or not, each abnormal item updated on the asset or ignored. */
    private fun disposeRecord(req: Request): Any {
        val me = req.requireUser()
        requireManager(me)
        val record = records.firstOrNull { it.recordCode == req.param("recordCode") } ?: return fail(500, "巡检记录不存在")
        if (record.inspeResult != 1) return fail(500, "正常的巡检记录无需处理")
        if (record.state == 1) return fail(500, "该记录已处理")
        val solved = req.jsonObject?.getAsJsonArray("projectList")
            ?.map { it.asJsonObject }?.filter { it.get("isSolve")?.asString == "1" }?.map { it.get("proId").asString }?.toSet() ?: emptySet()
        val report = req.param("reportFault") == "1"
        val remark = req.param("solveRemark") ?: ""
        if (!report && solved.isEmpty() && remark.isEmpty()) return fail(500, "如果您不处理此异常，请备注不处理原因后再提交！")
        dispose(record, me, 0, report, remark) { it.proId in solved }
        return ok(msg = "处理成功")
    }

    /** Handles every pending abnormal record the filter matches, all the same way. */
    private fun disposeRecordList(req: Request): Any {
        val me = req.requireUser()
        requireManager(me)
        val list = pendingAbnormal(req, me)
        if (list.isEmpty()) return fail(500, "暂时没有待处理的异常记录！")
        val report = req.param("reportFault") == "1"
        val update = req.param("updState") == "1"
        val remark = req.param("solveRemark") ?: ""
        if (!report && !update && remark.isEmpty()) return fail(500, "如果您不处理异常，请备注不处理原因后再提交！")
        list.forEach { record -> dispose(record, me, 1, report, remark) { update } }
        return ok(msg = "已处理${list.size}条异常记录")
    }

    private fun dispose(r: InsRecord, me: User, solveType: Int, report: Boolean, remark: String, solve: (InsItem) -> Boolean) {
        val asset = AssetApi.asset(r.instcCode)
        val changed = ArrayList<AssetChangeValue>()
        for (item in r.projectList.filter { it.isNormal == 0 }) {
            item.isSolve = if (solve(item)) 1 else 0
            if (item.isSolve == 1) {
                val attr = project(item.proId)?.attrName ?: item.proName ?: ""
                changed.add(AssetChangeValue(attr, item.inspeBefore, item.inspeAfter))
            }
        }
        r.state = 1
        r.solveType = solveType
        r.reportFault = if (report && hasFault(r)) 1 else 0
        r.solveRemark = remark
        r.solveTime = now()
        r.solveUserId = me.id
        if (asset != null) {
            AssetApi.inspectionChange(asset, r.recordCode, me.realName, changed)
            if (r.reportFault == 1) AssetApi.faultRecord(asset, r.recordCode, me.realName, r.faultList?.categoryName, r.faultList?.content)
        }
    }

    /** Records the user may see: a task's, an asset's, or (neither given) all a manager sees or those of the inspector's tasks. */
    private fun filterRecords(req: Request, me: User): List<InsRecord> {
        val taskId = req.param("taskId")
        val code = req.param("instcCode")
        val state = req.int("state")
        val resultFilter = req.int("inspeResult")
        val userId = req.int("inspeUserId")
        if (!taskId.isNullOrEmpty()) task(req, me)
        val (from, to) = period(req.int("pubDate"), req.param("startTime"), req.param("endTime"))
        return records.filter { r ->
            val t = tasks.first { it.taskId == r.taskId }
            (if (!taskId.isNullOrEmpty()) r.taskId == taskId else !code.isNullOrEmpty() || visible(me, t)) &&
                (code.isNullOrEmpty() || r.instcCode == code) &&
                (state == null || r.state == state) && (resultFilter == null || r.inspeResult == resultFilter) &&
                (userId == null || r.inspeUserId == userId) &&
                r.inspeTime.take(10).let { d -> (from == null || d >= from) && (to == null || d <= to) }
        }
    }

    /** pubDate: 1 (or none) all, 2 today, 3 the last 7 days, 4 the last 30 days, 5 startTime..endTime. */
    private fun period(pubDate: Int?, start: String?, end: String?): Pair<String?, String?> {
        val today = LocalDate.now()
        return when (pubDate) {
            2 -> today.toString() to today.toString()
            3 -> today.minusDays(6).toString() to today.toString()
            4 -> today.minusDays(29).toString() to today.toString()
            5 -> start?.take(10) to end?.take(10)
            else -> null to null
        }
    }

    private fun pendingAbnormal(req: Request, me: User): List<InsRecord> =
        filterRecords(req, me).filter { it.state == 0 && it.inspeResult == 1 }

    private fun recordJson(r: InsRecord): Map<String, Any?> {
        val task = tasks.first { it.taskId == r.taskId }
        val asset = AssetApi.asset(r.instcCode)
        return linkedMapOf(
            "taskState" to task.taskState, "taskId" to r.taskId, "taskName" to task.taskName, "inspeResult" to r.inspeResult,
            "recordCode" to r.recordCode, "inspeInstcId" to "${r.taskId}-${r.instcCode}",
            "inspeInstcStr" to asset?.let { AssetApi.typeName(it) }, "instcCode" to r.instcCode, "installPos" to asset?.installPos,
            "faultList" to r.faultList, "projectList" to r.projectList, "state" to r.state, "reportFault" to r.reportFault,
            "inspeTime" to r.inspeTime, "inspeUserId" to r.inspeUserId,
            "inspeUserName" to Backend.store.user(r.inspeUserId)?.realName, "inspeRemark" to r.inspeRemark,
            "solveType" to r.solveType, "solveRemark" to r.solveRemark, "solveTime" to r.solveTime,
            "solveUserName" to r.solveUserId?.let { Backend.store.user(it)?.realName },
        )
    }

    // ---- analysis ----

    /** The task's timeline, its device counts, today's counts and one bar per day since it started. */
    private fun analyse(req: Request): Any {
        val task = task(req, req.requireUser())
        val list = records.filter { it.taskId == task.taskId }
        val today = today()
        val yes = list.size
        val abnormal = list.filter { it.inspeResult == 1 }
        val firstDay = LocalDate.parse((task.realStartTime ?: task.planStartTime).take(10))
        val lastDay = listOfNotNull(LocalDate.now(), task.realEndTime?.let { LocalDate.parse(it.take(10)) }).minOrNull()!!
        val days = generateSequence(firstDay) { it.plusDays(1) }.takeWhile { !it.isAfter(lastDay) }.map { day ->
            val d = day.toString()
            linkedMapOf("dayTime" to d, "eInsEquDay" to list.count { it.inspeTime.startsWith(d) }.toDouble(),
                "aInsEquDay" to abnormal.count { it.inspeTime.startsWith(d) }.toDouble())
        }.toList()
        return ok(linkedMapOf(
            "inSchTimeData" to linkedMapOf(
                "realEndTime" to task.realEndTime, "planStartTime" to "${task.planStartTime} 00:00:00",
                "planEndTime" to "${task.planEndTime} 23:59:59", "realStartTime" to (task.realStartTime ?: "${task.planStartTime} 00:00:00"),
                "nowTime" to today,
            ),
            "eInsEquData" to linkedMapOf("dInsEqu" to abnormal.count { it.state == 1 }.toString(), "aInsEqu" to abnormal.size.toString()),
            "inSchData" to linkedMapOf("equCount" to task.devices.size.toString(), "eInsEquCount" to yes.toString(),
                "wInsEquCount" to (task.devices.size - yes).toString()),
            "inSchTodayData" to linkedMapOf(
                "eInsEquToday" to list.count { it.inspeTime.startsWith(today) }.toString(),
                "aInsEquToday" to abnormal.count { it.inspeTime.startsWith(today) }.toString(),
                "dInsEquToday" to abnormal.count { it.state == 1 && (it.solveTime ?: "").startsWith(today) }.toString(),
            ),
            "inSchDayData" to days,
        ))
    }
}
