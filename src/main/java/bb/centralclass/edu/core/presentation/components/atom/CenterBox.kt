/*
 * Fills its parent and centres whatever it holds.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Fills the available space and centres its content. */
@Composable
fun CenterBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // The caller's modifier is applied before fillMaxSize, and the content runs in BoxScope, so it
    // can still align children on its own.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = content)
}
