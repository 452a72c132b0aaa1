// Stand-in for the app's backend: the shared in-memory state (users, roles, orgs, menus, tokens, codes, files).
package backend

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.UUID

class User(
    var id: Int = 0,
    var mobile: String = "",
    var password: String = "",
    var realName: String = "",
    var sex: Int = 1,
    var email: String = "",
    var avatar: String = "",
    var type: Int = 1,
    var orgCode: String = "",
    var jobPosition: String = "",
    var categoryId: String = "",
    var posts: String = "",
    var authorities: String = "",
    /** Role codes. */
    var roles: MutableList<String> = ArrayList(),
    var appPermissions: MutableList<String> = ArrayList(),
    /** App style: 1 or 2. */
    var initial: Int = 1,
    var createTime: String = "",
)

/** [menus]: menu marks the role opens ("*" = all); [auths]: auth values it holds. */
class Role(
    var id: Int = 0,
    var code: String = "",
    var name: String = "",
    var type: Int = 1,
    var depict: String = "",
    var menus: List<String> = ArrayList(),
    var auths: List<String> = ArrayList(),
)

/** [level]: 1 bank (分行), 2 department, 3 sub-branch (支行), 4 outlet (网点). */
class Org(
    var id: Int = 0,
    var code: String = "",
    var name: String = "",
    var level: Int = 1,
    var parentCode: String = "",
)

class AppVersion(
    var type: String = "1",
    var appMark: String = "zhwd",
    var versionName: String = "",
    var upgradePrompt: String = "",
    /** 1 optional, 2 forced. */
    var upgradeType: Int = 1,
)

class Settings(var style: String = "1", var version: AppVersion = AppVersion())

class StoredFile(
    val id: String,
    val name: String,
    val realName: String,
    val bussFileCode: String,
    val contentType: String,
    val bytes: ByteArray,
    val createTime: String,
)

/** A mail the backend sent (exports go out as mails to the user's address, with the attachment's name or the body); tests read [Store.mails]. */
class Mail(val to: String, val subject: String, val attachment: String, val time: String = now())

/** Reads seed files: from the class path (server-data/...), else from stubs/server/data. */
object Seeds {
    fun text(name: String): String? {
        Seeds::class.java.classLoader.getResourceAsStream("server-data/$name")?.use { return it.readBytes().toString(Charsets.UTF_8) }
        val file = File("stubs/server/data", name)
        return if (file.isFile) file.readText() else null
    }

    fun <T> load(name: String, type: TypeToken<T>): T =
        gson.fromJson(text(name) ?: error("seed file missing: $name"), type.type)

    inline fun <reified T> list(name: String): MutableList<T> =
        load(name, TypeToken.getParameterized(ArrayList::class.java, T::class.java) as TypeToken<MutableList<T>>)
}

class Store {
    val users: MutableList<User> = Seeds.list("users.json")
    val roles: MutableList<Role> = Seeds.list("roles.json")
    val orgs: MutableList<Org> = Seeds.list("orgs.json")
    /** The menu catalogue: home_menu, order_menu, statistics_menu; each user sees the part his roles open. */
    val menus: JsonObject = Seeds.load("menus.json", TypeToken.get(JsonObject::class.java))
    val settings: Settings = Seeds.load("settings.json", TypeToken.get(Settings::class.java))
    val version: AppVersion get() = settings.version

    /** token -> user id */
    val tokens = HashMap<String, Int>()
    /** Verification codes by "mobile" (forgot password) or "userId:mobile" (phone change). */
    val codes = HashMap<String, String>()
    /** Mobiles whose forgot-password code was verified and not yet used. */
    val verified = HashSet<String>()
    val files = LinkedHashMap<String, StoredFile>()
    /** Mails sent, oldest first (tests read them). */
    val mails = ArrayList<Mail>()
    private var fileSeq = 0

    fun user(id: Int?): User? = users.firstOrNull { it.id == id }
    fun userByMobile(mobile: String?): User? = users.firstOrNull { it.mobile == mobile }
    fun userByToken(token: String?): User? = token?.let { user(tokens[it]) }
    fun role(code: String): Role? = roles.firstOrNull { it.code == code }
    fun rolesOf(u: User): List<Role> = u.roles.mapNotNull { role(it) }
    fun org(code: String?): Org? = orgs.firstOrNull { it.code == code }
    fun childrenOf(code: String): List<Org> = orgs.filter { it.parentCode == code }

    /** The org and every org below it. */
    fun subtree(code: String): List<Org> {
        val root = org(code) ?: return emptyList()
        return listOf(root) + childrenOf(code).flatMap { subtree(it.code) }
    }

    fun issueToken(u: User): String = UUID.randomUUID().toString().also { tokens[it] = u.id }

    /** For tests: signs the user in without the login screen. */
    fun tokenFor(mobile: String): String = issueToken(userByMobile(mobile) ?: error("no user $mobile"))

    /** For tests: the last verification code sent to [mobile] (either kind). */
    fun codeFor(mobile: String): String? = codes[mobile] ?: codes.entries.lastOrNull { it.key.endsWith(":$mobile") }?.value

    fun addFile(realName: String, bussFileCode: String, contentType: String, bytes: ByteArray): StoredFile {
        val id = (++fileSeq).toString()
        val ext = realName.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
        val file = StoredFile(id, "f$id-${UUID.randomUUID().toString().take(8)}$ext", realName, bussFileCode, contentType, bytes, now())
        files[id] = file
        return file
    }

    fun fileByName(name: String): StoredFile? = files.values.firstOrNull { it.name == name }
}
