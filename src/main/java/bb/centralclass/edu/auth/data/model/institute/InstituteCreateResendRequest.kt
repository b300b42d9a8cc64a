/*
 * Serializable request carrying a single required phone string.
 */
package bb.centralclass.edu.auth.data.model.institute

import kotlinx.serialization.Serializable

@Serializable
data class InstituteCreateResendRequest(
    val phone: String
)
