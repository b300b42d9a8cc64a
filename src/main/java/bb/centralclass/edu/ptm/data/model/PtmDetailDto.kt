/*
 * Describes one meeting record as read from JSON with kotlinx.serialization, nesting assigned
 * teachers, an optional section with its class, and a list of students.
 */
package bb.centralclass.edu.ptm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates and times stay raw strings, and the JSON key _id maps to id here and in each nested type;
 * section alone may be null.
 */
@Serializable
data class PtmDetailDto(
    val assignTeachers: List<AssignTeacherDto>,
    val createdAt: String,
    @SerialName("_id") val id: String,
    val instituteLink: String,
    val isRemind: Boolean,
    val location: String,
    val meetDate: String,
    val meetTime: String,
    val meetType: String,
    val messageForParents: String,
    val modeOfMeeting: String,
    val modeOfSelection: String,
    val section: SectionDto?,
    val updatedAt: String,
    val whoseParents: List<GenericStudentDto>
) {

    @Serializable
    data class AssignTeacherDto(
        val className: String,
        val fName: String,
        @SerialName("_id") val id: String,
        val imagePath: String,
        val lName: String,
        val mName: String,
        val number: String,
        val sectionName: String
    )

    /**
     * The JSON key class is a Kotlin keyword, so SerialName binds it to classX.
     */
    @Serializable
    data class SectionDto(
        @SerialName("class") val classX: ClassDto,
        @SerialName("_id") val id: String,
        val name: String
    ) {

        /**
         * Holds only the identifier and name.
         */
        @Serializable
        data class ClassDto(
            @SerialName("_id") val id: String,
            val name: String
        )
    }
}
