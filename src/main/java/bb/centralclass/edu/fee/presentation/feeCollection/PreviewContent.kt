/*
 * A private composable lambda with an empty body, so invoking it emits no UI.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

import androidx.compose.runtime.Composable

private val PreviewContent: @Composable () -> Unit = {
}
