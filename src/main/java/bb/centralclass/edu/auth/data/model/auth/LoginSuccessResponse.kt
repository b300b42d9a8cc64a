/*
 * Serializable login response with a matches flag and a token.
 */
package bb.centralclass.edu.auth.data.model.auth

import kotlinx.serialization.Serializable

@Serializable
class LoginSuccessResponse(
    val matches: Boolean,
    val token: String,
)
