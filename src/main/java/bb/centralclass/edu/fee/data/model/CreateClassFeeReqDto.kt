/*
 * Serializable body linking a class id to a payment cycle and price, none nullable.
 */
package bb.centralclass.edu.fee.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateClassFeeReqDto(
    val classId: String,
    val paymentCycle: String,
    val price: Int,
)
