/*
 * Describes one subscription plan as it arrives in JSON, with its prices, its staff and student
 * counts, its feature strings and an optional display tag.
 */
package bb.centralclass.edu.payment.data.model

import bb.centralclass.edu.payment.domain.ColorCodes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "_id" fills id, and tagColor and tagName accept a JSON null.
 */
@Serializable
data class PlanItemDto(
    val code: String,
    val features: List<String>,
    @SerialName("_id") val id: String,
    val perMonthPrice: Double,
    val perStudentPrice: Double,
    val perYearPrice: Double,
    val staffs: Int,
    val students: Int,
    val tagColor: ColorCodes?,
    val tagName: String?,
)
