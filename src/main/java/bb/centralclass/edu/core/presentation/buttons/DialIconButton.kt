/*
 * Works like the labelled dial button but shows only an icon: tapping it dials the given number,
 * and a null number renders nothing.
 */
package bb.centralclass.edu.core.presentation.buttons

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.utils.IntentUtils

@Composable
fun DialIconButton(
    text: String?,
) {
    val context = LocalContext.current

    // The number is never displayed; it is only handed to the dialer helper.
    text?.let {
        IconButton(
            onClick = {
                IntentUtils.dialPhoneNumber(context, it)
            },
        ) {
            DrawableIcon(
                size = 16f,
                resId = 2131165321
            )
        }
    }
}
