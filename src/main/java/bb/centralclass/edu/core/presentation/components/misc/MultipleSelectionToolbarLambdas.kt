/*
 * Holds two shared icon lambdas: a Close icon labelled Cancel and a Delete icon labelled Delete
 * Selected, with the labels passed as content descriptions.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object MultipleSelectionToolbarLambdas {
    val lambda1: @Composable () -> Unit = { Icon(Icons.Default.Close, "Cancel") }
    val lambda2: @Composable () -> Unit = { Icon(Icons.Default.Delete, "Delete Selected") }
}
