/*
 * Renders the phone OTP verification screen from an OtpValidationState and reports user actions
 * upward through onEvent. navigateUp serves both the top bar back action and the "Change Number"
 * link. A local count drives a 30-second resend countdown: while count is above zero an inert
 * countdown line is shown, and at zero a tappable "Resend OTP" link replaces it. Each edit in the
 * four-box OTP field sends OnOtpChanged, and filling the field also sends ValidateOtp. The loading
 * spinner and error text come straight from the state.
 */
package bb.centralclass.edu.auth.presentation.phoneOtpValidation

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.core.presentation.components.input.OtpTextField
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import kotlinx.coroutines.delay

@Composable
fun PhoneOtpValidationContent(
    state: OtpValidationState,
    navigateUp: () -> Unit,
    onEvent: (OtpValidationEvent) -> Unit
) {
    // Held in remember, so it survives recomposition but starts again at 30 whenever the
    // composable re-enters composition; a resend tap also sets it back to 30.
    var count by remember { mutableIntStateOf(30) }

    // Countdown timer effect
    LaunchedEffect(count) {
        // The effect is keyed on count, so each decrement cancels the running coroutine and starts
        // a new one that waits another second. From 30, count reaches 0 after about 30 seconds,
        // and the loop body no longer runs. Setting count back to 30 changes the key and restarts
        // the countdown.
        while (count > 0) {
            delay(1000)
            count--
        }
    }
    Scaffold(
        topBar = {
            NavTopBar(
                "",
                onNavigate = navigateUp
            )
        }
    ) { paddingValues ->
        Column (
            Modifier.padding(paddingValues).fillMaxSize().background(MaterialTheme.colorScheme.background)
        ){
            Spacer(modifier = Modifier.height(32.dp))
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            ) {
                Text(
                    text = "Verify Mobile Number",
                    color = CustomTheme.customColors.textColor.value,
                    style = MaterialTheme.typography.headlineLarge
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Both spans carry annotations, but only the "change" tag is checked on click, so
                // tapping the phone number itself does nothing.
                val phoneText = buildAnnotatedString {
                    append("Enter the 4-digit OTP sent to your mobile number \n")
                    pushStringAnnotation(tag = "phone", annotation = "phone")
                    withStyle(SpanStyle(color = CustomTheme.customColors.textColor.value)) {
                        append("+91 ${state.phoneNumber} ")
                    }
                    pop()
                    pushStringAnnotation(tag = "change", annotation = "Change Number")
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)) {
                        append(" Change Number")
                    }
                    pop()
                }
                // With start and end both set to the tapped offset, getStringAnnotations returns
                // only annotations covering that character. A tap inside " Change Number"
                // navigates up, and taps elsewhere are ignored.
                ClickableText(
                    text = phoneText,
                    style = MaterialTheme.typography.bodyMedium
                        .copy(color = CustomTheme.customColors.placeholderColor.value)
                        .copy(textAlign = TextAlign.Start, lineHeight = 24.sp),
                    onClick = { offset ->
                        phoneText.getStringAnnotations(tag = "change", start = offset, end = offset)
                            .firstOrNull()?.let { navigateUp() }
                    }
                )
                Spacer(modifier = Modifier.height(24.dp))
                OtpTextField(
                    otpText = state.otp,
                    otpCount = 4,
                    onOtpTextChange = { value, otpInputFilled ->

                        if (value.length < 4 && !otpInputFilled) {
                            onEvent(OtpValidationEvent.OnOtpChanged(value))
                        } else {
                            // Reached when the value has four or more characters or the field
                            // reports it is filled. Typing the fourth digit of "1234" sends
                            // OnOtpChanged("1234") first and ValidateOtp second, so the state
                            // holds the full code before validation is requested.
                            onEvent(OtpValidationEvent.OnOtpChanged(value))
                            onEvent(OtpValidationEvent.ValidateOtp)
                        }
                    },
                    isLoading = state.isVerifyingOtp,
                    supportingText = state.isOtpVerificationError,
                    isError = state.isOtpVerificationError != null
                )
                // isError is derived from whether the error text is non-null, so clearing that
                // text in the state also clears the error styling.
                Spacer(modifier = Modifier.size(24.dp))
                val resendText = buildAnnotatedString {
                    append("Didn\u2019t Receive a code? ")
                    pushStringAnnotation(tag = "resend", annotation = "resend")
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)) {
                        append("Resend OTP")
                    }
                    pop()
                }
                // This text reads count, so it is rebuilt on every tick and shows, for example,
                // "Resend OTP in 12s".
                val countdownText = buildAnnotatedString {
                    append("Didn\u2019t Receive a code? Resend OTP in ")
                    withStyle(SpanStyle(color = CustomTheme.customColors.textColor.value, fontWeight = FontWeight.Bold)) {
                        append(count.toString())
                        append("s")
                    }
                }

                // Only one of the two lines is shown at a time, and the resend link is clickable
                // only once the countdown has reached exactly zero.
                if (count == 0) {
                    ClickableText(
                        text = resendText,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = CustomTheme.customColors.placeholderColor.value,
                            textAlign = TextAlign.Start
                        ),
                        onClick = { offset ->
                            resendText.getStringAnnotations(tag = "resend", start = offset, end = offset)
                                .firstOrNull()?.let { annotation ->
                                    Log.d("resend", annotation.item)
                                    // The event is sent before the timer resets, and setting count
                                    // to 30 swaps this link back to the countdown line.
                                    onEvent(OtpValidationEvent.ResendOtp)
                                    count = 30
                                }
                        }
                    )
                } else {
                    // The empty onClick leaves the countdown text inert, so resend cannot be
                    // triggered while the timer is running.
                    ClickableText(
                        text = countdownText,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = CustomTheme.customColors.placeholderColor.value,
                            textAlign = TextAlign.Start
                        ),
                        onClick = { }
                    )
                }
            }
        }
    }
}
