package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width padded box around a screen section, written from its caller (AddTimeline's icon selection). */
@Composable
fun Container(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) { content() }
}
