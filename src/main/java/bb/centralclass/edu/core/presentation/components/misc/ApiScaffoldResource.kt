/*
 * Wraps a screen in a Material 3 Scaffold and picks its body from a Resource's state. Loading or
 * refreshing shows a spinner, an error shows an error view, and success shows either the
 * empty-list slot or the data. The same Resource also decides the bottom bar.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.data.api.Resource

@Composable
fun ApiScaffoldResource(
    resource: Resource<*>,
    onRetry: (() -> Unit)? = null,
    showTopBar: Boolean = false,
    showFloatingAction: Boolean = false,
    topBar: @Composable () -> Unit,
    floatingAction: @Composable () -> Unit = {},
    emptyContent: @Composable () -> Unit = {},
    emptyListContent: (@Composable () -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    dataContent: @Composable (Any) -> Unit,
) {
    Scaffold(
        topBar = {
            topBar()
        },
        bottomBar = {
            val data = resource.data
            val isEmptyList = data is List<*> && data.isEmpty()
            val isIdle = !resource.isLoading && resource.error == null

            // For an empty list the bar is only shown when explicitly requested
            if (isEmptyList) {
                if (isIdle && showTopBar) {
                    emptyContent()
                }
            } else if (isIdle) {
                emptyContent()
            }
        },
        floatingActionButton = {
            if (showFloatingAction) {
                floatingAction()
            }
        },
    ) {
        Box(
            modifier = Modifier.padding(it),
        ) {
            val error = resource.error
            val data = resource.data

            // Branch order matters: a Resource that is loading and also carries an error shows the
            // loader, not the error.
            when {
                resource.isLoading -> CircularLoader()
                resource.isRefreshing -> CircularLoader()
                error != null -> {
                    // Missing callbacks become no-op lambdas, so the error view's buttons then do
                    // nothing.
                    ApiErrorComponent(error, onRetry ?: {}, onBack ?: {})
                }

                resource.isSuccess -> {
                    val isEmptyList = data is List<*> && data.isEmpty()
                    when {
                        // Without emptyListContent an empty list renders nothing, and success with
                        // null data also renders nothing.
                        isEmptyList -> emptyListContent?.let { it() }

                        data != null -> {
                            dataContent(data)
                        }
                    }
                }
            }
        }
    }
}
