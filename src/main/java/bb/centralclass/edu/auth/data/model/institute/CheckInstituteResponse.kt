/*
 * Serializable reply with an availability flag; a missing name key decodes to null.
 */
package bb.centralclass.edu.auth.data.model.institute

import kotlinx.serialization.Serializable

@Serializable
data class CheckInstituteResponse(
    val available: Boolean,
    val name: String? = null
)
