// Part of the backend stand-in (see Backend.kt): the onboarding pages shown before login, per kind of user.
package stub.backend

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun Backend.onboardingRoutes() {
    listOf(
        "Manage your school" to "Students, teachers, classes and sections in one place.",
        "Attendance in seconds" to "Mark and review attendance for every section and the staff.",
        "Stay in touch" to "Notices, leave, complaints and meetings reach everyone at once.",
    ).forEach { (name, description) ->
        insert("onboarding", buildJsonObject {
            put("name", name)
            put("description", description)
            put("thumbnail", "")
            put("user", "admin")
        })
    }

    // The pages for the kind of user the app names; none for that kind is a 404.
    post("onboarding/get-onboarding-by-user", public = true) { call ->
        val user = call.required("user")
        val pages = table("onboarding").filter { it["user"] == JsonPrimitive(user) }
        if (pages.isEmpty()) throw ApiError(404, "No onboarding for $user")
        pages.toJson()
    }
}
