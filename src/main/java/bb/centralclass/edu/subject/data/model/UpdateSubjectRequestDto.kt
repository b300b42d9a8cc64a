/*
 * Serializable request body that carries only the subject's name.
 */
package bb.centralclass.edu.subject.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateSubjectRequestDto(
    val name: String
)
