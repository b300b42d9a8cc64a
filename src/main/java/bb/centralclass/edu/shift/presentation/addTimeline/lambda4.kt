/*
 * Holds a composable lambda showing fixed text that marks an entry as a food break, assembly or
 * prayer, styled from F5_2.a.current.h.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import S.F5_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda_4: @Composable (() -> Unit) = @Composable {
    Text(
        "This is Food Break/Assembly/Prayer",
        style = F5_2.a.current.h
    )
}
