/*
 * Serializable subject record whose id is read from the JSON key "_id"; its description may be
 * null.
 */
package bb.centralclass.edu.subject.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubjectDto(
    @SerialName("_id")
    val id: String,
    val name: String,
    val description: String?
)
