/*
 * Domain subject whose description is non-null, unlike the network record.
 */
package bb.centralclass.edu.subject.domain.model

data class Subject(
    val id: String,
    val name: String,
    val description: String
)
