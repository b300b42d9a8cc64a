/*
 * Serializable section entry pairing an id with a name, used in UpdateClassDto.sections.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSectionDto(val id: String, val name: String)
