// Stand-in for the app's backend: personnel management (exchange, transfer, add, delete, reconfigure people) and its change records.
package backend

import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

/**
 * A personnel change. [type]: 1 replace (user1 leaves the post, user2 takes it), 2 transfer
 * (user1 to org2), 3 add, 4 delete, 5 reconfigure. [roles]: the role codes granted (2, 3, 5).
 */
class PersonnelRecord(
    var id: Int = 0,
    var type: Int = 0,
    var handleId: Int = 0,
    var user1: Int? = null,
    var user1Name: String = "",
    var mobile1: String = "",
    var orgCode1: String = "",
    var user2: Int? = null,
    var user2Name: String? = null,
    var mobile2: String? = null,
    var orgCode2: String? = null,
    var handleTime: String = "",
    var roles: List<String> = ArrayList(),
)

private class PersonnelSeed(var records: List<PersonnelRecord> = ArrayList())

object PersonnelApi : Api {
    private val typeNames = mapOf(1 to "人员调换", 2 to "人员调动", 3 to "人员新增", 4 to "人员删除", 5 to "人员配置")
    private val roleTypeNames = mapOf(1 to "行内岗位", 2 to "供应商岗位")
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    val records = ArrayList<PersonnelRecord>()
    private var seq = 0

    override fun reset() {
        records.clear()
        records.addAll(Seeds.load("personnel.json", TypeToken.get(PersonnelSeed::class.java)).records)
        seq = records.maxOfOrNull { it.id } ?: 0
    }

    override fun routes(r: Routes) {
        r.get("api-base/orgInfo/queryOrgTypeList", ::orgs)
        r.get("api-user/role/selectRolesByType", ::roles)
        r.post("api-user/user/addUser", ::add)
        r.post("api-user/user/updateUser", ::update)
        r.get("api-user/user/deleteUser", ::delete)
        r.post("api-user/facade/bus/personReplace", ::replace)
        r.post("api-user/facade/bus/personChange", ::transfer)
        r.post("api-user/facade/bus/recordList", ::recordList)
        r.get("api-user/facade/bus/handleDetail", ::recordDetail)
    }

    /** Only holders of the personnel menu change people. */
    private fun manager(req: Request): User {
        val u = req.requireUser()
        if (Backend.store.rolesOf(u).none { "*" in it.menus || "home_person" in it.menus }) {
            throw ApiError(500, "无权进行人员管理")
        }
        return u
    }

    private fun person(id: String?): User =
        Backend.store.user(id?.trim()?.toIntOrNull()) ?: throw ApiError(500, "人员不存在")

    private fun bankOf(code: String): Org? {
        var org = Backend.store.org(code) ?: return null
        while (org.level != 1) org = Backend.store.org(org.parentCode) ?: return org
        return org
    }

    /** Role codes from the ids the app sends; null when none were chosen (the roles stay). */
    private fun roleCodes(list: JsonArray?): List<String>? {
        val ids = list?.mapNotNull { it.takeIf { e -> !e.isJsonNull }?.asString?.trim()?.toIntOrNull() } ?: return null
        if (ids.isEmpty()) return null
        return ids.distinct().map { id ->
            Backend.store.roles.firstOrNull { it.id == id && it.code != "ADMIN" }?.code ?: throw ApiError(500, "岗位不存在")
        }
    }

    private fun checkMobile(mobile: String, self: User?) {
        if (!PHONE.matches(mobile)) throw ApiError(500, "请输入正确的手机号")
        if (Backend.store.users.any { it.mobile == mobile && it !== self }) throw ApiError(500, "该手机号已存在")
    }

    private fun record(u: User, type: Int, who: User, orgCode: String, fill: PersonnelRecord.() -> Unit = {}) {
        val r = PersonnelRecord(++seq, type, u.id, who.id, who.realName, who.mobile, orgCode, handleTime = now())
        r.fill()
        records.add(r)
    }

    // ---- orgs and posts for the pickers ----

    private fun orgBean(o: Org): Map<String, Any?> {
        val parent = Backend.store.org(o.parentCode)
        return linkedMapOf(
            "id" to o.id, "orgCode" to o.code, "orgName" to o.name, "orgPreCode" to parent?.code,
            "orgPreName" to parent?.name, "level" to o.level, "orgAbbr" to o.name, "isReal" to true, "isDel" to false,
        )
    }

    /** The user's bank: its branch, sub-branches and outlets (listO), its departments (listD). */
    private fun orgs(req: Request): Any {
        val u = req.requireUser()
        val all = bankOf(u.orgCode)?.let { Backend.store.subtree(it.code) } ?: emptyList()
        return ok(linkedMapOf("listO" to all.filter { it.level != 2 }.map(::orgBean), "listD" to all.filter { it.level == 2 }.map(::orgBean)))
    }

    /** The posts by kind, each marked haveRole when the given user holds it. */
    private fun roles(req: Request): Any {
        req.requireUser()
        val held = Backend.store.user(req.int("userId"))?.roles ?: emptyList<String>()
        val groups = Backend.store.roles.filter { it.code != "ADMIN" }.groupBy { it.type }.toSortedMap()
        return ok(groups.map { (type, list) ->
            linkedMapOf(
                "typeName" to (roleTypeNames[type] ?: "其他岗位"), "businessType" to type,
                "roleList" to list.map {
                    linkedMapOf(
                        "id" to it.id, "code" to it.code, "name" to it.name, "type" to it.type,
                        "depict" to it.depict, "haveRole" to (it.code in held),
                    )
                },
            )
        })
    }

    // ---- the changes ----

    private fun add(req: Request): Any {
        val u = manager(req)
        val name = req.param("realName")?.trim() ?: ""
        val mobile = req.param("mobile")?.trim() ?: ""
        val job = req.param("jobPosition")?.trim() ?: ""
        val org = Backend.store.org(req.param("orgCode")) ?: return fail(500, "请选择机构")
        if (name.isEmpty()) return fail(500, "请输入姓名")
        checkMobile(mobile, null)
        if (job.isEmpty()) return fail(500, "请输入职务")
        val roles = roleCodes(req.jsonObject?.getAsJsonArray("roleList")) ?: emptyList()
        val user = User(
            (Backend.store.users.maxOfOrNull { it.id } ?: 0) + 1, mobile, "12345678", name,
            if (req.param("sex") == "2") 2 else 1, orgCode = org.code, jobPosition = job,
            roles = roles.toMutableList(), createTime = now(),
        )
        Backend.store.users.add(user)
        record(u, 3, user, org.code) { this.roles = roles }
        return ok(msg = "添加成功")
    }

    private fun update(req: Request): Any {
        val u = manager(req)
        val who = person(req.param("userId"))
        val mobile = req.param("mobile")?.trim() ?: ""
        val job = req.param("jobPosition")?.trim() ?: ""
        checkMobile(mobile, who)
        if (job.isEmpty()) return fail(500, "请输入职务")
        val roles = roleCodes(req.jsonObject?.getAsJsonArray("roleList"))
        who.mobile = mobile
        who.jobPosition = job
        req.param("sex")?.toIntOrNull()?.takeIf { it in 1..2 }?.let { who.sex = it }
        roles?.let { who.roles = it.toMutableList() }
        record(u, 5, who, who.orgCode) { this.roles = who.roles.toList() }
        return ok(msg = "配置成功")
    }

    private fun delete(req: Request): Any {
        val u = manager(req)
        val who = person(req.param("userId"))
        if (who.id == u.id) return fail(500, "不能删除当前登录用户")
        Backend.store.users.remove(who)
        Backend.store.tokens.values.removeAll { it == who.id }
        record(u, 4, who, who.orgCode)
        return ok(msg = "删除成功")
    }

    /** L leaves his post; R takes it over: L's org and posts, with the given job. */
    private fun replace(req: Request): Any {
        val u = manager(req)
        val leaving = person(req.param("userIdL"))
        val taking = person(req.param("userIdR"))
        val job = req.param("jobPosition")?.trim() ?: ""
        if (leaving.id == taking.id) return fail(500, "人员重复，请重新选择")
        if (job.isEmpty()) return fail(500, "请输入职务")
        val formerOrg = taking.orgCode
        record(u, 1, leaving, leaving.orgCode) {
            user2 = taking.id; user2Name = taking.realName; mobile2 = taking.mobile; orgCode2 = formerOrg
        }
        taking.orgCode = leaving.orgCode
        taking.jobPosition = job
        taking.roles = leaving.roles.toMutableList()
        leaving.roles = ArrayList()
        leaving.jobPosition = ""
        return ok(msg = "调换成功")
    }

    /** The person moves to another org with a new job (and new posts when chosen). */
    private fun transfer(req: Request): Any {
        val u = manager(req)
        val who = person(req.param("userIdR"))
        val org = Backend.store.org(req.param("orgCodeR")) ?: return fail(500, "请选择机构")
        val job = req.param("jobPosition")?.trim() ?: ""
        if (job.isEmpty()) return fail(500, "请输入职务")
        if (org.code == who.orgCode) return fail(500, "调入机构与原机构相同")
        val roles = roleCodes(req.jsonObject?.getAsJsonArray("roleList"))
        val formerOrg = who.orgCode
        who.orgCode = org.code
        who.jobPosition = job
        roles?.let { who.roles = it.toMutableList() }
        record(u, 2, who, formerOrg) { orgCode2 = org.code; this.roles = who.roles.toList() }
        return ok(msg = "调动成功")
    }

    // ---- the records ----

    private fun recordBean(r: PersonnelRecord): Map<String, Any?> = linkedMapOf(
        "id" to r.id, "handleId" to r.handleId, "handleName" to (Backend.store.user(r.handleId)?.realName ?: ""),
        "branchOrgCode" to r.orgCode1, "user1" to r.user1, "user1Name" to r.user1Name, "mobile1" to r.mobile1,
        "orgCode1" to r.orgCode1, "orgName1" to Backend.store.org(r.orgCode1)?.name,
        "user2" to r.user2?.toString(), "user2Name" to r.user2Name, "mobile2" to r.mobile2,
        "orgCode2" to r.orgCode2, "orgName2" to Backend.store.org(r.orgCode2)?.name,
        "handleTime" to r.handleTime, "type" to r.type, "typeName" to typeNames[r.type],
    )

    /** Newest first, paged ({page, limit}). */
    private fun recordList(req: Request): Any {
        req.requireUser()
        val list = records.sortedWith(compareByDescending<PersonnelRecord> { it.handleTime }.thenByDescending { it.id })
        return page(list.map(::recordBean), req.int("page") ?: 1, req.int("limit") ?: 10)
    }

    /** The person, the org he went to or is in, and the posts granted. */
    private fun recordDetail(req: Request): Any {
        req.requireUser()
        val r = records.firstOrNull { it.id == req.int("recordId") } ?: return fail(500, "记录不存在")
        val org = if (r.type == 2) r.orgCode2 else r.orgCode1
        return ok(
            linkedMapOf(
                "orgName" to Backend.store.org(org)?.name, "name" to r.user1Name, "mobile" to r.mobile1,
                "detailList" to r.roles.mapIndexedNotNull { i, code ->
                    Backend.store.role(code)?.let { linkedMapOf("id" to i + 1, "recordId" to r.id, "roleId" to it.id, "roleName" to it.name) }
                },
            )
        )
    }
}
