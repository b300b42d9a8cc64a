/*
 * Chooses what a Material 3 Scaffold shows from the loading, error, message and empty flags, and
 * renders the caller's content only when none of them apply. The same flags gate the bottom bar,
 * while sideBar sits in the floating action button slot and appears only when showTopBar is true.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.data.api.ApiResponse

@Composable
fun ApiScaffold(
    isLoading: Boolean,
    showEmpty: Boolean = false,
    message: String? = null,
    error: ApiResponse.Error? = null,
    onRetry: (() -> Unit)? = null,
    showTopBar: Boolean = false,
    showBottomBar: Boolean = false,
    topBar: @Composable () -> Unit = {},
    sideBar: @Composable () -> Unit = {},
    bottom: @Composable () -> Unit,
    emptyContent: @Composable (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // The bottom bar needs loading to be false and message to be null; an empty screen also needs
    // showBottomBar, while an error alone does not hide it.
    Scaffold(
        topBar = {
            topBar()
        },
        bottomBar = {
            if (!showEmpty && !isLoading && message == null) bottom()
            else if (showEmpty && showBottomBar && !isLoading && message == null) bottom()
        },
        floatingActionButton = {
            if (showTopBar) sideBar()
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            // The branch order sets priority: loading beats error and error beats message, so
            // passing both an error and a message shows only the error.
            when {
                isLoading -> CircularLoader()
                error != null -> {
                    ApiErrorComponent(error = error, onRetry = onRetry ?: {}, onBack = onBack ?: {})
                }

                message != null -> ShowError(message, primaryAction = onRetry, secondaryAction = onBack)
                showEmpty -> emptyContent?.invoke()
                else -> content(contentPadding)
            }
        }
    }
}
