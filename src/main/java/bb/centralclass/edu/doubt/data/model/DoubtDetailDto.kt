/*
 * Describes the JSON shape of one doubt with its class, subject, people and comments, so
 * kotlinx.serialization can decode it into nested data classes. Keys such as "_id" and "class" are
 * renamed through @SerialName, since class is a Kotlin keyword. No property has a default, so
 * under default Json settings a missing key fails decoding, even for nullable properties.
 */
package bb.centralclass.edu.doubt.data.model

import bb.centralclass.edu.doubt.domain.model.DoubtStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Doubt Detail ──────────────────────────────────────────────────────────────

@Serializable
data class DoubtDetailDto(
    val canViewOtherStudent: Boolean,
    @SerialName("class")          val classX: ClassDto?,
    val comments: List<CommentDto>,
    val createdAt: String,
    val explain: String,
    @SerialName("_id")            val id: String,
    val instituteLink: String,
    val isStayAnonymous: Boolean,
    val question: String,
    val status: DoubtStatus,
    val subject: SubjectDto,
    val teacher: PersonDto?,
    val student: PersonDto?,
    val totalComments: Int,
    val totalLikes: Int,
    val updatedAt: String
) {
    /**
     * A class reference with only its id and name.
     */
    @Serializable
    data class ClassDto(
        @SerialName("_id")  val id: String,
        @SerialName("name") val name: String
    )

    /**
     * A subject reference; unlike class, the parent's subject property is non-null.
     */
    @Serializable
    data class SubjectDto(
        @SerialName("_id")  val id: String,
        @SerialName("name") val name: String
    )

    /**
     * Used for the doubt's teacher and student and for each comment's authors; all three name
     * parts are non-null strings.
     */
    @Serializable
    data class PersonDto(
        @SerialName("fName")      val fName: String,
        @SerialName("_id")        val id: String,
        val imagePath: String,
        @SerialName("lName")      val lName: String,
        @SerialName("mName")      val mName: String
    )

    /**
     * A comment's author comes through student or teacher; both are nullable and nothing here
     * checks that one is set.
     */
    @Serializable
    data class CommentDto(
        val comment: String,
        val createdAt: String,
        @SerialName("_id") val id: String,
        val images: List<String>,
        val student: PersonDto?,
        val teacher: PersonDto?
    )
}
