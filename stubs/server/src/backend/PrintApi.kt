// Stand-in for the app's backend: the network printers (print-bridge IP addresses) each user keeps, and the one last connected.
package backend

/** A saved network printer; all fields are strings as the app's PrinterDataBean reads them. */
class Printer(
    var ipId: String = "",
    var ipSite: String = "",
    var ipName: String = "",
    var createUserId: String = "",
    var createUserName: String = "",
    var ipCreateTime: String = "",
    var ipConnectTime: String = "",
)

object PrintApi : Api {
    /** IP already saved by this user: the code AddPrintPresenter reads. */
    const val DUPLICATE_IP = 402

    val printers = ArrayList<Printer>()
    private var seq = 0

    override fun reset() {
        printers.clear()
        printers.addAll(Seeds.list<Printer>("print_printers.json"))
        seq = printers.maxOfOrNull { it.ipId.toIntOrNull() ?: 0 } ?: 0
    }

    /** The user's printers, the last connected first. */
    fun printersOf(u: User): List<Printer> =
        printers.filter { it.createUserId == u.id.toString() }.sortedByDescending { it.ipConnectTime }

    override fun routes(r: Routes) {
        r.get("api-ams/printerIpInfo/findIpSite") { req -> ok(printersOf(req.requireUser())) }
        // none yet: an empty record, so the app connects to nothing
        r.get("api-ams/printerIpInfo/findLastIpSite") { req ->
            ok(printersOf(req.requireUser()).firstOrNull { it.ipConnectTime.isNotEmpty() } ?: emptyMap<String, String>())
        }
        r.post("api-ams/printerIpInfo/addIpSite", ::add)
        r.post("api-ams/printerIpInfo/updIpSite", ::update)
        r.get("api-ams/printerIpInfo/delIpSite") { req ->
            val me = req.requireUser()
            val ids = req.param("ipIds")?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
            printers.removeAll { it.ipId in ids && it.createUserId == me.id.toString() }
            ok(msg = "删除成功")
        }
    }

    private fun add(req: Request): Any {
        val me = req.requireUser()
        val ip = req.param("ipSite")?.trim() ?: ""
        if (ip.isEmpty()) return fail(500, "ip地址不能为空")
        if (printersOf(me).any { it.ipSite == ip }) return fail(DUPLICATE_IP, "ip地址已存在")
        val p = Printer(
            (++seq).toString(), ip, req.param("ipName") ?: "", me.id.toString(), me.realName, now(),
            req.param("ipConnectTime") ?: now(),
        )
        printers.add(p)
        return ok(p.ipId, "添加成功")
    }

    /** Changes only the fields sent: the name (edit), or the connect time (after a connect). */
    private fun update(req: Request): Any {
        val me = req.requireUser()
        val p = printersOf(me).firstOrNull { it.ipId == req.param("ipId") } ?: return fail(500, "打印机不存在")
        req.param("ipSite")?.let { ip ->
            if (printersOf(me).any { it !== p && it.ipSite == ip }) return fail(DUPLICATE_IP, "ip地址已存在")
            p.ipSite = ip
        }
        req.param("ipName")?.let { p.ipName = it }
        req.param("ipConnectTime")?.let { p.ipConnectTime = it }
        return ok(p.ipId, "修改成功")
    }
}
