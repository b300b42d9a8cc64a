package bb.centralclass.edu.weekend.data.model

import kotlinx.serialization.Serializable

/**
 * The institute's weekend: true for each day that is a weekend day.
 */
@Serializable
data class SaveWeekendRequestDto(
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean,
    val sunday: Boolean,
)
