/*
 * Serializable body for creating an institute; every field lacks a default, so decoding requires
 * all keys.
 */
package bb.centralclass.edu.auth.data.model.institute

import kotlinx.serialization.Serializable

@Serializable
data class CreateInstituteRequestDto(
    val address: String,
    val email: String,
    val instituteType: List<String>,
    val name: String,
    val phone: String,
    val slug: String,
)
