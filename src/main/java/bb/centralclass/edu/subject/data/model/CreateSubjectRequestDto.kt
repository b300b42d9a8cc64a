/*
 * Serializable request body holding a subject's optional id, name and description.
 */
package bb.centralclass.edu.subject.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CreateSubjectRequestDto(
    val id: String?,
    val name: String,
    val description: String
)
