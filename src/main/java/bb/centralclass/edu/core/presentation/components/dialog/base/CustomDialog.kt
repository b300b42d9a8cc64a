/*
 * Shows content in a platform dialog window whose dimmed scrim and content card animate in and
 * out, driven by the caller's visible flag. A remembered flag keeps the Dialog composed from the
 * moment visible turns true until the card's exit animation has finished, so hiding plays the exit
 * transitions before the window goes away. Inside the window, a second flag flips after the first
 * composition, so both AnimatedVisibility blocks see a change from hidden to shown and play their
 * enter animations. Taps on the scrim call onDismissRequest, but only the caller closes the
 * dialog, by setting visible to false.
 */
package bb.centralclass.edu.core.presentation.components.dialog.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

/**
 * A dialog that uses [androidx.compose.animation.AnimatedVisibility]
 * to show/hide a dimmed scrim and its content with animated transitions.
 *
 * The underlying [Dialog] stays in the composition until the exit
 * animation of the content has finished.
 */
@Composable
fun CustomDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    // True while the Dialog should stay composed; set here only when visible turns true, and
    // cleared only by the onDispose below.
    val dismissed = remember { mutableStateOf(false) }

    // Does nothing when visible turns false, so the Dialog outlives that change long enough to
    // animate out.
    LaunchedEffect(visible) {
        if (visible) {
            dismissed.value = true
        }
    }
    if (dismissed.value) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            // If the view's parent is not a DialogWindowProvider, window stays null and the
            // settings below are skipped.
            val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
            val window = dialogWindowProvider?.window

            // SideEffect runs after each successful composition; a zero dim amount leaves the
            // darkening to the scrim composable alone.
            SideEffect {
                window?.setDimAmount(0f)
                window?.setWindowAnimations(-1)
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = contentAlignment
            ) {
                // Starts false on purpose: AnimatedVisibility does not play its enter animation
                // when it is first composed already visible.
                val shown = remember { mutableStateOf(false) }

                // Flipping to true after the first frame turns visible on in both
                // AnimatedVisibility blocks and starts their enter transitions.
                LaunchedEffect(Unit) {
                    shown.value = true
                }

                AnimatedVisibility(
                    visible = shown.value && visible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .pointerInput(Unit) {
                                // Any tap on the scrim only reports the request; nothing hides
                                // until the caller passes visible = false.
                                detectTapGestures {
                                    onDismissRequest()
                                }
                            }
                            .background(Color.Black.copy(alpha = 0.56f))
                            .fillMaxSize()
                    )
                }

                // The very stiff fade makes the card appear almost at once while it springs from
                // 0.8 scale; on exit it slides down by an eighth of its height, e.g. 50 px for a
                // 400 px card.
                AnimatedVisibility(
                    visible = shown.value && visible,
                    enter = fadeIn(
                        animationSpec = spring(stiffness = 10000f)
                    ) + scaleIn(
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioMediumBouncy,
                            stiffness = Spring.StiffnessMediumLow
                        ),
                        initialScale = 0.8f
                    ),
                    exit = slideOutVertically { it / 8 } + fadeOut() + scaleOut(
                        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
                        targetScale = 0.95f
                    )
                ) {
                    Box(
                        modifier = Modifier
                            // Swallows taps so they don't reach the scrim behind the content.
                            .pointerInput(Unit) {
                                detectTapGestures { }
                            }
                            .padding(16.dp)
                            .shadow(8.dp, RoundedCornerShape(16.dp))
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(MaterialTheme.colorScheme.surface),
                        contentAlignment = Alignment.Center
                    ) {
                        content()
                    }
                    // Removes the dialog once the exit animation has finished.
                    DisposableEffect(Unit) {
                        // AnimatedVisibility disposes this content only after the exit animation
                        // ends, or if the whole dialog leaves composition.
                        onDispose {
                            dismissed.value = false
                        }
                    }
                }
            }
        }
    }
}
