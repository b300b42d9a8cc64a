/*
 * Describes the JSON shape of a leave detail response for kotlinx.serialization: two display
 * flags, the leave record, and student and teacher records that may each be null. Nested classes
 * mirror nested JSON objects, and @SerialName maps the server keys "_id" and "__v" onto id and v.
 */
package bb.centralclass.edu.leave.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any field is absent from the JSON,
 * including the nullable ones.
 */
@Serializable
data class LeaveDetailDto(
    val showButton: Boolean,
    val showAddTemporaryTeacher: Boolean,
    val leave: LeaveDto,
    val student: StudentDto?,
    val teacher: TeacherDto?,
) {
    /**
     * Dates and duration stay raw strings, so no date parsing happens here.
     */
    @Serializable
    data class LeaveDto(
        val createdAt: String,
        val duration: String,
        val fromDate: String,
        @SerialName("_id")
        val id: String,
        val instituteLink: String,
        val isTempClassTeacher: Boolean,
        val leaveType: LeaveTypeDto,
        val name: String,
        val status: String,
        val toDate: String,
        val updatedAt: String,
        @SerialName("__v")
        val v: Int,
    ){
        /**
         * The leave type arrives as a nested object with its own id and version.
         */
        @Serializable
        data class LeaveTypeDto(
            val code: String,
            @SerialName("_id")
            val id: String,
            val name: String,
            @SerialName("__v")
            val v: Int
        )
    }

    /**
     * Only the parent and local guardian fields are nullable; the name parts, number and imagePath
     * must be non-null.
     */
    @Serializable
    data class StudentDto(
        @SerialName("_id")
        val id: String,
        val fName: String,
        val imagePath: String,
        val lName: String,
        val mName: String,
        val number: String,
        val fatherFullName: String?,
        val fatherNumber: String?,
        val motherFullName: String?,
        val motherNumber: String?,
        val localGuardianName: String?,
        val localGuardianNumber: String?,
    )

    /**
     * Same identity fields as StudentDto, without the guardian contacts.
     */
    @Serializable
    data class TeacherDto(
        @SerialName("_id")
        val id: String,
        val fName: String,
        val imagePath: String,
        val lName: String,
        val mName: String,
        val number: String
    )
}
