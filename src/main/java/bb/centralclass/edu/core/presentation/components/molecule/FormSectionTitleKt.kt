package bb.centralclass.edu.core.presentation.components.molecule

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FormSectionTitle(title: String, modifier: Modifier = Modifier) {
    // The modifier goes straight to Text, and the title is shown as given.
    Text(text = title, modifier = modifier)
}
