/*
 * Provides a month-header composable for a calendar built on the kizitonwose calendar library,
 * turning a CalendarMonth into a padded title line.
 */
package bb.centralclass.edu.core.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.CalendarMonth
import java.util.Locale

internal object ComposableSingletonsMonthlyCalendarKt {
	// Month header of the calendar, e.g. "January - 2024".
	val monthHeader: @Composable ColumnScope.(CalendarMonth) -> Unit = { month ->
		val yearMonth = month.yearMonth
		Text(
			"${
				yearMonth.month.name.lowercase().replaceFirstChar {
					if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
				}
			} - ${yearMonth.year}",
			modifier = Modifier.padding(start = 16.dp),
			style = MaterialTheme.typography.titleMedium
		)
	}
}
