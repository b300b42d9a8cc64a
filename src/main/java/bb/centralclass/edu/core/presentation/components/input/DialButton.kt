/*
 * Renders a call-icon button whose tap hands the number and the current context to
 * IntentUtils.dialPhoneNumber.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import bb.centralclass.edu.core.utils.IntentUtils

@Composable
fun PhoneDialButton(phoneNumber: String){
    // Captured during composition because the click lambda is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    Button(onClick = { IntentUtils.dialPhoneNumber(context, phoneNumber = phoneNumber) }) {
        Icon(imageVector = Icons.Default.Call, contentDescription = null)
    }
}
