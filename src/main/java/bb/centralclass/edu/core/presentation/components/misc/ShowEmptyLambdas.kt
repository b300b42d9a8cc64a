/*
 * Holds one shared composable lambda that shows ShowEmpty with fixed English text asking the user
 * to search for their institute.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable

internal object ShowEmptyLambdas {
    val lambda1: @Composable () -> Unit = {
        ShowEmpty(
            title = "Search to Find your Institute",
            description = "By entering relevant keywords or details such as the institute's " +
                    "name, location, or unique identifier, you can quickly identify and " +
                    "access your institution's profile"
        )
    }
}
