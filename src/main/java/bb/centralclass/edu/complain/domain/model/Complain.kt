/*
 * Immutable summary record of one complaint; only cancelReason has a default, so every other field
 * must be passed.
 */
package bb.centralclass.edu.complain.domain.model

data class Complain(
    val message: String,
    val id: String,
    val type: ComplainType,
    val against: ComplainAgainst,
    val stayAnonymous: Boolean,
    val status: ComplainStatus,
    val dateCreated: String,

    val cancelReason: String? = null,

    val actionTakenBy: String?,
)
