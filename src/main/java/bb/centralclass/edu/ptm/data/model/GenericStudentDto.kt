/*
 * Holds a student record decoded from JSON with kotlinx.serialization, with the student's class
 * nested as its own object.
 */
package bb.centralclass.edu.ptm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "class" is read into classX because class is a Kotlin keyword, and "_id" is read
 * into id.
 */
@Serializable
data class GenericStudentDto(
    @SerialName("class") val classX: ClassDto,
    val fName: String,
    val fatherFullName: String,
    @SerialName("_id") val id: String,
    val lName: String,
    val localGuardianName: String,
    val localGuardianNumber: String,
    val mName: String,
    val motherFullName: String,
    val motherNumber: String,
    val number: String,
    val rollNumber: String,
) {
    @Serializable
    data class ClassDto(
        @SerialName("_id") val id: String,
        val name: String
    )
}
