// Part of the backend stand-in (see Backend.kt): attendance per date for each section's students and for
// the staff (table "attendance": date yyyy-MM-dd, sectionId or null for staff, entries [{id, isPresent}], who
// took it). The day lists are derived from the sections and their students, the teachers, the holidays and
// the institute's weekend days: a holiday or a weekend day takes no attendance.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate

/** How many days, up to today, the attendance lists cover. */
private const val LISTED_DAYS = 30L

fun Backend.attendanceRoutes() {
    fun dayOf(raw: String): String =
        runCatching { LocalDate.parse(raw.trim().take(10)).toString() }.getOrElse { throw ApiError(400, "Invalid date $raw") }

    fun listedDays(): List<String> = (0 until LISTED_DAYS).map { LocalDate.now().minusDays(it).toString() }

    fun isClosed(call: Call, day: String) = holidayOn(call, day) != null || isWeekend(call, LocalDate.parse(day).dayOfWeek.value)

    fun recordOf(call: Call, day: String, sectionId: String?) = table("attendance").firstOrNull {
        it.str("instituteLink") == callerInstitute(call) && it.str("date") == day && it.str("sectionId") == sectionId
    }

    fun entries(record: JsonObject?): Map<String, Boolean> = (record?.get("entries") as? JsonArray)?.associate {
        it.jsonObject.str("id")!! to (it.jsonObject.str("isPresent") == "true")
    } ?: emptyMap()

    fun presentCount(record: JsonObject?) = entries(record).count { it.value }

    fun takerName(record: JsonObject?): String? = record?.str("by")

    fun memberIds(sectionId: String) = sectionMembers(sectionId).mapNotNull { it.str("studentId") }

    // Who took it, as the detail's teacher ({_id, fName, lName, mName}).
    fun takerOf(record: JsonObject): JsonObject {
        val user = table("users").firstOrNull { it.id == record.str("byId") } ?: table("teachers").firstOrNull { it.id == record.str("byId") }
        return buildJsonObject {
            put("_id", record.str("byId"))
            put("fName", user?.str("fName").orEmpty())
            put("lName", user?.str("lName"))
            put("mName", user?.str("mName"))
        }
    }

    fun detailOf(record: JsonObject?, total: Int): JsonElement = record?.let {
        val present = presentCount(it)
        buildJsonObject {
            put("presentCount", present)
            put("presentPercentage", if (total == 0) 0.0 else present * 100.0 / total)
            put("totalStrength", total)
            put("teacher", takerOf(it))
        }
    } ?: JsonNull

    fun sectionName(section: JsonObject): String =
        "${table("classes").firstOrNull { it.id == section.str("classLink") }?.str("name").orEmpty()} ${section.str("name")}".trim()

    // The owner's view: every listed day with its holiday, or the staff's and each class's sections' counts,
    // or neither on a weekend day.
    get("attendance/owner") { call ->
        val classes = instituteRows("classes", call)
        val teachers = instituteRows("teachers", call)
        listedDays().map { day ->
            val holiday = holidayOn(call, day)
            buildJsonObject {
                put("date", day)
                put("holidayName", holiday)
                if (isClosed(call, day)) {
                    put("presentData", JsonNull)
                    return@buildJsonObject
                }
                val staff = recordOf(call, day, null)
                put("presentData", buildJsonObject {
                    put("staff", buildJsonObject {
                        put("totalPresentTeacherCount", staff?.let { presentCount(it) })
                        put("totalTeacherCount", teachers.size)
                        put("action", if (staff == null) "add" else "detail")
                        put("by", takerName(staff))
                    })
                    put("classes", JsonArray(classes.map { classRecord ->
                        val sections = table("sections").filter { it.str("classLink") == classRecord.id }
                        val records = sections.associate { it.id to recordOf(call, day, it.id) }
                        buildJsonObject {
                            put("classId", classRecord.id)
                            put("className", classRecord.str("name"))
                            put("totalStudentCount", sections.sumOf { memberIds(it.id).size })
                            put("totalPresentStudentCount", if (records.values.all { it == null }) null else records.values.sumOf { presentCount(it) })
                            put("sections", JsonArray(sections.map { section ->
                                val record = records[section.id]
                                buildJsonObject {
                                    put("sectionId", section.id)
                                    put("sectionName", section.str("name"))
                                    put("studentIdsCount", memberIds(section.id).size)
                                    put("presentStudentCount", record?.let { presentCount(it) })
                                    put("by", takerName(record).orEmpty())
                                }
                            }))
                        }
                    }))
                })
            }
        }.toJson()
    }

    // A teacher's view: the sections they are (or stand in as) class teacher of (every section for a user who is no
    // teacher), each with its listed days: add, edit (today) or detail, nothing on a holiday or weekend day.
    get("attendance/section-attendance-list") { call ->
        val me = instituteRows("teachers", call).firstOrNull { it.str("number") == call.user.str("mobile") }
        val inCharge = me?.let { sectionsInCharge(it.id).map { s -> s.id } }
        val sections = instituteRows("sections", call).filter { inCharge == null || it.id in inCharge }
        val today = LocalDate.now().toString()
        sections.map { section ->
            buildJsonObject {
                put("name", sectionName(section))
                put("sectionId", section.id)
                put("attendances", JsonArray(listedDays().map { day ->
                    val record = recordOf(call, day, section.id)
                    val closed = isClosed(call, day)
                    buildJsonObject {
                        put("date", day)
                        put("holidayName", holidayOn(call, day))
                        put("action", if (closed) null else if (record == null) "add" else if (day == today) "edit" else "detail")
                        put("presentData", if (closed) JsonNull else buildJsonObject {
                            put("totalUsersCount", memberIds(section.id).size)
                            put("totalPresentCount", record?.let { presentCount(it) })
                        })
                    }
                }))
            }
        }.toJson()
    }

    // A section's students on a date, present as taken (everyone present before it is taken).
    post("attendance/detail-by-id") { call ->
        val day = dayOf(call.required("date"))
        val section = ownRecord("sections", call, call.required("sectionId"), "Section")
        val classRecord = find("classes", section.str("classLink")!!)
        val record = recordOf(call, day, section.id)
        val present = entries(record)
        val members = sectionMembers(section.id)
        buildJsonObject {
            put("class", buildJsonObject { put("_id", classRecord.id); put("name", classRecord.str("name")) })
            put("date", day)
            put("section", buildJsonObject { put("_id", section.id); put("name", section.str("name")); put("studentCount", members.size) })
            put("detail", detailOf(record, members.size))
            put("students", JsonArray(members.mapNotNull { member ->
                table("students").firstOrNull { it.id == member.str("studentId") }?.let { student ->
                    buildJsonObject {
                        put("_id", student.id)
                        put("fName", student.str("fName").orEmpty())
                        put("mName", student.str("mName"))
                        put("lName", student.str("lName").orEmpty())
                        put("imagePath", student.str("imagePath"))
                        put("number", student.str("number"))
                        put("rollNumber", member.str("rollNumber"))
                        put("isPresent", present[student.id] ?: true)
                    }
                }
            }))
        }
    }

    post("attendance/staff-detail") { call ->
        val day = dayOf(call.required("date"))
        val record = recordOf(call, day, null)
        val present = entries(record)
        val teachers = instituteRows("teachers", call)
        buildJsonObject {
            put("date", day)
            put("detail", detailOf(record, teachers.size))
            put("teachers", JsonArray(teachers.map { teacher ->
                buildJsonObject {
                    put("_id", teacher.id)
                    put("fName", teacher.str("fName").orEmpty())
                    put("mName", teacher.str("mName").orEmpty())
                    put("lName", teacher.str("lName").orEmpty())
                    put("number", teacher.str("number").orEmpty())
                    put("imagePath", teacher.str("imagePath").orEmpty())
                    put("isPresent", present[teacher.id] ?: true)
                }
            }))
        }
    }

    // Takes (POST) or corrects (PUT) a section's or, without sectionId, the staff's attendance for a date.
    fun save(call: Call, creating: Boolean): JsonElement {
        val day = dayOf(call.required("date"))
        if (isClosed(call, day)) throw ApiError(400, "No attendance on ${holidayOn(call, day) ?: "a weekend day"}")
        val sectionId = call.string("sectionId")?.takeIf { it.isNotBlank() }
        val (key, allowed) = if (sectionId != null) {
            val section = ownRecord("sections", call, sectionId, "Section")
            "studentAttendance" to memberIds(section.id).toSet()
        } else {
            "teacherAttendance" to instituteRows("teachers", call).map { it.id }.toSet()
        }
        val idKey = if (sectionId != null) "studentId" else "teacherId"
        val list = (call.body[key] as? JsonArray)?.map { it.jsonObject } ?: throw ApiError(400, "$key is required")
        val marks = list.map { entry ->
            val id = entry.str(idKey) ?: throw ApiError(400, "$idKey is required")
            if (id !in allowed) throw ApiError(400, if (sectionId != null) "Student $id is not in this section" else "Teacher $id not found")
            buildJsonObject { put("id", id); put("isPresent", (entry["isPresent"] as? JsonPrimitive)?.booleanOrNull ?: true) }
        }
        val existing = recordOf(call, day, sectionId)
        val user = call.user
        val fields = mapOf(
            "entries" to JsonArray(marks),
            "by" to JsonPrimitive("${user.str("fName").orEmpty()} ${user.str("lName").orEmpty()}".trim()),
            "byId" to JsonPrimitive(user.id),
        )
        when {
            creating && existing != null -> throw ApiError(400, "Attendance is already taken for $day")
            creating -> insert("attendance", JsonObject(fields + mapOf(
                "date" to JsonPrimitive(day), "sectionId" to JsonPrimitive(sectionId), "instituteLink" to JsonPrimitive(callerInstitute(call)),
            )))
            existing == null -> throw ApiError(404, "No attendance taken for $day")
            else -> update("attendance", existing.id, fields)
        }
        return JsonObject(emptyMap())
    }

    post("attendance") { call -> save(call, creating = true) }
    put("attendance") { call -> save(call, creating = false) }
}
