/*
 * Holds three shared composable lambdas, each with an empty body that emits no UI when called.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable

internal object ApiScaffoldResourceLambdas {
    val lambda1: @Composable () -> Unit = {}
    val lambda2: @Composable () -> Unit = {}
    val lambda3: @Composable () -> Unit = {}
}
