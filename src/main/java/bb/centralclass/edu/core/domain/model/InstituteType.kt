/*
 * Names and describes one kind of institute by id, and every field is required.
 */
package bb.centralclass.edu.core.domain.model

data class InstituteType(
    val id: String,
    val name: String,
    val description: String,
)
