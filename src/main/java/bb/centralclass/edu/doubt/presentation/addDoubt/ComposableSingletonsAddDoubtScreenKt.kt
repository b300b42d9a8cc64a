/*
 * Holds reusable composable lambdas: two render nothing, and one shows an empty-state message
 * titled "No data found".
 */
package bb.centralclass.edu.doubt.presentation.addDoubt

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty

internal val emptyListContent: @Composable (List<Any?>) -> Unit = { }

internal val defaultContent: @Composable () -> Unit = {  }

internal val noDataContent: @Composable () -> Unit = {
    ShowEmpty(title = "No data found", description = "")
}
