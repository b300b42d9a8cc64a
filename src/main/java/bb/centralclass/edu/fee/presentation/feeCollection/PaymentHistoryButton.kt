/*
 * An icon button showing PaymentHistoryIcon; its click calls EmptyClickAction, so pressing it does
 * nothing.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal val PaymentHistoryButton: @Composable () -> Unit =
    { IconButton(onClick = ::EmptyClickAction, content = PaymentHistoryIcon) }
