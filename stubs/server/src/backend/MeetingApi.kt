// Stand-in for the app's backend: meetings (create, list, detail, sign in, revoke, adjust) and the org/people lists the pickers read.
package backend

import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class Attendee(var userId: Int = 0, var name: String = "", var phone: String = "", var orgCode: String = "",
               var signTime: String? = null)

/** Start and end as "yyyy-MM-dd HH:mm"; the state follows from them and [repealTime]. */
class Meeting(
    var id: Int = 0,
    var meetingName: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var meetingAddress: String = "",
    var content: String = "",
    var createUser: Int = 0,
    var createTime: String = "",
    var updateUser: Int? = null,
    var updateTime: String? = null,
    var repealTime: String? = null,
    var attendees: MutableList<Attendee> = ArrayList(),
)

private class MeetingSeed(var meetings: List<com.google.gson.JsonObject> = ArrayList())

/** States: 1 召集 (not started), 2 进行 (started), 3 撤销 (revoked), 4 结束 (ended). */
object MeetingApi : Api {
    private val MINUTE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    private val stateNames = mapOf(1 to "召集", 2 to "进行", 3 to "撤销", 4 to "结束")

    val meetings = ArrayList<Meeting>()
    private var seq = 0

    override fun reset() {
        meetings.clear()
        val now = LocalDateTime.now().withSecond(0).withNano(0)
        for (m in Seeds.load("meetings.json", TypeToken.get(MeetingSeed::class.java)).meetings) {
            val start = now.plusMinutes(m.get("startInMinutes").asLong)
            val signed = m.getAsJsonArray("signed").map { it.asInt }.toSet()
            val meeting = Meeting(
                m.get("id").asInt, m.get("meetingName").asString, start.format(MINUTE),
                start.plusMinutes(m.get("minutes").asLong).format(MINUTE), m.get("meetingAddress").asString,
                m.get("content").asString, m.get("createUser").asInt, start.minusDays(3).format(MINUTE) + ":00",
            )
            if (m.get("repealed")?.asBoolean == true) meeting.repealTime = start.minusDays(1).format(MINUTE) + ":00"
            for (id in m.getAsJsonArray("attendees").map { it.asInt }) {
                val u = Backend.store.user(id) ?: continue
                meeting.attendees.add(Attendee(u.id, u.realName, u.mobile, u.orgCode,
                    if (id in signed) start.plusMinutes(-5).format(MINUTE) + ":00" else null))
            }
            meetings.add(meeting)
        }
        seq = meetings.maxOfOrNull { it.id } ?: 0
    }

    override fun routes(r: Routes) {
        r.get("api-daily/meeting/selectMeetingList", ::list)
        r.get("api-daily/meeting/selectMeetingInfo", ::info)
        r.post("api-daily/meeting/addMeeting", ::add)
        r.post("api-daily/meeting/delayMeeting", ::adjust)
        r.get("api-daily/meeting/repealMeeting", ::repeal)
        r.get("api-daily/meeting/userSign", ::sign)
        r.get("api-base/orgInfo/queryOrgUserList", ::orgUsers)
    }

    /** Open meetings the user attends and has not signed in to. */
    override fun badges(user: User, counts: MutableMap<String, Int>) {
        counts["home_meeting"] = (counts["home_meeting"] ?: 0) + meetings.count { m ->
            state(m) in 1..2 && m.attendees.any { it.userId == user.id && it.signTime == null }
        }
    }

    fun state(m: Meeting): Int {
        val now = LocalDateTime.now()
        return when {
            m.repealTime != null -> 3
            now.isBefore(LocalDateTime.parse(m.startTime, MINUTE)) -> 1
            now.isBefore(LocalDateTime.parse(m.endTime, MINUTE)) -> 2
            else -> 4
        }
    }

    private fun involved(m: Meeting, u: User) = m.createUser == u.id || m.attendees.any { it.userId == u.id }

    private fun bean(m: Meeting): Map<String, Any?> {
        val creator = Backend.store.user(m.createUser)
        val org = Backend.store.org(creator?.orgCode)
        val s = state(m)
        return linkedMapOf(
            "meetingId" to m.id, "meetingName" to m.meetingName, "startTime" to m.startTime, "endTime" to m.endTime,
            "meetingAddress" to m.meetingAddress, "content" to m.content, "createUser" to m.createUser,
            "createUserName" to creator?.realName, "createTime" to m.createTime, "state" to s, "stateName" to stateNames[s],
            "updateUser" to m.updateUser, "updateTime" to m.updateTime, "orgCode" to org?.code, "orgName" to org?.name,
            "userPhone" to creator?.mobile, "cancelTime" to m.repealTime, "endHour" to m.endTime.substring(11),
            "userCount" to m.attendees.size, "signCount" to m.attendees.count { it.signTime != null },
            "meetingUserS" to m.attendees.map { a ->
                linkedMapOf(
                    "id" to a.userId, "meetingId" to m.id, "attendUser" to a.userId, "attendUserName" to a.name,
                    "orgCode" to a.orgCode, "orgName" to Backend.store.org(a.orgCode)?.name,
                    "state" to if (a.signTime != null) 1 else 0, "signTime" to a.signTime, "phone" to a.phone,
                )
            },
        )
    }

    /** Unfinished (1, 2) soonest first, finished (3, 4) latest first; firstMeet: the first unfinished one. */
    private fun list(req: Request): Any {
        val u = req.requireUser()
        val mine = meetings.filter { involved(it, u) }
        val open = mine.filter { state(it) in 1..2 }.sortedBy { it.startTime }
        val done = mine.filter { state(it) in 3..4 }.sortedByDescending { it.startTime }
        return ok(
            linkedMapOf(
                "listUnfinish" to open.map(::bean), "listFinish" to done.map(::bean),
                "firstMeet" to open.firstOrNull()?.let(::bean), "newTime" to LocalDateTime.now().format(MINUTE),
            )
        )
    }

    private fun find(req: Request): Meeting =
        meetings.firstOrNull { it.id == req.int("meetingId") } ?: throw ApiError(500, "会议不存在")

    /** signButton: an attendee not yet signed in, while open; updButton: the convener, while open. */
    private fun info(req: Request): Any {
        val u = req.requireUser()
        val m = find(req)
        if (!involved(m, u)) return fail(500, "无权查看该会议")
        val open = state(m) in 1..2
        val me = m.attendees.firstOrNull { it.userId == u.id }
        return ok(
            linkedMapOf(
                "signButton" to if (open && me != null && me.signTime == null) "Y" else "N",
                "updButton" to if (open && m.createUser == u.id) "Y" else "N",
                "meet" to bean(m),
            )
        )
    }

    /** End = the start's day at [endHour]; it must lie after the start and not be past. */
    private fun times(startStr: String?, endHour: String?): Pair<LocalDateTime, LocalDateTime> {
        val start = runCatching { LocalDateTime.parse(startStr?.trim(), MINUTE) }.getOrNull()
            ?: throw ApiError(500, "请选择会议时间")
        val hour = runCatching { LocalTime.parse(endHour?.trim()) }.getOrNull() ?: throw ApiError(500, "请选择会议时间")
        val end = start.toLocalDate().atTime(hour)
        if (!end.isAfter(start)) throw ApiError(500, "起始时间应小于结束时间")
        if (!end.isAfter(LocalDateTime.now())) throw ApiError(500, "会议结束时间已过")
        return start to end
    }

    private fun add(req: Request): Any {
        val u = req.requireUser()
        if (Backend.store.rolesOf(u).none { "meeting_add" in it.auths }) return fail(500, "无权创建会议")
        val name = req.param("meetingName")?.trim() ?: ""
        val address = req.param("meetingAddress")?.trim() ?: ""
        if (name.isEmpty()) return fail(500, "请输入会议议题")
        val (start, end) = times(req.param("startTime"), req.param("endHour"))
        if (address.isEmpty()) return fail(500, "请输入会议地点")
        val people = req.jsonObject?.getAsJsonArray("meetingUserS")?.mapNotNull { e ->
            e.takeIf { it.isJsonObject }?.asJsonObject?.get("attendUser")?.asString?.toIntOrNull()
        }?.distinct() ?: emptyList()
        if (people.isEmpty()) return fail(500, "请选择参会人")
        val m = Meeting(++seq, name, start.format(MINUTE), end.format(MINUTE), address, req.param("content")?.trim() ?: "",
            u.id, now())
        for (id in people) {
            val a = Backend.store.user(id) ?: return fail(500, "参会人不存在")
            m.attendees.add(Attendee(a.id, a.realName, a.mobile, a.orgCode))
        }
        meetings.add(m)
        return ok(msg = "会议创建成功")
    }

    private fun requireConvener(m: Meeting, u: User) {
        if (m.createUser != u.id) throw ApiError(500, "只有召集人可以操作")
        if (state(m) !in 1..2) throw ApiError(500, "会议已${stateNames[state(m)]}")
    }

    /** Moves the start, the end hour and the address. */
    private fun adjust(req: Request): Any {
        val u = req.requireUser()
        val m = find(req)
        requireConvener(m, u)
        val (start, end) = times(req.param("startTime"), req.param("endHour"))
        val address = req.param("meetingAddress")?.trim() ?: ""
        if (address.isEmpty()) return fail(500, "请输入会议地点")
        m.startTime = start.format(MINUTE); m.endTime = end.format(MINUTE); m.meetingAddress = address
        m.updateUser = u.id; m.updateTime = now()
        return ok(msg = "调整成功")
    }

    private fun repeal(req: Request): Any {
        val u = req.requireUser()
        val m = find(req)
        requireConvener(m, u)
        m.repealTime = now()
        return ok(msg = "撤销成功")
    }

    private fun sign(req: Request): Any {
        val u = req.requireUser()
        val m = find(req)
        val me = m.attendees.firstOrNull { it.userId == u.id } ?: return fail(500, "您不是参会人员")
        if (state(m) !in 1..2) return fail(500, "会议已${stateNames[state(m)]}")
        if (me.signTime != null) return fail(500, "您已签到")
        me.signTime = now()
        return ok(msg = "签到成功")
    }

    // ---- people of the user's bank: by org (mapO), by department (mapD), or found by name ----

    fun person(u: User): Map<String, Any?> {
        val org = Backend.store.org(u.orgCode)
        return linkedMapOf(
            "id" to u.id, "createTime" to u.createTime, "username" to u.mobile, "realName" to u.realName,
            "mobile" to u.mobile, "email" to u.email, "sex" to u.sex, "sexName" to if (u.sex == 2) "女" else "男",
            "orgCode" to u.orgCode, "orgName" to org?.name, "orgLevel" to org?.level, "type" to u.type,
            "jobPosition" to u.jobPosition, "avatar" to u.avatar, "enabled" to true, "isDel" to 0,
        )
    }

    private fun bankOf(code: String): Org? {
        var org = Backend.store.org(code) ?: return null
        while (org.level != 1) org = Backend.store.org(org.parentCode) ?: return org
        return org
    }

    private fun orgUsers(req: Request): Any {
        val u = req.requireUser()
        val orgs = bankOf(u.orgCode)?.let { Backend.store.subtree(it.code) } ?: emptyList()
        val codes = orgs.map { it.code }.toSet()
        val people = Backend.store.users.filter { it.orgCode in codes }
        val name = req.query["name"]
        if (name != null) {
            return ok(people.filter { name.isNotBlank() && it.realName.contains(name.trim()) }.map(::person))
        }
        fun group(list: List<Org>) = list.mapNotNull { o ->
            val users = people.filter { it.orgCode == o.code }
            if (users.isEmpty()) null else linkedMapOf("orgName" to o.name, "userList" to users.map(::person))
        }
        return ok(linkedMapOf("mapO" to group(orgs.filter { it.level != 2 }), "mapD" to group(orgs.filter { it.level == 2 })))
    }
}
