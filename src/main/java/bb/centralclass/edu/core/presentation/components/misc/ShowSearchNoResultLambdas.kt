/*
 * Holds one RowScope composable lambda that shows a plain Clear Filter text label.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ShowSearchNoResultLambdas {
    val lambda1: @Composable RowScope.() -> Unit = { Text("Clear Filter") }
}
