package bb.centralclass.edu.core.utils.dateTime

import org.joda.time.DateTime
import org.joda.time.LocalDate

/** Written from its callers (the attendance rows): whether the date falls on today in the default time zone. */
fun DateTime.isToday(): Boolean = toLocalDate() == LocalDate.now()
