/*
 * Holds one shared composable lambda with an empty body that renders nothing.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable

internal object NavTopBarLambdas {
    val lambda1: @Composable () -> Unit = {}
}
