/*
 * A single shared empty composable lambda with a BoxScope receiver, which emits nothing when
 * invoked.
 */
package bb.centralclass.edu.home.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val badgedBoxContent: @Composable BoxScope.() -> Unit = { }
