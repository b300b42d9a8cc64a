package bb.centralclass.edu.ptm.data.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * Every field except modeOfSelection has no default, so callers must set each one.
 */
@Serializable
data class AddPtmDto(
    val assignTeachers: List<String>,
    val location: String,
    val meetDate: String,
    val meetTime: String,
    val meetType: String,
    val messageForParents: String,
    val modeOfMeeting: String,
    // Always sent and always expected, even though it has a default
    @Required
    val modeOfSelection: String = "Multiple",
    val section: String,
)
