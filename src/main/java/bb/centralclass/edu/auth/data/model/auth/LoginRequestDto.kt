/*
 * Serializable login request body with a mobile number and a slug.
 */
package bb.centralclass.edu.auth.data.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestDto(
    val mobile: String,
    val slug: String
)
