/*
 * Serializable payload for creating a role; @Required makes the description key mandatory in
 * input, even when its value is null.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AddRoleDto(
    @Required val description: String? = null,
    val name: String,
    val permissions: List<String>
)
