// Stand-in for the app's backend: sign-in, the user's profile, verification codes, menus, badges, version check, style and org trees.
package backend

import com.google.gson.JsonObject
import kotlin.random.Random

/** The home badge keys of selectToDoTotal (BacklogBadgeData). */
val BADGE_KEYS = listOf(
    "home_to_do", "home_wpgl", "home_ycxj", "home_xjrw", "home_tsbx", "home_meeting",
    "home_wply", "home_wppf", "home_gzbx", "home_fysq",
)

object AccountApi : Api {

    override fun routes(r: Routes) {
        r.post("api-uaa/oauth/token", ::signIn)
        r.get("api-uaa/oauth/remove/token") { req ->
            req.token?.let { Backend.store.tokens.remove(it) }
            ok(msg = "退出成功")
        }
        r.get("api-user/user/current") { req -> ok(person(req.requireUser())) }
        r.post("api-user/user/saveOrUpdate", ::saveUser)
        r.put("api-user/user/password", ::changePassword)

        r.get("api-user/user/verify/sendCode", ::sendForgotCode)
        r.get("api-user/user/verify/verifyCode", ::verifyForgotCode)
        r.put("api-user/user/verify/password", ::resetPassword)
        r.get("api-user/user/updateMobile/sendCode", ::sendMobileCode)
        r.put("api-user/user/updateMobile", ::changeMobile)

        r.get("api-user/menu/findAppMenu") { req -> ok(menusOf(req.requireUser(), req.baseUrl)) }
        r.get("api-base/facade/statistics/selectToDoTotal") { req -> ok(badges(req.requireUser())) }
        r.get("base-center/orgInfo/selectApprovedCount") { req -> ok(badges(req.requireUser())["home_to_do"]) }

        r.get("api-base/orgInfo/selectUserColour") { req -> ok(req.user?.initial?.toString() ?: Backend.store.settings.style) }
        r.get("api-base/baseVersion/getNewVersion", ::newVersion)

        r.get("api-base/orgInfo/queryLowerOrgTreeNotDept") { req ->
            ok(listOfNotNull(orgTree(req.requireUser().orgCode, withDepartments = false)))
        }
        r.get("api-base/orgInfo/queryOrgInfoByUser") { req ->
            ok(orgTree(req.requireUser().orgCode, withDepartments = false))
        }
    }

    // ---- sign-in and profile ----

    private fun signIn(req: Request): Any {
        if (req.param("grant_type") != "mobile_password") return fail(400, "不支持的登录方式")
        val user = Backend.store.userByMobile(req.param("mobile"))
        if (user == null || user.password != req.param("password")) return fail(401, "用户名或密码错误")
        val token = Backend.store.issueToken(user)
        return ok(
            linkedMapOf(
                "access_token" to token, "refresh_token" to "", "token_type" to "bearer",
                "expires_in" to "43199", "scope" to "app",
            ), "登录成功"
        )
    }

    /** The user as the app's Person bean reads it (never the password). */
    fun person(u: User): Map<String, Any?> {
        val org = Backend.store.org(u.orgCode)
        return linkedMapOf(
            "id" to u.id, "username" to u.mobile, "mobile" to u.mobile, "realName" to u.realName,
            "sex" to u.sex, "sexName" to if (u.sex == 2) "女" else "男", "email" to u.email,
            "avatar" to u.avatar, "type" to u.type, "orgCode" to u.orgCode, "orgName" to (org?.name ?: ""),
            "orgLevel" to (org?.level?.toString() ?: ""), "jobPosition" to u.jobPosition,
            "categoryId" to u.categoryId, "posts" to u.posts, "authorities" to u.authorities,
            "initial" to u.initial, "createTime" to u.createTime, "isWork" to "1", "isDimission" to "0",
            "roles" to Backend.store.rolesOf(u).map {
                linkedMapOf(
                    "id" to it.id, "code" to it.code, "name" to it.name, "type" to it.type,
                    "depict" to it.depict, "menus" to it.menus.joinToString(","),
                    "auths" to it.auths.joinToString(","), "userId" to u.id.toString(),
                )
            },
            "appPermissions" to u.appPermissions,
        )
    }

    private fun saveUser(req: Request): Any {
        val me = req.requireUser()
        val u = Backend.store.user(req.int("id") ?: me.id) ?: return fail(500, "用户不存在")
        req.param("realName")?.let { if (it.isBlank()) return fail(500, "姓名不能为空") else u.realName = it }
        req.int("sex")?.let { u.sex = it }
        req.param("email")?.let { u.email = it }
        req.param("jobPosition")?.let { u.jobPosition = it }
        return ok(person(u), "修改成功")
    }

    private fun changePassword(req: Request): Any {
        val me = req.requireUser()
        val u = Backend.store.user(req.int("id") ?: me.id) ?: return fail(500, "用户不存在")
        if (u.password != req.param("oldPassword")) return fail(500, "原密码错误")
        val newPassword = req.param("newPassword") ?: ""
        if (newPassword.length < 8) return fail(500, "新密码长度不能少于8位")
        u.password = newPassword
        return ok(msg = "密码修改成功")
    }

    // ---- verification codes ----

    /** A 6-digit code; the "SMS" is the server's log (tests read it from [Store.codeFor]). */
    private fun newCode(mobile: String): String = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        .also { println("backend: verification code $it sent to $mobile") }

    private fun sendForgotCode(req: Request): Any {
        val mobile = req.param("mobile") ?: ""
        Backend.store.userByMobile(mobile) ?: return fail(500, "该手机号未注册")
        Backend.store.codes[mobile] = newCode(mobile)
        Backend.store.verified.remove(mobile)
        return ok(msg = "验证码已发送")
    }

    private fun verifyForgotCode(req: Request): Any {
        val mobile = req.param("mobile") ?: ""
        val code = Backend.store.codes[mobile]
        if (code == null || code != req.param("code")) return fail(500, "验证码错误")
        Backend.store.codes.remove(mobile)
        Backend.store.verified.add(mobile)
        return ok(msg = "验证成功")
    }

    /** Allowed once after verifyCode passed for the same mobile. */
    private fun resetPassword(req: Request): Any {
        val mobile = req.param("mobile") ?: ""
        val u = Backend.store.userByMobile(mobile) ?: return fail(500, "该手机号未注册")
        if (!Backend.store.verified.remove(mobile)) return fail(500, "请先完成验证码验证")
        val newPassword = req.param("newPassword") ?: ""
        if (newPassword.length < 8) return fail(500, "新密码长度不能少于8位")
        u.password = newPassword
        return ok(msg = "密码重置成功")
    }

    private fun sendMobileCode(req: Request): Any {
        val me = req.requireUser()
        val mobile = req.param("mobile") ?: ""
        if (req.int("userId") != me.id) return fail(500, "用户信息不符")
        if (Backend.store.userByMobile(mobile) != null) return fail(500, "该手机号已被使用")
        Backend.store.codes["${me.id}:$mobile"] = newCode(mobile)
        return ok(msg = "验证码已发送")
    }

    private fun changeMobile(req: Request): Any {
        val me = req.requireUser()
        val mobile = req.param("mobile") ?: ""
        if (req.int("userId") != me.id) return fail(500, "用户信息不符")
        val key = "${me.id}:$mobile"
        val code = Backend.store.codes[key]
        if (code == null || code != req.param("code")) return fail(500, "验证码错误")
        if (Backend.store.userByMobile(mobile) != null) return fail(500, "该手机号已被使用")
        Backend.store.codes.remove(key)
        me.mobile = mobile
        return ok(msg = "手机号修改成功")
    }

    // ---- menus and badges ----

    /** The menu catalogue cut down to what the user's roles open; a group stays when a child stays. */
    fun menusOf(u: User, baseUrl: String): Map<String, Any?> {
        val roles = Backend.store.rolesOf(u)
        val marks = roles.flatMap { it.menus }.toSet()
        val auths = roles.flatMap { it.auths }.toSet()
        val result = LinkedHashMap<String, Any?>()
        for (root in listOf("home_menu", "order_menu", "statistics_menu")) {
            val node = Backend.store.menus.getAsJsonObject(root) ?: continue
            val menu = menuNode(node, marks, auths, baseUrl)
            result[root] = menu?.takeIf { (it["childList"] as List<*>).isNotEmpty() }
        }
        return result
    }

    private fun menuNode(node: JsonObject, marks: Set<String>, auths: Set<String>, baseUrl: String): Map<String, Any?>? {
        val children = node.getAsJsonArray("childList")?.mapNotNull { menuNode(it.asJsonObject, marks, auths, baseUrl) } ?: emptyList()
        val mark = node.get("mark")?.asString ?: ""
        if (mark !in marks && "*" !in marks && children.isEmpty()) return null
        val out = linkedMapOf<String, Any?>(
            "name" to node.get("name")?.asString, "mark" to mark,
            "icon" to node.get("icon")?.asString?.let { absolute(it, baseUrl) },
            "iconList" to (node.getAsJsonArray("iconList")?.map { absolute(it.asString, baseUrl) } ?: emptyList()),
            "authList" to (node.getAsJsonArray("authList")?.map { it.asJsonObject }
                ?.filter { "*" in auths || it.get("value").asString in auths } ?: emptyList()),
            "badgeNum" to 0,
            "childList" to children,
        )
        node.getAsJsonObject("busInfo")?.let { out["busInfo"] = it }
        return out
    }

    private fun absolute(url: String, baseUrl: String) = if (url.startsWith("http")) url else baseUrl + url.trimStart('/')

    /** The user's open to-dos per badge key, added up from every area; home_to_do is the order modules' sum. */
    fun badges(u: User): Map<String, Int> {
        val counts = LinkedHashMap<String, Int>()
        BADGE_KEYS.forEach { counts[it] = 0 }
        Backend.apis.forEach { it.badges(u, counts) }
        counts["home_to_do"] = (counts["home_to_do"] ?: 0) +
            listOf("home_wply", "home_wppf", "home_gzbx", "home_fysq").sumOf { counts[it] ?: 0 }
        return counts
    }

    // ---- version check ----

    /** data stays null unless the seeded latest version is newer than the app's `version`. */
    private fun newVersion(req: Request): Any {
        val v = Backend.store.version
        if (req.param("type") != v.type || req.param("appMark") != v.appMark) return ok(null)
        if (compareVersions(v.versionName, req.param("version") ?: "") <= 0) return ok(null)
        return ok(
            linkedMapOf(
                "url" to "${req.baseUrl}files/apk/opPlatform-${v.versionName}.apk",
                "upgradePrompt" to v.upgradePrompt, "versionCode" to v.versionName, "upgradeType" to v.upgradeType,
            )
        )
    }

    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    // ---- org trees ----

    /** The org as a tree node {id, label, value, level, disabled, children}; leaves have children []. */
    fun orgTree(code: String, withDepartments: Boolean): Map<String, Any?>? {
        val org = Backend.store.org(code) ?: return null
        val children = Backend.store.childrenOf(code)
            .filter { withDepartments || it.level != 2 }
            .mapNotNull { orgTree(it.code, withDepartments) }
        return linkedMapOf(
            "id" to org.id, "label" to org.name, "value" to org.code, "level" to org.level,
            "disabled" to false, "children" to children,
        )
    }
}
