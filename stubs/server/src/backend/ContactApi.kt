// Stand-in for the app's backend: the address book (the bank's people by initial, the maintenance companies of RepairApi with their contact and engineers) and the companies a user's org works with.
package backend

import com.google.gson.reflect.TypeToken

private class ContactSeed(var surnameInitials: Map<String, String> = HashMap())

object ContactApi : Api {

    private var initials: Map<String, String> = HashMap()

    override fun reset() {
        val seed = Seeds.load("contacts.json", TypeToken.get(ContactSeed::class.java))
        initials = seed.surnameInitials
    }

    override fun routes(r: Routes) {
        r.get("api-base/contractInfo/getAddressList", ::addressList)
        r.get("api-base/contractInfo/selectCompanyListByUser") { req ->
            val me = req.requireUser()
            val category = req.int("catgId")
            ok(companiesOf(me.orgCode).filter { category == null || category in it.categoryIds }
                .map { linkedMapOf("companyId" to it.companyId, "companyName" to it.companyName) })
        }
    }

    /** The maintenance companies serving an org (one of their orgs holds it). */
    private fun companiesOf(orgCode: String?): List<RepairCompany> =
        RepairApi.companies.filter { c -> c.orgCodes.any { orgCode in Stats.scope(it) } }

    /** A company's people: its contact and its engineers. */
    private fun staff(c: RepairCompany): List<Map<String, Any?>> =
        listOf(linkedMapOf<String, Any?>(
            "id" to 0, "username" to c.phone, "realName" to c.linkman, "mobile" to c.phone, "orgName" to c.companyName,
            "type" to 2, "jobPosition" to "联系人", "isDel" to 0, "enabled" to true, "initial" to letter(c.linkman),
        )) + c.engineers.mapNotNull { Backend.store.user(it) }.filter { it.realName != c.linkman }.map { info(it) + ("orgName" to c.companyName) }

    /** The pinyin initial of a name, by its surname; "#" when unknown. */
    private fun letter(name: String): String = initials[name.take(1)] ?: "#"

    private fun info(u: User): Map<String, Any?> = linkedMapOf(
        "id" to u.id, "createTime" to u.createTime, "username" to u.mobile, "realName" to u.realName, "mobile" to u.mobile,
        "email" to u.email, "sex" to u.sex, "sexName" to if (u.sex == 2) "女" else "男", "orgCode" to u.orgCode,
        "orgName" to Stats.orgName(u.orgCode), "type" to u.type, "jobPosition" to u.jobPosition, "avatar" to u.avatar,
        "isDel" to 0, "enabled" to true, "initial" to letter(u.realName),
    )

    /**
     * 通讯录: the people of the org's bank by initial (mapN) and the companies serving it with their
     * staff (mapW); with [name], everyone of both whose name contains it, as one list.
     */
    private fun addressList(req: Request): Any {
        val me = req.requireUser()
        val code = req.param("orgCode")?.takeIf { it.isNotBlank() } ?: me.orgCode
        val orgs = Stats.scope(Stats.bank(code))
        val people = Backend.store.users.filter { it.orgCode in orgs && it.type == 1 }
        val companies = companiesOf(code)
        val name = req.param("name")
        if (name != null) {
            return ok(people.filter { name in it.realName }.map(::info) +
                companies.flatMap { c -> staff(c).filter { name in (it["realName"] as String) } })
        }
        val byLetter = people.groupBy { letter(it.realName) }.toSortedMap(compareBy({ it == "#" }, { it }))
            .map { (l, us) -> linkedMapOf("letter" to l, "list" to us.sortedBy { it.realName }.map(::info)) }
        val byCompany = companies.map { c -> linkedMapOf("companybankName" to c.companyName, "li" to staff(c)) }
        return ok(linkedMapOf("mapN" to byLetter, "mapW" to byCompany))
    }
}
