/*
 * Shows an error screen, a loader or the content; a non-null errorMessage wins over isLoading.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable

@Composable
fun Loadable(
    isLoading: Boolean,
    errorMessage: String? = null,
    onRetry: (() -> Unit)? = null,
    onErrorAction: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    if (errorMessage != null) {
        ShowError(errorMessage, primaryAction = onRetry, secondaryAction = onErrorAction)
    }
    else if (isLoading) {
        CircularLoader()
    } else {
        content()
    }
}
