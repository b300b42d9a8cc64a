/*
 * Class list item where JSON "name" and "totalStudents" map to className and studentsCount.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassItemDto(
    @SerialName("name")
    val className: String,
    val sections: List<SectionItemDto>,
    @SerialName("_id")
    val id: String,
    @SerialName("totalStudents")
    val studentsCount: Int
) {
    /**
     * Section entries use their JSON keys unchanged, so the key is "id" and not the class's "_id".
     */
    @Serializable
    data class SectionItemDto(val name: String, val id: String)
}
