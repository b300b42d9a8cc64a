package bb.centralclass.edu.weekend.data.model

import kotlinx.serialization.Serializable

/**
 * The institute's weekend days as the backend keeps them, one flag a day.
 */
@Serializable
data class WeekendResponseDto(
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean,
    val sunday: Boolean,
)
