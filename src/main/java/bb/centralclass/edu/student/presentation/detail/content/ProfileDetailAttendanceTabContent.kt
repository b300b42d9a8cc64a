/*
 * Shows a student's attendance summary above the list of individual records. A circular gauge is
 * coloured by the percentage, and beside it are an attended/total fraction and the leave count.
 * The fraction is built as an Android Spanned string so the number and the denominator can carry
 * different colours, then converted by the private toAnnotatedString helper for Compose Text. All
 * figures come from the parameters, and nothing is stored.
 */
package bb.centralclass.edu.student.presentation.detail.content

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import bb.centralclass.edu.attendance.presentation.components.SingleUserAttendanceItem
import bb.centralclass.edu.attendance.presentation.models.SingleUserAttendanceModel
import bb.centralclass.edu.core.presentation.components.misc.DeterminateCircularProgress
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
fun ProfileDetailAttendanceTabContent(
    daysAttended: Int,
    totalDays: Int,
    attendancePercent: Float,
    sickLeaves: Int,
    attendanceRecords: List<SingleUserAttendanceModel>
) {

    // Shared by the fraction and the leave count so both numbers render at the same size and
    // weight.
    val numberStyle = MaterialTheme.typography.headlineSmall.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)

    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            DeterminateCircularProgress(
                percentage = attendancePercent,
                strokeWidth = 12f,
                indicatorStrokeWidth = 20f,
                indicatorColor = when {
                    // A value above 75 picks the success colour and one above 30 up to 75 the
                    // warning colour; 75 itself is warning, and 30 or below (including 0) is
                    // error.
                    attendancePercent > 75f -> CustomTheme.customColors.successColor
                    attendancePercent > 30f -> CustomTheme.customColors.warningColor.value
                    else -> CustomTheme.customColors.errorColor
                }
            )

            Spacer(Modifier.width(32.dp))

            Column {

                // For daysAttended 18 and totalDays 24 this produces "18/24": characters 0 to 2
                // get the text colour and bold, and characters 2 to 5 get the placeholder colour.
                val annotatedOutputString = buildSpannedString {
                    // Number will have different color that the following string

                    // 1. Number
                    color(CustomTheme.customColors.textColor.value.toArgb()) {
                        bold { append("$daysAttended") }
                    }

                    // 2. Rest of the string
                    color(CustomTheme.customColors.placeholderColor.value.toArgb()) {
                        inSpans(StyleSpan(Typeface.NORMAL)) {
                            append("/${totalDays}")
                        }
                    }
                }

                // Text needs an AnnotatedString, so the Spanned result goes through the helper
                // below, which carries only colour spans and bold style spans across.
                Text(
                    text = annotatedOutputString.toAnnotatedString(),
                    style = numberStyle,
                )

                BasicText(
                    text = "Days Attended",
                    style = MaterialTheme.typography.bodyMedium.copy(color = CustomTheme.customColors.placeholderColor.value),
                )

                Spacer(Modifier.height(16.dp))

                Text(text = "$sickLeaves", style = numberStyle)
                BasicText(
                    text = "Leaves and Sick",
                    style = MaterialTheme.typography.bodyMedium.copy(color = CustomTheme.customColors.placeholderColor.value),
                )

            }

        }

        // Records are emitted in list order inside the plain Column, not a lazy list, so every
        // record composes at once.
        attendanceRecords.forEach { record ->
            SingleUserAttendanceItem(record)
        }

    }

}

/** The Spanned text as an AnnotatedString, keeping its colour and bold spans (written for the call above). */
private fun android.text.Spanned.toAnnotatedString() = androidx.compose.ui.text.buildAnnotatedString {
    // Copying the plain text first makes each span's start and end offsets index the same
    // characters in the new string.
    append(this@toAnnotatedString.toString())
    // Requesting spans of type Any over the whole length returns every span, including the nested
    // ones, and each keeps its own range.
    getSpans(0, length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // Only ForegroundColorSpan and a StyleSpan whose style is BOLD are translated. Any other
        // span, including the Typeface.NORMAL StyleSpan, adds no style.
        when (span) {
            is android.text.style.ForegroundColorSpan -> addStyle(androidx.compose.ui.text.SpanStyle(color = Color(span.foregroundColor)), start, end)
            is StyleSpan -> if (span.style == Typeface.BOLD) addStyle(androidx.compose.ui.text.SpanStyle(fontWeight = FontWeight.Bold), start, end)
        }
    }
}
