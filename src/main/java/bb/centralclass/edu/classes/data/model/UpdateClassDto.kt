/*
 * Serializable class update payload whose id defaults to null and whose sections hold id-name
 * pairs.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateClassDto(
    val id: String? = null,
    val name: String,
    val sections: List<UpdateSectionDto>
)
