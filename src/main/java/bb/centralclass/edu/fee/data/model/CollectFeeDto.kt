/*
 * Serializable record of class and student ids with three integer amount fields.
 */
package bb.centralclass.edu.fee.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectFeeDto(
    val classId: String,
    val collectedAmount: Int,
    val specialPrice: Int,
    val studentId: String,
    val price: Int,
)
