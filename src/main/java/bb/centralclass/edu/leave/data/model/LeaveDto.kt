/*
 * Describes a leave record decoded by kotlinx serialization, which maps the JSON "_id" key onto id
 * and nests the leave type, reviewer and person objects.
 */
package bb.centralclass.edu.leave.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates and duration stay raw strings, and only cancelReason, reviewBy, studentId and teacherId
 * may be null.
 */
@Serializable
data class LeaveDto(
    val createdAt: String,
    val fromDate: String,
    @SerialName("_id") val id: String,
    val name: String,
    val duration: String,
    val status: String,
    val toDate: String,
    val leaveType: LeaveTypeDto,
    val updatedAt: String,
    val cancelReason: String?,
    val reviewBy: ReviewBy?,
    val studentId: StudentData?,
    val teacherId: StudentData?,
){

    /**
     * Both studentId and teacherId use this type, holding an id and an optional image path.
     */
    @Serializable
    data class StudentData(
        @SerialName("_id")val id: String,
        val imagePath: String?
    )

    @Serializable
    data class ReviewBy(
        @SerialName("_id")val id: String,
        val fName: String,
        val mName: String,
        val lName: String,
        val gender: String,
    )
}
