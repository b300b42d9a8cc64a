/*
 * Shows a centered consent sentence with two bold, link-colored phrases and routes taps on them to
 * separate callbacks. Each phrase is tagged with a string annotation while the text is built, and
 * the click handler looks up those tags at the tapped character offset.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun ColumnScope.PrivacyDisclaimer(onClickTerms: () -> Unit, onClickPrivacy: () -> Unit) {
	val annotatedText = buildAnnotatedString {
		append("By clicking Next you are agreeing to Acme Academy’s ")
		// The annotation covers everything appended up to the matching pop, so only the link
		// phrase carries the tag and the following " and " does not.
		pushStringAnnotation("terms", "terms")
		withStyle(SpanStyle(color = CustomTheme.customColors.linkColor.value, fontWeight = FontWeight.Bold)) {
			append("Terms & Conditions")
		}
		pop()
		append(" and ")
		pushStringAnnotation("privacy", "privacy")
		withStyle(SpanStyle(color = CustomTheme.customColors.linkColor.value, fontWeight = FontWeight.Bold)) {
			append("Privacy Policy")
		}
		pop()
	}
	
	// ClickableText reports the character offset of a tap, and each tag is queried over that
	// single offset. Because the two tagged ranges do not overlap, one tap fires at most one
	// callback, and taps on plain text fire none.
	ClickableText(
		modifier = Modifier
			.align(Alignment.CenterHorizontally)
			.padding(horizontal = 16.dp),
		style = TextStyle(
			color = CustomTheme.customColors.placeholderColor.value,
			fontSize = 12.sp,
			textAlign = TextAlign.Center,
			lineHeight = 15.sp
		),
		text = annotatedText
	) { offset ->
		annotatedText.getStringAnnotations("terms", offset, offset).firstOrNull()?.let {
			onClickTerms()
		}
		annotatedText.getStringAnnotations("privacy", offset, offset).firstOrNull()?.let {
			onClickPrivacy()
		}
	}
}
