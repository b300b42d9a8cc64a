/*
 * Reads a class with its sections from JSON, mapping the keys _id, class and section to id,
 * className and sections.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassSectionListResponse(
    @SerialName("_id")
    val id: String,
    @SerialName("class")
    val className: String,
    @SerialName("section")
    val sections: List<SectionDto>
)
