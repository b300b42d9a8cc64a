// Part of the backend stand-in (see Backend.kt): the feedback users send from their profile, kept with who sent
// it and the app version it came from. Route from the app's FeedbackRepository.
package stub.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

fun Backend.feedbackRoutes() {
    post("feedbacks") { call ->
        val fields = listOf("name", "email", "message").associateWith { call.required(it) }
        if (!emailPattern.matches(fields.getValue("email"))) throw ApiError(400, "email is not valid")
        val app = listOf("version", "build", "platform").associateWith { call.string(it).orEmpty() }
        insert("feedbacks", JsonObject((fields + app).mapValues { JsonPrimitive(it.value) } + ("user" to JsonPrimitive(call.user.id))))
    }
}
