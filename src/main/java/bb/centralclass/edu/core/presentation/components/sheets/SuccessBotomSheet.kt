/*
 * Shows a success message in a modal bottom sheet that is composed only while show is true. The
 * sheet state and coroutine scope are remembered outside that check, so one pair serves every
 * showing. Dismiss gestures call onDismiss directly, while the button first animates the sheet
 * away. Taking the sheet down is left to the caller, who must turn show false.
 */
package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import kotlinx.coroutines.launch

/**
 * Modal success sheet, the counterpart of ErrorBottomSheet: an optional title, the message and one
 * button. Shown while show is true; the button and a dismiss both end in onDismiss, and the caller
 * decides what follows (close the screen, clear the flag).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuccessBottomSheet(
    show: Boolean,
    title: String? = null,
    message: String,
    onDismiss: () -> Unit,
) {
    // Remembered before the show check, so the state outlives each showing; the button's hide call
    // needs this same object.
    val sheetState = rememberModalBottomSheetState()
    // Scope for the suspend hide() call, which cannot run directly inside a click lambda.
    val scope = rememberCoroutineScope()

    if (show) {
        // Swipe-down and scrim taps go straight to onDismiss, without the button's hide-then-check
        // path.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            shape = RoundedCornerShape(0),
            containerColor = CustomTheme.customColors.backgroundColor,
            dragHandle = ComposableSingletonsSuccessBotomSheetKt.getSuccessSheetContent(),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(32.dp))
                // Without a title its 16.dp gap is skipped too, so the message sits right under
                // the 32.dp top spacer.
                if (title != null) {
                    Text(
                        text = title,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(Modifier.height(16.dp))
                }
                Text(
                    text = message,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(24.dp))
                Button(
                    // Hides the sheet with its animation, then tells the caller.
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the hide is cancelled, for example
                            // by a new drag, so this check keeps onDismiss from firing while the
                            // sheet is still up.
                            if (!sheetState.isVisible) onDismiss()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(52.dp),
                    shape = MaterialTheme.shapes.small
                ) {
                    // The label is fixed here; callers pass only the title and message.
                    Text(text = "Okay")
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
