/*
 * Draws a month calendar that scrolls sideways and spans 100 months on each side of the current
 * month. It marks today with the primary colour and puts a dot under each day that has holidays.
 * For every cell, MonthlyCalendar picks out the holidays whose date falls on that day and hands
 * them to DayView. Only days with holidays can be tapped, and a tap sends that day's holidays to
 * onPress.
 */
package bb.centralclass.edu.core.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.calendar.presentation.model.HolidayUIModel
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.OutDateStyle
import org.joda.time.DateTime
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

@Composable
fun MonthlyCalendar(
    holidays: List<HolidayUIModel>,
    onPress: (date: DateTime, holidays: ArrayList<HolidayUIModel>) -> Unit,
) {
    // Captured once at first composition, so the today highlight does not move past midnight while
    // this composable stays on screen.
    val currentDay = remember { DateTime() }
    val currentMonth = remember { YearMonth.now() }
    // Together with endMonth this gives 201 scrollable months, centred on the current month.
    val startMonth = remember { currentMonth.minusMonths(100) }
    val endMonth = remember { currentMonth.plusMonths(100) }
    // Taken from the default locale and used both for the grid and for rotating the header
    // letters. For example, Sunday has value 7, so index (7-1+0)%7=6 gives "S" first, then
    // (7-1+1)%7=0 gives "M".
    val firstDayOfWeek = remember { WeekFields.of(Locale.getDefault()).firstDayOfWeek }

    // EndOfRow pads only the last week row with next-month dates, so months can differ in height.
    val state = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = firstDayOfWeek,
        outDateStyle = OutDateStyle.EndOfRow
    )

    HorizontalCalendar(
        state = state,
        contentPadding = PaddingValues(16.dp),
        // Unpaged: calendar 2.5.0 snaps months with foundation 1.6's SnapPositionInLayout, which Compose 1.7 no longer has.
        calendarScrollPaged = false,
        dayContent = { day ->
            val dayHs = arrayListOf<HolidayUIModel>()

            holidays.forEach {
                // Every cell scans the whole holiday list, so the work grows with the number of
                // visible days times the number of holidays.
                if (isSameDay(DateTime(it.date), day)) {
                    dayHs.add(it)
                }
            }

            DayView(isSameDay(currentDay, day), dayHolidays = dayHs, day, onPress)
        },
        monthHeader = {
            MonthHeader(
                calendarMonth = it,
                daysOfWeek = List(7) { i ->
                    listOf("M", "T", "W", "T", "F", "S", "S")[(firstDayOfWeek.value - 1 + i) % 7]
                }
            )
        }
    )
}

/**
 * Compares only year, month and day, using the DateTime's own time-zone fields, so the time of day
 * is ignored.
 */
fun isSameDay(a: DateTime, b: CalendarDay): Boolean {
    val localDay = b.date
    return localDay.year == a.year &&
            localDay.monthValue == a.monthOfYear &&
            localDay.dayOfMonth == a.dayOfMonth
}

@Composable
fun DayView(
    isSelected: Boolean,
    dayHolidays: ArrayList<HolidayUIModel>,
    day: CalendarDay,
    onDayPress: (DateTime, ArrayList<HolidayUIModel>) -> Unit
) {
    // The caller passes whether this cell is today, not a user selection.
    val bg = if (isSelected) MaterialTheme.colorScheme.primary
    else MaterialTheme.colorScheme.background

    // Because enabled depends on dayHolidays.isNotEmpty(), first() only runs when the list has
    // items. The date sent is the first holiday's date, not day.date.
    Surface(
        onClick = {
            onDayPress(DateTime(dayHolidays.first().date), dayHolidays)
        },
        modifier = Modifier.size(48.dp),
        enabled = dayHolidays.isNotEmpty(),
        shape = CircleShape,
        color = bg,
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = day.date.dayOfMonth.toString())

            if (dayHolidays.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primary)
                )
            }
        }
    }
}
