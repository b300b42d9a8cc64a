/*
 * Shows a bottom sheet where the user types a phone OTP. It also runs a resend countdown that
 * starts at 30 seconds. The caller owns the OTP text, loading flag and error, and gets changes
 * back through callbacks. This composable keeps only the countdown and the scroll position. Typing
 * goes to onOtpChange, and a filled field calls onVerify on its own. The button is a second way to
 * call onVerify. Tapping resend calls onResend and sets the countdown back to 30 seconds.
 */
package bb.centralclass.edu.auth.presentation.createInstitute

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.OtpTextField
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.jetpack.rememberImeState
import kotlinx.coroutines.delay

@Composable
fun VerifyPhoneOtp(
    isVisible: Boolean,
    otpLength: Int,
    mobileNumber: String,
    otp: String,
    isLoading: Boolean,
    showError: Boolean,
    errorText: String,
    onResend: () -> Unit,
    onOtpChange: (String) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onVerify: () -> Unit,
) {
    // OTP Times Start Here
    val countdown = remember { mutableIntStateOf(30) }
    // Scroll view
    val keyboardVisible = rememberImeState()
    val scrollState = rememberScrollState()
    // The effects run only while the sheet is visible. When it hides they leave composition and
    // are cancelled, so the countdown stops ticking and no scroll animation runs.
    if (isVisible) {
        // The effect is keyed on the countdown value. After a resend sets 0 back to 30, the key
        // change starts a fresh loop. Without the key, the finished loop would never run again.
        // Each decrement also relaunches the effect, but each run still waits one second per step,
        // so 30 reaches 0 after about 30 seconds.
        LaunchedEffect(countdown.intValue) {
            while (countdown.intValue > 0) {
                delay(1000)
                countdown.intValue--
            }
        }
        // Scroll to the bottom when the keyboard opens
        LaunchedEffect(key1 = keyboardVisible.value) {
            val durationMillis = 300
            if (keyboardVisible.value) {
                // The scroll distance is how far the content still is from the bottom. For
                // example, with maxValue 400 and value 150 it scrolls 250 px over 300 ms, which
                // keeps the field and button above the keyboard.
                val maxDelta = scrollState.maxValue - scrollState.value
                scrollState.animateScrollBy(maxDelta.toFloat(), tween(durationMillis))
            }
        }
    }
    BaseModalSheet(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .navigationBarsPadding()
                    .imePadding(),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = "Verify OTP",
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                    // The number is shown in bold with the primary colour so it stands out from
                    // the grey instruction text.
                    val text = buildAnnotatedString {
                        append("Enter the $otpLength-digit OTP sent to ")
                        pushStringAnnotation("phone", "phone")
                        withStyle(
                            style = SpanStyle(
                                color = CustomTheme.customColors.primaryColor,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append(mobileNumber)
                        }
                        pop()
                    }

                    Text(
                        text = text,
                        style = MaterialTheme.typography.bodyMedium.copy(color = CustomTheme.customColors.placeholderColor.value),

                        )

                    OtpTextField(
                        modifier = Modifier
                            .padding(vertical = 16.dp),
                        otpText = otp,
                        otpCount = otpLength,
                        onOtpTextChange = { otp, otpInputFilled ->
                            onOtpChange(otp)
                            if (otpInputFilled) {
                                onVerify()
                            }
                        },
                        isError = showError,
                        supportingText = errorText,
                        showSupportingText = showError,
                        isLoading = isLoading,
                    )
                    Spacer(modifier = Modifier.height(2.dp))

                    val resendText = buildAnnotatedString {
                        append("Didn’t Receive a code? ")
                        // The "resend" annotation covers only "Resend OTP". A tap on "Didn’t
                        // Receive a code?" finds no annotation and does nothing.
                        pushStringAnnotation("resend", "resend")
                        withStyle(
                            style = SpanStyle(
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold,
                            )
                        ) {
                            append("Resend OTP")
                        }
                        pop()
                    }
                    // The resend link appears only when the countdown is 0. Before that, a plain
                    // label shows the seconds left, for example "Resend OTP in 12s".
                    if (countdown.intValue == 0) {
                        run {
                            ClickableText(
                                text = resendText,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = CustomTheme.customColors.placeholderColor.value,
                                    textAlign = TextAlign.Center
                                ),
                                onClick = { offset ->
                                    resendText.getStringAnnotations(
                                        "resend",
                                        offset,
                                        offset
                                    ).firstOrNull()?.let {
                                        onResend()
                                        // Setting the value to 30 changes the effect key, which
                                        // restarts the one-second ticking and switches back to the
                                        // countdown label.
                                        countdown.intValue = 30
                                    }
                                })
                        }
                    } else {
                        Text(
                            text = buildAnnotatedString {
                                append("Didn’t Receive a code? Resend OTP in ")
                                withStyle(
                                    style = SpanStyle(
                                        color = CustomTheme.customColors.primaryColor,
                                        fontWeight = FontWeight.Bold,
                                    )
                                ) {
                                    append("${countdown.intValue}s")
                                }
                            },
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = CustomTheme.customColors.placeholderColor.value,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    ContainedButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        onClick = onVerify,
                        text = "Verify OTP",
                        enabled = (otpLength == otp.length) && !isLoading,
                    )
                }
            }
        },
        isVisible = isVisible,
        skipPartiallyExpanded = false,
        onDismissRequest = { },
        onVisibleChange = onDismiss,
    )

}
