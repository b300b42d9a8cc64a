/*
 * Describes the kotlinx.serialization shape of a teacher-detail response: an envelope with a
 * status code, message and nullable error wraps a data object. That data object pairs the
 * teacher's profile record with attendance info. Nested classes model the profile, its attached
 * documents, and its class and section references. Property names match JSON keys except where
 * @SerialName maps DOB, _id and __v.
 */
package bb.centralclass.edu.teacher.data.model

import bb.centralclass.edu.core.data.model.StateDto
import bb.centralclass.edu.subject.data.model.SubjectDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The code, msg and data fields have no defaults, so decoding fails when any of them is missing.
 */
@Serializable
data class TeacherDetailDto(
    val code: Int,
    val data: DataDto,
    val error: String?,
    val msg: String
) {
    @Serializable
    data class DataDto(
        val result: ResultDto,
        val attendance: AttendanceInfoDto,
    ) {
        /**
         * createdAt, email, id, updatedAt, v, pdfPath and both flags are non-null without
         * defaults, so a null or missing value for them fails decoding.
         */
        @Serializable
        data class ResultDto(
            val adharNumber: String?,
            val bloodGroup: String?,
            val caste: String?,
            val contactName: String?,
            val country: String?,
            val createdAt: String,
            @SerialName("DOB") val dOB: String?,
            val dental: String?,
            val email: String,
            val emergencyNumber: String?,
            val fName: String?,
            val gender: String?,
            val heightInCM: String?,
            val house: String?,
            @SerialName("_id") val id: String,
            val lName: String?,
            val landmark: String?,
            val mName: String?,
            val nationality: String?,
            val number: String?,
            val pdfPath: List<Document>,
            val pincode: String?,
            val relationship: String?,
            val religion: String?,
            val state: StateDto?,
            val street: String?,
            val town: String?,
            val updatedAt: String,
            @SerialName("__v") val v: Int,
            val visionL: Double?,
            val visionR: Double?,
            val weightInKG: String?,
            val imagePath: String?,
            val coverImagePath: String?,
            val staffType: String?,
            val subject: SubjectDto?,
            val classId: ClassItem?,
            val sectionId: SectionItem?,
            val isClassTeacher: Boolean,
            val isViewStudent: Boolean,
            val jobRole: String?
        )

        /**
         * Each entry of pdfPath must carry all three fields.
         */
        @Serializable
        data class Document(
            val name: String,
            val path: String,
            val size: Long
        )


        /**
         * Holds the class reference as a name and an id read from _id.
         */
        @Serializable
        data class ClassItem(
            val name: String,
            @SerialName("_id") val id: String
        )

        /**
         * Has the same shape as ClassItem.
         */
        @Serializable
        data class SectionItem(
            val name: String,
            @SerialName("_id") val id: String
        )
    }
}
