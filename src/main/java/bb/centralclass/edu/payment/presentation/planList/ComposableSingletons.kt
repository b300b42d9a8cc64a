/*
 * Defines composable lambdas for the plan list screen as top-level values; two of them render
 * nothing.
 */
package bb.centralclass.edu.payment.presentation.planList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty

internal val planListPlaceholder: @Composable () -> Unit = {}

/**
 * Renders the shared empty-state component with a fixed title and a blank description.
 */
internal val noPlansFoundMessage: @Composable () -> Unit = {
    ShowEmpty(
        title = "No Plans found",
        description = "",
    )
}

internal val planListItemContent: @Composable LazyItemScope.() -> Unit = {}
