package bb.centralclass.edu.core.utils.dateTime

import org.joda.time.LocalTime

/**
 * A time of day as the backend and the time picker write it ("14:05", "14:05:00.000") in 12-hour
 * form ("02:05 PM"); blank or unreadable text gives [pattern], the placeholder shown instead.
 */
fun formatTime12h(time: String, pattern: String): String =
    runCatching { LocalTime.parse(time).toString("hh:mm a") }.getOrNull()?.takeIf { time.isNotBlank() } ?: pattern
