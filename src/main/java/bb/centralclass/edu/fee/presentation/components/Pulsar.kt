package bb.centralclass.edu.fee.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Empty content slot that ignores the given modifier.
private val defaultPulsarContent: @Composable (Modifier) -> Unit = {}
