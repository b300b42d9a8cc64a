/*
 * Short form of a doubt: status, counts, and class and subject names only, without ids or
 * comments.
 */
package bb.centralclass.edu.doubt.domain.model

data class DoubtListItem(
    val classX: Class,
    val createdAt: String,
    val doubtStatus: DoubtStatus,
    val id: String,
    val question: String,
    val subject: Subject,
    val totalComments: Int,
    val totalLikes: Int,
) {
    data class Subject( val name: String)
    data class Class( val name: String)
}
