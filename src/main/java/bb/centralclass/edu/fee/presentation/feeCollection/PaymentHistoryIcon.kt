/*
 * A composable lambda that draws the Material Info icon, with "Payment History" as the content
 * description that accessibility services read aloud.
 */
package bb.centralclass.edu.fee.presentation.feeCollection

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val PaymentHistoryIcon: @Composable () -> Unit =
    { Icon(Icons.Default.Info, "Payment History") }
