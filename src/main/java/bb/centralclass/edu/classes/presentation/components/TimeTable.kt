/*
 * Renders a weekly timetable as a grid with one fixed-width column per Days entry, each headed by
 * the day name and filled with cards for the periods held on that day. Timetable either shows an
 * empty-state message or builds the grid, calling ClassPeriodItemView once for each matching
 * period. Both use the shared itemWidth, so the cards and the day columns stay the same width. The
 * preview builds random sample periods, sorts them by start time and passes them to Timetable.
 */
package bb.centralclass.edu.classes.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.dateTime.formatTime12h
import bb.centralclass.edu.subject.domain.model.Subject
import bb.centralclass.edu.timetable.domain.ClassPeriodItem
import bb.centralclass.edu.timetable.presentation.model.Days
import java.text.SimpleDateFormat

/**
 * Sizes in dp, applied with .dp. itemWidth also sets the width of each day column, so a column and
 * its cards line up.
 */
val itemWidth=150f
val itemHeight=80f
@Composable
fun ClassPeriodItemView(item:ClassPeriodItem){
    // The card has a fixed 150 by 80 dp size whatever the text length, and 8 dp of padding on each
    // side leaves 134 by 64 dp for content.
    Column (
        modifier = Modifier
            .height(itemHeight.dp)
            .width(itemWidth.dp)
            .border(1.dp, CustomTheme.customColors.backgroundColor, RoundedCornerShape(4.dp))
            .padding(8.dp)
    ){
        Row(verticalAlignment = Alignment.CenterVertically) {
            DrawableIcon(
                size = 20f,
                resId = R.drawable.students
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Start time without its AM/PM suffix, end time in full
            val txt = formatTime12h(item.startTime,"")
                    .run {
                        // Only a suffix preceded by a space is removed. If formatTime12h gives
                        // "9:30 AM" and "10:30 AM", the label reads "9:30 - 10:30 AM".
                        replace(" AM","")
                            .replace(" PM","")
                    }+" - "+ formatTime12h(item.endTime,"")
            Text(
                text = txt,
                color = CustomTheme.customColors.textColor.value,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
            )
        }
        Text(
            text = item.subject.name,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
        )
        // Each name part is trimmed on its own, so stray spaces around either part do not widen
        // the gap between them.
        Text(
            text = item.teacher.run {
                "${firstname.trim()} ${lastname.trim()}"
            },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun Timetable(classPeriods:List<ClassPeriodItem>){
    // With no periods, an empty-state message is shown instead of a grid of empty day columns.
    if(classPeriods.isEmpty()){
        ShowEmpty(
            title = stringResource(R.string.timetable_empty_title),
            description = stringResource(R.string.timetable_empty),
        )
    }else {
        // Each scroll direction gets its own remembered state, so a wide or tall grid can be
        // panned on both axes.
        Row(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Columns follow the declaration order of Days.entries, and every entry gets a column
            // even when it has no periods.
            Days.entries.forEach { days ->
                Column(
                    modifier = Modifier.width(itemWidth.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = days.name,
                        color = CustomTheme.customColors.selectedColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp)
                            .clip(MaterialTheme.shapes.extraSmall)
                            .background(CustomTheme.customColors.primaryColor)
                            .padding(8.dp)
                    )
                    // The match is against dayName, while the header shows the enum name, so a
                    // period whose day string equals no dayName is never shown. Cards keep the
                    // order of the incoming list, because Timetable does no sorting of its own.
                    // The whole list is scanned once per column.
                    classPeriods.filter { it.day == days.dayName }.forEach {
                        ClassPeriodItemView(it)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun TimetablePreview() {
    fun buildClassPeriods(): List<ClassPeriodItem> {
        // Splitting on "," keeps the leading space on every name after the first. The card display
        // trims it away.
        val teachers = "Mukesh, Suresh, Rohit, Vijay, Arjun, Vishal, Sachin, Bheem, Prabhakar"
            .split(",")
            .map { name ->
                Teacher(
                    id = "816",
                    firstname = name,
                    lastname = name,
                    phone = "1234567890",
                    profilePic = "",
                    gender = "Male",
                )
            }

        val subjects = "Math, Physics, Chemistry, Biology, English, Hindi"
            .split(", ")
            .map { subject ->
                Subject("", subject, subject)
            }
        val days = listOf(
            "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"
        )
        val times = listOf(
            "9:30 AM - 10:30 AM",
            "10:30 AM - 11:30 AM",
            "11:30 AM - 12:30 PM",
            "12:30 PM - 1:30 PM",
            "1:30 PM - 2:30 PM",
            "2:30 PM - 3:30 PM"
        )
        // Builds 40 periods with a random day, time slot, subject and teacher, so several periods
        // can share the same day and time.
        val dummySequence = (1..40).map {
            val time = times.random().split(" - ")
            ClassPeriodItem(
                id = "$it",
                day = days.random(),
                startTime = time.first(),
                endTime = time[1],
                subject = subjects.random(),
                teacher = teachers.random(),
            )
        }
        // Sorting on the parsed time instead of the raw string matters here. As strings, "12:30
        // PM" would sort before "9:30 AM", but once parsed, "9:30 AM" comes first.
        return dummySequence.sortedBy {
            SimpleDateFormat("hh:mm a").parse(it.startTime)
        }
    }
    Timetable(buildClassPeriods())
}
