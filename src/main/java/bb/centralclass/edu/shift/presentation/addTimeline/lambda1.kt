/*
 * Holds a composable lambda whose body is empty, so invoking it emits no UI.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import androidx.compose.runtime.Composable

internal val lambda_1: @Composable (() -> Unit) = @Composable {
}
