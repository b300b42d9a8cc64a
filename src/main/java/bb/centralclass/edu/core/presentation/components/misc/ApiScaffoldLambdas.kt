/*
 * Holds two shared composable lambdas, each of which renders nothing when called.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable

internal object ApiScaffoldLambdas {
    val lambda1: @Composable () -> Unit = {}
    val lambda2: @Composable () -> Unit = {}
}
