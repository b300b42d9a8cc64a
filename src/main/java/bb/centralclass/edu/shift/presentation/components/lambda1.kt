/*
 * Holds a composable lambda with a RowScope receiver, so it fits Row-based content slots; it shows
 * the fixed label "Select Teachers", styled from F5_2.a.current.h.
 */
package bb.centralclass.edu.shift.presentation.components

import S.F5_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val lambda_1: @Composable (RowScope.() -> Unit) = @Composable {
    Text(
        "Select Teachers",
        style = F5_2.a.current.h
    )
}
