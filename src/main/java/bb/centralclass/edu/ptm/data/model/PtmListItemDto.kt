/*
 * Describes one meeting entry as decoded by kotlinx.serialization, with the JSON keys "class" and
 * "_id" read into classX and id.
 */
package bb.centralclass.edu.ptm.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class PtmListItemDto(
    @SerialName("class")
    val classX: String?,
    @SerialName("_id")
    val id: String,
    val location: String,
    val meetDate: String,
    val meetTime: String,
    val meetType: String,
    val messageForParents: String,
    val modeOfMeeting: String,
    val section: String?,
)
