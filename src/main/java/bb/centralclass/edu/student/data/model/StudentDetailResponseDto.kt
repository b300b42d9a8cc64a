/*
 * Defines kotlinx.serialization models for a student-detail response. An envelope carries a status
 * code, a message and a nullable error around one payload. That payload holds the student record,
 * an optional list of class and section pairs, and attendance info. The nested types mirror the
 * JSON nesting, so decoding the outer type decodes everything below it.
 */
package bb.centralclass.edu.student.data.model

import bb.centralclass.edu.core.data.model.StateDto
import bb.centralclass.edu.teacher.data.model.AttendanceInfoDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * data is non-nullable, so a response whose data is JSON null fails to decode instead of producing
 * an empty envelope.
 */
@Serializable
data class StudentDetailResponseDto(
    val code: Int,
    val data: DataDto,
    val error: String?,
    val msg: String
) {

    /**
     * classDetails accepts JSON null, while result and attendance must decode to objects.
     */
    @Serializable
    data class DataDto(
        val result: StudentDetailDto,
        val classDetails: List<ClassDetailDto>?,
        val attendance: AttendanceInfoDto
    ) {

        /**
         * Links one class to one of its sections, each by both id and display name.
         */
        @Serializable
        data class ClassDetailDto(
            val classId: String,
            val className: String,
            val sectionId: String,
            val sectionName: String
        )

        /**
         * Describes one stored file listed in pdfPath; size is a Long, so values beyond the Int
         * range still decode.
         */
        @Serializable
        data class Document(
            val name: String,
            val path: String,
            val size: Long
        )

        /**
         * Only pdfPath and publicId are non-nullable here. publicId is read from the JSON key
         * secretId, just as dOB, id and v map to DOB, _id and __v. relationWithStudent alone has a
         * default.
         */
        @Serializable
        data class StudentDetailDto(
            val adharNumber: String?,
            val imagePath: String?,
            val coverImagePath: String?,
            val admissionSessionYear: Int?,
            val birthCertificate: String?,
            val bloodGroup: String?,
            val caste: String?,
            val country: String?,
            val createdAt: String?,
            @SerialName("DOB")
            val dOB: String?,
            val dateOfAdmission: String?,
            val dental: String?,
            val email: String?,
            val fName: String?,
            val fatherFullName: String?,
            val fatherNumber: String?,
            val fatherOccupation: String?,
            val gender: String?,
            val heightInCM: String?,
            val hostel: Boolean?,
            val house: String?,
            @SerialName("_id")
            val id: String?,
            val isLocalGuardian: Boolean?,
            val lName: String?,
            val landmark: String?,
            val localGuardianName: String?,
            val localGuardianNumber: String?,
            val mName: String?,
            val marksheet: String?,
            val migrationReceived: String?,
            val motherFullName: String?,
            val motherNumber: String?,
            val motherOccupation: String?,
            val nationality: String?,
            val number: String?,
            val pdfPath: List<Document>,
            val pincode: String?,
            @SerialName("secretId")
            val publicId: String,
            val prevSchoolName: String?,
            val religion: String?,
            val state: StateDto?,
            val street: String?,
            val tcReceived: String?,
            val town: String?,
            val updatedAt: String?,
            @SerialName("__v")
            val v: Int?,
            val visionL: Double?,
            val visionR: Double?,
            val weightInKG: String?,
            val relationWithStudent: String? = null
        )
    }
}
