/*
 * Builds the header of a calendar month: a title built from the CalendarMonth, then one row of
 * labels from the list given.
 */
package bb.centralclass.edu.core.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarMonth

/** The month's title ("January - 2024") over one row of day-of-week labels. */
@Composable
fun MonthHeader(calendarMonth: CalendarMonth, daysOfWeek: List<String>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Runs the shared title composable inside this Column's scope, handing it the month.
        ComposableSingletonsMonthlyCalendarKt.monthHeader(this, calendarMonth)
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            daysOfWeek.forEach {
                // Each label gets weight 1f, so the labels split the row width equally, one column
                // per entry.
                Text(it, modifier = Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
