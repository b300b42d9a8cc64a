/*
 * Serializable invite request that pairs an institute name with staff and user names and numbers.
 */
package bb.centralclass.edu.auth.data.model.institute

import kotlinx.serialization.Serializable

@Serializable
data class InstituteInviteRequestDto(
    val instituteName: String,
    val staffName: String,
    val staffNumber: String,
    val userName: String,
    val userNumber: String,
)
