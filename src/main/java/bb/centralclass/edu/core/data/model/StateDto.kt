/*
 * Serializable state record with code and name; its id is read from the "_id" key.
 */
package bb.centralclass.edu.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateDto(
    val code: String,
    @SerialName("_id") val id: String,
    val name: String
)
