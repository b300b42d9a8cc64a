/*
 * Decodes one class's fee entry from JSON; paymentCycle and fee may be null or absent-free nulls.
 */
package bb.centralclass.edu.fee.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ClassFeeListItemDto(
    @SerialName("class") val classData: ClassIdDto,
    val paymentCycle: String?,
    val fee: Int?,
) {
    /**
     * Maps the nested class object's "_id" JSON key onto id.
     */
    @Serializable
    data class ClassIdDto(
        @SerialName("_id") val id: String,
        val name: String,
    )
}
