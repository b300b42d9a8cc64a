/*
 * Holds one visitor record's full details; only the status may be null, and the creation time is
 * kept as text.
 */
package bb.centralclass.edu.visitorRecord.domain.model

data class VisitorDetail(
    val id: String,
    val visitorName: String,
    val visitorEmail: String,
    val visitorNumber: Long,
    val purpose: VisitPurpose,
    val status: String?,
    val createdAt: String,
    val className: String,
    val visitorMessage: String
)
