/*
 * Carries a user's feedback message as JSON. Decoding rejects input that lacks version or build,
 * but platform may be omitted.
 */
package bb.centralclass.edu.feedback.data.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AddFeedbackDto(
    val name: String,
    val email: String,
    val message: String,
    @Required val version: String = "1.0",
    @Required val build: String = "release",
    val platform: String = "Mobile",

)
