// Part of the backend stand-in (see Backend.kt): the institute's subjects (name and description), which
// teachers and class periods refer to by id.
package stub.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun Backend.subjectRoutes() {
    fun subjectFields(call: Call, except: String?): Map<String, JsonPrimitive> {
        val name = call.required("name").trim()
        val institute = callerInstitute(call)
        if (table("subjects").any { it.id != except && it.str("instituteLink") == institute && it.str("name").equals(name, ignoreCase = true) }) {
            throw ApiError(400, "Subject $name already exists")
        }
        return mapOf("name" to JsonPrimitive(name), "description" to JsonPrimitive(call.string("description")))
    }

    get("subject") { call -> table("subjects").filter { it.str("instituteLink") == callerInstitute(call) }.toJson() }
    get("subject/{id}") { call -> ownRecord("subjects", call, call.param("id"), "Subject") }
    post("subject") { call ->
        insert("subjects", JsonObject(subjectFields(call, null) + ("instituteLink" to JsonPrimitive(callerInstitute(call)))))
    }
    put("subject/{id}") { call ->
        val subject = ownRecord("subjects", call, call.param("id"), "Subject")
        update("subjects", subject.id, subjectFields(call, subject.id))
    }
    // A subject that a class period still teaches stays.
    delete("subject/{id}") { call ->
        val subject = ownRecord("subjects", call, call.param("id"), "Subject")
        if (table("classPeriods").any { it.str("subjectId") == subject.id }) throw ApiError(400, "Subject is used in a timetable")
        delete("subjects", subject.id)
    }
}
