/*
 * Response envelope decoded with kotlinx.serialization: a status code, a message, a nullable error
 * and a list of Data entries.
 */
package bb.centralclass.edu.core.data.model.onboarding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OnboardingListResponse(
    val code: Int,
    val data: List<Data>,
    val error: String?,
    val msg: String
) {
    /**
     * The JSON key "_id" is mapped to id, and timestamps stay as raw strings. No field has a
     * default, so a missing key fails decoding.
     */
    @Serializable
    data class Data(
        val createdAt: String,
        val description: String,
        @SerialName("_id")
        val id: String,
        val name: String,
        val thumbnail: String,
        val updatedAt: String,
        val user: String
    )
}
