/*
 * Holds one student's fee record decoded from JSON by kotlinx.serialization, with the student and,
 * when present, the class embedded as nested objects whose "_id" keys map to id.
 */
package bb.centralclass.edu.fee.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeeStudentListItemDto(
    val classFeeId: String?,
    val collectedAmount: Int,
    val createdAt: String,
    @SerialName("_id")
    val id: String,
    val paymentPeriod: String?,
    val specialPrice: Int,
    val studentId: StudentIdDto,
    val classId: ClassItemDto?,
    val updatedAt: String
) {
    @Serializable
    data class ClassItemDto(
        val name: String,
        @SerialName("_id")
        val id: String
    )

    /**
     * Decoding needs fName and lName as non-null strings, while mName may be null.
     */
    @Serializable
    data class StudentIdDto(
        val fName: String,
        @SerialName("_id")
        val id: String,
        val lName: String,
        val mName: String?
    )
}
