// Part of the backend stand-in (see Backend.kt): the signed-in user's profile (GET auth/profile) as the app's
// ProfileDto reads it, worked out from the user, the role they logged in as, their institute and what the other
// tables hold: their teacher record (same number), their children (students naming their number as a parent's
// or guardian's), the institute's totals and the last 30 days of attendance and leave.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate

fun Backend.profileRoutes() {
    get("auth/profile") { call ->
        val user = call.user
        val role = call.userType ?: "Staff"
        val institute = instituteBySlug(user.str("slug").orEmpty()) ?: throw ApiError(404, "Institute not found")
        val mine = { t: String -> table(t).filter { it.str("instituteLink") == institute.id || it.str("instituteLink") == null } }
        val mobile = user.str("mobile")
        val teacher = if (role == "Staff") mine("teachers").firstOrNull { it.str("number") == mobile } else null
        val isOwner = role == "Staff" && user.str("jobRole") == "Owner"
        val isClassTeacher = teacher != null && sectionsInCharge(teacher.id).isNotEmpty()
        val students = mine("students")
        val children = if (role == "Parent") childrenOf(user) else emptyList()

        val since = LocalDate.now().minusDays(30).toString()
        val attendance = mine("attendance").filter { it.str("date").orEmpty().take(10) >= since }.groupBy { it.str("date")!!.take(10) }
        val attendancePerDate = attendance.toSortedMap().map { (date, records) ->
            // a section's day holds its students' marks, a day without a section the staff's
            val studentMarks = records.filter { it.str("sectionId") != null }.flatMap { it.list("entries") }
            val teacherMarks = records.filter { it.str("sectionId") == null }.flatMap { it.list("entries") }
            val marks = studentMarks + teacherMarks
            buildJsonObject {
                put("date", date)
                put("totalStudents", studentMarks.size)
                put("totalTeachers", teacherMarks.size)
                put("presentStudents", studentMarks.count { it.str("isPresent") == "true" })
                put("presentTeachers", teacherMarks.count { it.str("isPresent") == "true" })
                put("attendancePercentage", if (marks.isEmpty()) 0.0 else marks.count { it.str("isPresent") == "true" } * 100.0 / marks.size)
            }
        }
        val leavePerDate = table("leaves").filter { it.str("fromDate").orEmpty().take(10) >= since }
            .groupBy { it.str("fromDate")!!.take(10) }.toSortedMap()
            .map { (date, leaves) -> buildJsonObject { put("date", date); put("leaveCount", leaves.size) } }
        val totalAttendance = attendancePerDate.map { (it["attendancePercentage"] as JsonPrimitive).content.toDouble() }

        val counts = mapOf("class" to mine("classes").size, "student" to students.size, "subject" to mine("subjects").size, "teacher" to mine("teachers").size)
        buildJsonObject {
            put("showStudent", isOwner || teacher?.str("isViewStudent") == "true" || isClassTeacher)
            put("showTeacher", isOwner)
            put("showAttendance", isOwner || isClassTeacher)
            put("showLeave", true)
            put("showSubject", isOwner)
            put("showClass", isOwner)
            put("showShift", isOwner)
            put("profileCompleted", counts.values.all { it > 0 })
            put("userData", buildJsonObject {
                // the record the app opens for the user: staff their teacher record (the owner, who has none, their
                // user, which the teacher routes answer as staff), a parent their child's
                put("_id", teacher?.id ?: children.firstOrNull()?.id ?: user.id)
                put("email", user.str("email") ?: teacher?.str("email"))
                put("imagePath", teacher?.str("imagePath") ?: user.str("imagePath"))
                put("instituteLink", buildJsonObject { put("_id", institute.id); put("name", institute.str("name")) })
                put("isClassTeacher", isClassTeacher)
                put("isViewStudent", teacher?.str("isViewStudent") == "true")
                put("number", mobile)
                put("userType", role)
                put("staffType", teacher?.str("staffType"))
                put("fName", teacher?.str("fName") ?: user.str("fName"))
                put("mName", teacher?.str("mName") ?: user.str("mName"))
                put("lName", teacher?.str("lName") ?: user.str("lName"))
                put("jobRole", if (isOwner) "Owner" else teacher?.str("jobRole") ?: user.str("jobRole"))
            })
            put("childrens", JsonArray(children.map { s ->
                buildJsonObject {
                    put("_id", s.id); put("fName", s.str("fName")); put("mName", s.str("mName")); put("lName", s.str("lName"))
                    put("email", s.str("email")); put("imagePath", s.str("imagePath"))
                }
            }))
            put("instituteData", buildJsonObject {
                put("totalAttendancePer", if (totalAttendance.isEmpty()) 0.0 else totalAttendance.average())
                put("totalClass", counts["class"]); put("totalStudent", counts["student"])
                put("totalSubject", counts["subject"]); put("totalTeacher", counts["teacher"])
            })
            put("attendancePerDate", JsonArray(attendancePerDate))
            put("leavePerDate", JsonArray(leavePerDate))
        }
    }
}

/** The students of the user's institute naming their number as a parent's or guardian's. */
fun Backend.childrenOf(user: JsonObject): List<JsonObject> {
    val institute = instituteBySlug(user.str("slug").orEmpty())?.id
    return table("students").filter { s ->
        s.str("instituteLink") == institute && listOf("fatherNumber", "motherNumber", "localGuardianNumber").any { s.str(it) != null && s.str(it) == user.str("mobile") }
    }
}

private fun JsonObject.list(key: String): List<JsonObject> = (this[key] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
