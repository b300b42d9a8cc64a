/*
 * Serializable request that sends the mobile number and an integer otp together with a slug and a
 * userType.
 */
package bb.centralclass.edu.auth.data.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginValidateRequestDto(
    val mobile: String,
    val otp: Int,
    val slug: String,
    val userType: String
)
