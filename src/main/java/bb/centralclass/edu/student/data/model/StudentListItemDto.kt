/*
 * Serializable row of the student list response, read by `toStudentList`. The JSON keys `"_id"`
 * and `"secretId"` map to `id` and `publicId`. Only the admission date and image path may be
 * missing or null.
 */
package bb.centralclass.edu.student.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StudentListItemDto(
    val bloodGroup: String,
    val createdAt: String,
    val fName: String,
    @SerialName("_id") val id: String,
    @SerialName("secretId") val publicId: String,
    val lName: String,
    val mName: String,
    val number: String,
    val gender: String,
    val dateOfAdmission: String? = null,
    val imagePath: String? = null
)
