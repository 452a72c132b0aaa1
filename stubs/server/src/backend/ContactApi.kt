// Stand-in for the app's backend: the address book (the bank's people by initial, the maintenance companies and their staff) and the maintenance companies a user's bank works with.
package backend

import com.google.gson.reflect.TypeToken

class CompanyStaff(
    var id: Int = 0,
    var realName: String = "",
    var mobile: String = "",
    var jobPosition: String = "",
    var sex: Int = 1,
)

/** A maintenance company (运维公司): the banks it serves ([orgCodes]) and the repair categories it takes. */
class Company(
    var companyId: String = "",
    var companyName: String = "",
    var orgCodes: List<String> = ArrayList(),
    var categoryIds: List<Int> = ArrayList(),
    var staff: List<CompanyStaff> = ArrayList(),
)

private class ContactSeed(
    var surnameInitials: Map<String, String> = HashMap(),
    var companies: MutableList<Company> = ArrayList(),
)

object ContactApi : Api {

    var companies: MutableList<Company> = ArrayList(); private set
    private var initials: Map<String, String> = HashMap()

    override fun reset() {
        val seed = Seeds.load("contacts.json", TypeToken.get(ContactSeed::class.java))
        companies = seed.companies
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

    /** The bank (level 1) an org belongs to. */
    private fun bankOf(code: String?): String? {
        var org = Backend.store.org(code) ?: return null
        while (org.level != 1) org = Backend.store.org(org.parentCode) ?: return org.code
        return org.code
    }

    /** The companies serving the bank of [orgCode]. */
    fun companiesOf(orgCode: String?): List<Company> {
        val bank = bankOf(orgCode)
        return companies.filter { bank in it.orgCodes }
    }

    /** The pinyin initial of a name, by its surname; "#" when unknown. */
    private fun letter(name: String): String = initials[name.take(1)] ?: "#"

    private fun info(u: User): Map<String, Any?> = linkedMapOf(
        "id" to u.id, "createTime" to u.createTime, "username" to u.mobile, "realName" to u.realName, "mobile" to u.mobile,
        "email" to u.email, "sex" to u.sex, "sexName" to if (u.sex == 2) "女" else "男", "orgCode" to u.orgCode,
        "orgName" to Stats.orgName(u.orgCode), "type" to u.type, "jobPosition" to u.jobPosition, "avatar" to u.avatar,
        "isDel" to 0, "enabled" to true, "initial" to letter(u.realName),
    )

    private fun info(c: Company, s: CompanyStaff): Map<String, Any?> = linkedMapOf(
        "id" to s.id, "username" to s.mobile, "realName" to s.realName, "mobile" to s.mobile, "sex" to s.sex,
        "sexName" to if (s.sex == 2) "女" else "男", "orgName" to c.companyName, "type" to 2, "jobPosition" to s.jobPosition,
        "isDel" to 0, "enabled" to true, "initial" to letter(s.realName),
    )

    /**
     * 通讯录: the people of the org's bank by initial (mapN) and the companies serving it with their
     * staff (mapW); with [name], everyone of both whose name contains it, as one list.
     */
    private fun addressList(req: Request): Any {
        val me = req.requireUser()
        val code = req.param("orgCode")?.takeIf { it.isNotBlank() } ?: me.orgCode
        val orgs = Stats.scope(bankOf(code))
        val people = Backend.store.users.filter { it.orgCode in orgs }
        val companies = companiesOf(code)
        val name = req.param("name")
        if (name != null) {
            return ok(people.filter { name in it.realName }.map(::info) +
                companies.flatMap { c -> c.staff.filter { name in it.realName }.map { info(c, it) } })
        }
        val byLetter = people.groupBy { letter(it.realName) }.toSortedMap(compareBy({ it == "#" }, { it }))
            .map { (l, us) -> linkedMapOf("letter" to l, "list" to us.sortedBy { it.realName }.map(::info)) }
        val byCompany = companies.map { c -> linkedMapOf("companybankName" to c.companyName, "li" to c.staff.map { info(c, it) }) }
        return ok(linkedMapOf("mapN" to byLetter, "mapW" to byCompany))
    }
}
