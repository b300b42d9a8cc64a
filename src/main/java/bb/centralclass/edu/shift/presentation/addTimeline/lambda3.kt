/*
 * Holds a composable lambda showing one fixed sentence about attaching class timetables later; it
 * passes no style, so Text's defaults apply.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda_3: @Composable (() -> Unit) = @Composable {
    Text("Original Class timetables will be attached here when you will be creating timetables for classes & sections")
}
