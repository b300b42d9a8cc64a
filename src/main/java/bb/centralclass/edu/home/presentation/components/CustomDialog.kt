/*
 * Shows a full-screen dialog with its own dimmed backdrop and animated card, and keeps the window
 * open until the card's exit animation ends. shouldShow drives two flags: visibleState keeps the
 * platform Dialog composed, and showContent turns true one frame after the dialog appears so the
 * enter animations start from hidden. When shouldShow turns false, both layers animate out, and
 * disposing the card clears visibleState, which removes the Dialog.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.animation.AnimatedVisibility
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

@Composable
fun CustomDialog(
    shouldShow: Boolean,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    // Set true only when shouldShow becomes true and set false only when the card's content is
    // disposed, so the dialog outlives shouldShow going false long enough to play the exit.
    val visibleState = remember { mutableStateOf(false) }

    // Reruns on each change of shouldShow, but a false value does nothing here and leaves the exit
    // to the AnimatedVisibility blocks below.
    LaunchedEffect(shouldShow) {
        if (shouldShow) {
            visibleState.value = true
        }
    }

    if (visibleState.value) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            // If the parent is not a DialogWindowProvider, window is null and the calls below are
            // skipped.
            val window = (LocalView.current.parent as? DialogWindowProvider)?.window
            // The dialog draws its own scrim and animations.
            SideEffect {
                window?.setDimAmount(0f)
                window?.setWindowAnimations(-1)
            }

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = alignment) {
                // Starts false inside each newly shown Dialog, so the first frame renders hidden
                // and the switch to true triggers the enter transitions instead of showing the
                // content at once.
                val showContent = remember { mutableStateOf(false) }

                LaunchedEffect(Unit) {
                    showContent.value = true
                }

                AnimatedVisibility(
                    visible = showContent.value && shouldShow,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    Box(
                        modifier = Modifier
                            .pointerInput(Unit) {
                                // A tap on the backdrop only asks for dismissal; nothing hides
                                // until the caller passes shouldShow as false.
                                detectTapGestures(
                                    onTap = { onDismissRequest() }
                                )
                            }
                            .background(Color.Black.copy(alpha = 0.56f))
                            .fillMaxSize()
                    )
                }

                // The card scales in from 0.8 with a bouncy spring and leaves by sliding down an
                // eighth of its height, for example 50 px for a 400 px card, while fading and
                // shrinking to 0.95.
                AnimatedVisibility(
                    visible = showContent.value && shouldShow,
                    enter = fadeIn(animationSpec = spring(stiffness = 10000f)) +
                        scaleIn(
                            animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
                            initialScale = 0.8f
                        ),
                    exit = slideOutVertically(targetOffsetY = { it / 8 }) +
                        fadeOut() +
                        scaleOut(animationSpec = spring(stiffness = 400f), targetScale = 0.95f)
                ) {
                    Box(
                        modifier = Modifier
                            .pointerInput(Unit) {
                                // Consume taps so they don't reach the scrim behind.
                                detectTapGestures(
                                    onTap = { }
                                )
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
                    // Remove the dialog once the exit animation has finished.
                    DisposableEffect(Unit) {
                        // Runs when AnimatedVisibility drops the card after its exit finishes; if
                        // shouldShow turns true again mid-exit, the card stays composed and this
                        // does not fire.
                        onDispose {
                            visibleState.value = false
                        }
                    }
                }
            }
        }
    }
}
