/*
 * Serializable response that holds the user types as a list of strings.
 */
package bb.centralclass.edu.auth.data.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class LoginUserTypeResponseDto(
    val userType: List<String>
)
