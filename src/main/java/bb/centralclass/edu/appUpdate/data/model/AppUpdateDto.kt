/*
 * Update-check payload decoded with kotlinx.serialization; no field has a default, and only
 * redirectUrl accepts null.
 */
package bb.centralclass.edu.appUpdate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateDto(
    val dismissAllowed: Boolean,
    val isMandatory: Boolean,
    val isUpdateRequired: Boolean,
    val message: String,
    val redirectUrl: String?,
)
