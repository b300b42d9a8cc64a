/*
 * Holds one doubt in full: question, explanation, status, subject, an optional class, optional
 * teacher and student, comments and counts, with timestamps kept as plain strings. The nested
 * Subject and Class carry ids, unlike the name-only ones in DoubtListItem.
 */
package bb.centralclass.edu.doubt.domain.model

data class DoubtDetail(
    val canViewOtherStudent: Boolean,
    val classX: Class?,
    val comments: List<Comment>,
    val createdAt: String,
    val explain: String,
    val id: String,
    val instituteLink: String,
    val isStayAnonymous: Boolean,
    val question: String,
    val status: DoubtStatus,
    val subject: Subject,
    val teacher: Person?,
    val student: Person?,
    val totalComments: Int,
    val totalLikes: Int,
    val updatedAt: String
) {

    data class Subject(
        val id: String,
        val name: String
    )

    data class Class(
        val id: String,
        val name: String
    )

    data class Person(
        val fName: String,
        val id: String,
        val imagePath: String,
        val lName: String,
        val mName: String
    )

    /**
     * Both student and teacher are nullable, so code reading a comment must handle either being
     * absent.
     */
    data class Comment(
        val comment: String,
        val createdAt: String,
        val id: String,
        val images: List<String>,
        val student: Person?,
        val teacher: Person?
    )

}
