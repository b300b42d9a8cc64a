/*
 * Serializable request body asking for one section's attendance detail on a given date.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SectionAttentionDetailRequestDto(
    val date: String,
    val sectionId: String
)
