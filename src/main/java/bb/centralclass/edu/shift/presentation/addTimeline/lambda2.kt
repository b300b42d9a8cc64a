/*
 * Holds a composable lambda that shows fixed text saying a period timetable will be attached,
 * styled from F5_2.a.current.h.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import S.F5_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda_2: @Composable (() -> Unit) = @Composable {
    Text(
        "Period Timetable will be attached",
        style = F5_2.a.current.h
    )
}
