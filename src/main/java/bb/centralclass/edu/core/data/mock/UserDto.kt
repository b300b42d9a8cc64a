/*
 * Serializable user record whose name and age are both held as strings.
 */
package bb.centralclass.edu.core.data.mock

import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val name: String,
    val age:  String
)
