/*
 * Describes one teacher entry decoded from JSON by kotlinx.serialization, with each `_id` key
 * mapped to an id property.
 */
package bb.centralclass.edu.teacher.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a name, gender or imagePath key is absent, that property takes its declared default
 * instead.
 */
@Serializable
data class TeacherListItemDto(
    @SerialName("_id") val id: String,
    @SerialName("fName") val fName: String = "",
    @SerialName("mName") val mName: String = "",
    @SerialName("lName") val lName: String = "",
    val number: String,
    val createdAt: String,
    val gender: String? = null,
    val imagePath: String? = null,
    val subject: NameId?,
    val classId: NameId?,
    val sectionId: NameId?,
    val staffType: String,
) {
    /**
     * Name and id pair used for each of subject, classId and sectionId.
     */
    @Serializable
    data class NameId(
        val name: String,
        @SerialName("_id") val id: String,
    )
}
