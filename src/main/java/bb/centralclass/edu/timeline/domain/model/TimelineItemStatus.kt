/*
 * Maps each timeline position (past, current, upcoming) to the display label and ColorCodes value
 * used when rendering its status tag.
 */
package bb.centralclass.edu.timeline.domain.model

import bb.centralclass.edu.payment.domain.ColorCodes

enum class TimelineItemStatus(
    val label: String,
    val colorCode: ColorCodes,
) {
    PAST(
        label = "Finished",
        colorCode = ColorCodes.INACTIVE,
    ),
    CURRENT(
        label = "On Going",
        colorCode = ColorCodes.SUCCESS,
    ),
    UPCOMING(
        label = "Next",
        colorCode = ColorCodes.INFO,
    ),
}
