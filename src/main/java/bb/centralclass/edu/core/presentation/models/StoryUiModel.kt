/*
 * Holds one story's date, title and nullable like and comment counts. Its hand-written equals,
 * hashCode and toString treat those four fields as the value.
 */
package bb.centralclass.edu.core.presentation.models

class StoryUiModel(
    val date: String,
    val title: String,
    val likeCount: Int?,
    val commentCount: Int?

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StoryUiModel) return false

        if (this.date != other.date) return false
        if (title != other.title) return false
        if (likeCount != other.likeCount) return false
        if (commentCount != other.commentCount) return false

        return true
    }

    /**
     * Equal instances always share a hash, because every field that equals compares is fed in and
     * the fixed term is the same for all. A null count hashes as 0, the same as a count of 0.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + title.hashCode()
        // constant term for the fixed image
        result = 31 * result + 380617743
        result = 31 * result + (likeCount?.hashCode() ?: 0)
        result = 31 * result + (commentCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoryUiModel(date=$date, title=$title, image=https://images.unsplash.com/photo-1542838132-92c53300491e?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=1170&q=80, likeCount=$likeCount, commentCount=$commentCount)"
    }
}
