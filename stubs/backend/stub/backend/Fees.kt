// Part of the backend stand-in (see Backend.kt): class fees and the fees collected from students, cash records
// only (no payment gateway). A class has one fee with its payment cycle; each collection is kept with the class
// fee it was taken against. Classes and students are read by id from the tables their own routes keep. Every
// fee route needs the MANAGE_FEES permission. Routes from the app's FeeClassRepository and FeeStudentRepository.
package stub.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

private val paymentCycles = listOf("Month", "Year")

/** The caller's institute, once the caller is known to hold MANAGE_FEES (else 403). */
private fun Backend.feeInstitute(call: Call): String {
    if (permissionsOf(call.user).none { it.equals("MANAGE_FEES", ignoreCase = true) }) throw ApiError(403, "You are not allowed to manage fees")
    return peopleInstitute(call)
}

private fun Call.amount(key: String): Int {
    val value = body[key] as? JsonPrimitive ?: throw ApiError(400, "$key is required")
    return (value.intOrNull ?: value.content.toIntOrNull())?.takeIf { it >= 0 } ?: throw ApiError(400, "$key must be a whole amount")
}

private fun Backend.feeRecordOf(table: String, id: String, institute: String, what: String): JsonObject =
    table(table).firstOrNull { it.id == id && it.str("instituteLink") == institute } ?: throw ApiError(404, "$what not found")

fun Backend.feeRoutes() {
    // Every class of the institute with its fee and cycle, both null until a fee is set.
    get("fee/class") { call ->
        val institute = feeInstitute(call)
        table("classes").filter { it.str("instituteLink") == institute }.map { schoolClass ->
            val fee = table("classFees").firstOrNull { it.str("classId") == schoolClass.id }
            buildJsonObject {
                put("class", buildJsonObject { put("_id", schoolClass.id); put("name", schoolClass.str("name")) })
                put("paymentCycle", fee?.str("paymentCycle"))
                put("fee", fee?.get("price") ?: JsonNull)
            }
        }.toJson()
    }

    // Sets the fee of a class; a class that has one gets it replaced.
    post("fee/class") { call ->
        val institute = feeInstitute(call)
        val schoolClass = feeRecordOf("classes", call.required("classId"), institute, "Class")
        val cycle = call.required("paymentCycle")
        if (cycle !in paymentCycles) throw ApiError(400, "paymentCycle must be one of ${paymentCycles.joinToString()}")
        val changes = mapOf("paymentCycle" to JsonPrimitive(cycle), "price" to JsonPrimitive(call.amount("price")))
        val existing = table("classFees").firstOrNull { it.str("classId") == schoolClass.id }
        if (existing != null) update("classFees", existing.id, changes)
        else insert("classFees", JsonObject(changes + mapOf("classId" to JsonPrimitive(schoolClass.id), "instituteLink" to JsonPrimitive(institute))))
    }

    // The collections, newest first, with the student and class written out.
    get("fee/student-list") { call ->
        val institute = feeInstitute(call)
        table("feeCollections").filter { it.str("instituteLink") == institute }.sortedByDescending { it.str("createdAt") }.map { paid ->
            val student = table("students").firstOrNull { it.id == paid.str("studentId") }
            val schoolClass = table("classes").firstOrNull { it.id == paid.str("classId") }
            buildJsonObject {
                put("_id", paid.id)
                put("classFeeId", paid.str("classFeeId"))
                put("collectedAmount", paid["collectedAmount"]!!)
                put("specialPrice", paid["specialPrice"]!!)
                put("paymentPeriod", paid.str("paymentPeriod"))
                put("studentId", buildJsonObject {
                    put("_id", paid.str("studentId")); put("fName", student?.str("fName").orEmpty())
                    put("mName", student?.str("mName")); put("lName", student?.str("lName").orEmpty())
                })
                put("classId", schoolClass?.let { c -> buildJsonObject { put("_id", c.id); put("name", c.str("name")) } } ?: JsonNull)
                put("createdAt", paid.str("createdAt")); put("updatedAt", paid.str("updatedAt"))
            }
        }.toJson()
    }

    // Records cash collected from a student for a class, against the class's fee when it has one.
    post("fee/student") { call ->
        val institute = feeInstitute(call)
        val student = feeRecordOf("students", call.required("studentId"), institute, "Student")
        val schoolClass = feeRecordOf("classes", call.required("classId"), institute, "Class")
        val collected = call.amount("collectedAmount")
        if (collected == 0) throw ApiError(400, "collectedAmount must be more than 0")
        val classFee = table("classFees").firstOrNull { it.str("classId") == schoolClass.id }
        insert("feeCollections", buildJsonObject {
            put("studentId", student.id); put("classId", schoolClass.id); put("instituteLink", institute)
            put("collectedAmount", collected); put("specialPrice", call.amount("specialPrice")); put("price", call.amount("price"))
            put("classFeeId", classFee?.id); put("paymentPeriod", classFee?.str("paymentCycle"))
            put("collectedBy", call.user.id)
        })
    }
}
