/*
 * Shows a filled Call button with a phone icon that opens the dialer for the given number, and
 * shows nothing when the number is null.
 */
package bb.centralclass.edu.core.presentation.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.utils.IntentUtils

@Composable
fun PhoneDialButton(
    text: String?,
) {
    // The context is read during composition because the click lambda runs outside it and cannot
    // read composition locals.
    val context = LocalContext.current

    // The non-null number is captured as it and passed to the dialer on click.
    text?.let {
        Button(
            onClick = {
                IntentUtils.dialPhoneNumber(context, it)
            },
        ) {
            DrawableIcon(
                size = 16f,
                resId = R.drawable.ic_phone
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = "Call", style = MaterialTheme.typography.titleSmall)
        }
    }
}
