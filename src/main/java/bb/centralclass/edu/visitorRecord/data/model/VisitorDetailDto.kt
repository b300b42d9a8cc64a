package bb.centralclass.edu.visitorRecord.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "class" and "_id" are renamed, since class is a Kotlin keyword. Only status may be
 * null. An empty class name is used if the class object is missing.
 */
@Serializable
data class VisitorDetailDto(
    @SerialName("class")

    val classX: ClassDto = ClassDto(name = ""),
    val createdAt: String,
    @SerialName("_id")
    val id: String,
    val purpose: String,
    val status: String?,
    val visitorEmail: String,
    val visitorMessage: String,
    val visitorName: String,
    val visitorNumber: Long
){
    @Serializable
    data class ClassDto(
        val name: String
    )
}
