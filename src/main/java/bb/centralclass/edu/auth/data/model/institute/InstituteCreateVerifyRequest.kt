/*
 * Serializable request pairing an email with an otp string, both required.
 */
package bb.centralclass.edu.auth.data.model.institute

import kotlinx.serialization.Serializable

@Serializable
data class InstituteCreateVerifyRequest(
    val email: String,
    val otp: String,
)
