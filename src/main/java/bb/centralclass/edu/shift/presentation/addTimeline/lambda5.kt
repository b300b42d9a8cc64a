/*
 * Holds a composable lambda showing the fixed label for assigning staff or teacher duty, styled
 * from F5_2.a.current.h.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import S.F5_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda_5: @Composable (() -> Unit) = @Composable {
    Text(
        "Assign Staffs/Teacher Duty",
        style = F5_2.a.current.h
    )
}
