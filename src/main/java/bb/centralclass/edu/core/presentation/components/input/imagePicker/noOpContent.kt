/*
 * Supplies an empty composable slot that emits no UI when invoked.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.runtime.Composable

val noOpContent: @Composable () -> Unit = {}
