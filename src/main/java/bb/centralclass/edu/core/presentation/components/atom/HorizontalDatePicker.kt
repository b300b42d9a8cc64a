/*
 * Shows a horizontally scrolling strip of day chips around a given date and reports taps through a
 * callback. HorizontalDatePicker keeps an ascending list of consecutive dates in remembered state,
 * and DayPickerItem renders each one. The list starts at fifteen days on either side of the date
 * and grows by fifteen days at whichever end the user scrolls to. datesBefore and datesAfter build
 * those batches.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import java.time.LocalDate

@Composable
fun HorizontalDatePicker(date: LocalDate, paddingValues: PaddingValues, onDateSelected: (LocalDate) -> Unit) {
    // The passed padding is not applied; the row always uses 16.dp on every side.
    val padding = 16.dp
    val contentPadding = PaddingValues(padding, padding, padding, padding)

    // Starts as 31 ascending dates with the given date at index 15; being remembered, it is not
    // rebuilt when date changes.
    var allStates = remember { mutableStateOf(datesBefore(date, 15) + listOf(date) + datesAfter(date, 15)) }

    val lazyListState = rememberLazyListState()

    // Recomputed on each recomposition; the effect below restarts only when this flips, so it
    // extends the list once per arrival at the end.
    val isScrolledToEnd = !lazyListState.canScrollForward

    val isScrolledToStart = !lazyListState.canScrollBackward

    LaunchedEffect(isScrolledToEnd, ) {
        if(isScrolledToEnd && allStates.value.isNotEmpty()){
            // Appending moves the end away from the viewport, which turns the flag false again and
            // allows the next extension.
            allStates.value = allStates.value + datesAfter(allStates.value.last(), 15)
        }
    }

    LaunchedEffect(isScrolledToStart && allStates.value.isNotEmpty(), ) {
        if(isScrolledToStart){
            // Prepending keeps the dates ascending and consecutive; the stable keys let the row
            // keep its current items in place rather than treating them as new.
            allStates.value = datesBefore(allStates.value.first(), 15) + allStates.value
        }
    }

    LaunchedEffect(Unit) {
        val indexOfTheCurrentDate = allStates.value.firstOrNull {it == date }
        if(indexOfTheCurrentDate != null) {
            // Runs once on first composition; for the initial list this scrolls to index 15.
            lazyListState.animateScrollToItem(allStates.value.indexOf(indexOfTheCurrentDate))
        }
    }
    LazyRow(
        state = lazyListState,
        contentPadding = contentPadding,
    ) {
        // Every date in the list is distinct, so epoch days give the unique keys LazyRow requires.
        items(allStates.value, key = { it.toEpochDay() }){ localDate ->
            DayPickerItem(
                date = localDate,
                isSelected = localDate == date,
                onClick = { onDateSelected(localDate) }
            )
        }
    }
}

@Composable
fun DayPickerItem(
    date: LocalDate,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    val contentColor = if (isSelected) CustomTheme.customColors.primaryColor else CustomTheme.customColors.selectedColor
    // For example, a MONDAY date shows "MO".
    val dayAbbreviation = date.dayOfWeek.name.substring(0, 2).uppercase()
    val containerColor: Color = if (isSelected) MaterialTheme.colorScheme.primary else CustomTheme.customColors.primaryColor

    Surface(
        shape = MaterialTheme.shapes.medium,
        color = containerColor,
        onClick = onClick,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = dayAbbreviation,
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                color = contentColor
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = date.dayOfMonth.toString(),
                color = contentColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * For 10 Jan with i = 3 this returns 11, 12 and 13 Jan; any i below 1 gives an empty list.
 */
fun datesAfter(date: LocalDate, i: Int): ArrayList<LocalDate> {
    val datesList: ArrayList<LocalDate> = arrayListOf()
    for (day in 1..i) {
        datesList.add(date.plusDays(day.toLong()))
    }
    return datesList
}

fun datesBefore(date: LocalDate, i: Int): ArrayList<LocalDate> {
    val datesList: ArrayList<LocalDate> = arrayListOf()
    for (day in 1 .. i) {
        datesList.add(date.minusDays(day.toLong()))
    }
    // Dates are collected going backwards, so reversing makes them ascending: 9, 8, 7 Jan becomes
    // 7, 8, 9 Jan, ready to be prepended.
    datesList.reverse()
    return datesList
}
