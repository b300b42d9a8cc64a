/*
 * Shows a modal bottom sheet that reports a failure with a looping error animation, a fixed
 * heading, an optional detail message and a full-width button. The caller owns visibility: nothing
 * is composed unless visible is true, so onDismissed must set it false. Both the sheet's own
 * dismiss request and the button lead to onDismissed.
 */
package bb.centralclass.edu.core.presentation.components.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.Lottie
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorBottomSheet(
    modifier: Modifier = Modifier,
    visible: Boolean,
    title: String?,
    buttonText: String = "Okay",
    onDismissed: () -> Unit,
) {
    // Remembered before the visibility check, so the same sheet state stays in place across
    // recompositions while this composable stays in composition.
    val sheetState = rememberModalBottomSheetState()
    // Gives the click handler a composition-bound scope to run the suspending hide animation.
    val scope = rememberCoroutineScope()

    if (visible) {
        // A zero-percent corner shape draws square corners, and the empty dragHandle lambda shows
        // no handle.
        ModalBottomSheet(
            onDismissRequest = { onDismissed() },
            sheetState = sheetState,
            shape = RoundedCornerShape(0),
            containerColor = CustomTheme.customColors.backgroundColor,
            dragHandle = {},
        ) {
            // The caller's modifier is applied to this inner column, not to the sheet container.
            Column(
                modifier = modifier.padding(
                    horizontal = 32.dp,
                    vertical = 16.dp
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(32.dp))
                Lottie(
                    modifier = Modifier
                        .size(120.dp)
                        .clip(RoundedCornerShape(8)),
                    resId = R.raw.error,
                    loop = true
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "Something went wrong",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // With a null title, both this gap and the detail text are skipped, so the heading
                // sits directly above the 24 dp gap before the button.
                if (title != null) Spacer(Modifier.height(16.dp))

                if (title != null) Text(
                    text = title,
                    color = CustomTheme.customColors.placeholderColor.value,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(Modifier.height(24.dp))

                Button(
                    // Hide the sheet with its animation, then notify the caller once it is gone
                    onClick = {
                        scope.launch {
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // The completion handler also runs if the hide is cancelled, so this
                            // check calls onDismissed only when the sheet really ended up hidden.
                            if (!sheetState.isVisible) {
                                onDismissed()
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(52.dp),
                    shape = MaterialTheme.shapes.small
                ) {
                    // The label defaults to "Okay" when the caller passes no buttonText.
                    Text(
                        text = buttonText
                    )
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
