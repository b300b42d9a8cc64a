// Part of the backend stand-in (see Backend.kt): the subscription plans the app lists (GET plan?q=, q being the
// search or coupon text, matched against the plan codes). No payment is taken here and no route marks a plan
// bought: every institute stays unpaid (on the free tier) unless a test's own call changes the records.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun Backend.planRoutes() {
    data class Plan(val code: String, val month: Double, val year: Double, val perStudent: Double, val staffs: Int, val students: Int,
                    val tag: Pair<String, String>?, val features: List<String>)
    listOf(
        Plan("FREE", 0.0, 0.0, 0.0, 3, 15, null, listOf("15 students and 3 teachers", "Attendance", "Notices")),
        Plan("BASIC", 999.0, 9999.0, 10.0, 20, 300, "INFO" to "Popular", listOf("300 students and 20 teachers", "Fees", "Timetable", "Leave")),
        Plan("PRO", 2499.0, 24999.0, 8.0, 100, 2000, "SUCCESS" to "Best value", listOf("2000 students and 100 teachers", "Everything in Basic", "Certificates", "Gallery")),
    ).forEach { p ->
        insert("plans", buildJsonObject {
            put("code", p.code); put("perMonthPrice", p.month); put("perYearPrice", p.year); put("perStudentPrice", p.perStudent)
            put("staffs", p.staffs); put("students", p.students); put("tagColor", p.tag?.first); put("tagName", p.tag?.second)
            put("features", JsonArray(p.features.map { JsonPrimitive(it) }))
        })
    }

    get("plan") { call ->
        val q = call.query["q"].orEmpty().trim()
        table("plans").filter { q.isEmpty() || it.str("code").orEmpty().contains(q, ignoreCase = true) }.toJson()
    }
}
