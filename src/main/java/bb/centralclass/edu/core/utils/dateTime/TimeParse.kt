package bb.centralclass.edu.core.utils.dateTime

import org.joda.time.LocalTime

/**
 * Hour (0-23) and minute of a time of day as the backend and the time picker write it ("14:05",
 * "14:05:00.000"); blank or unreadable text gives midnight (0 to 0).
 */
fun String.parseHourMinute(): Pair<Int, Int> =
    runCatching { LocalTime.parse(this) }.getOrNull()?.let { it.hourOfDay to it.minuteOfHour } ?: (0 to 0)
