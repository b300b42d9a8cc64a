/*
 * Renders a body of text in which chosen substrings are styled as links and report a value when
 * tapped. The full text is appended once. Each (text, url) pair is then located in it and given
 * both a "URL" string annotation and a link style over the same range. On a tap, the annotation
 * covering the tapped character offset is looked up and its url string is passed to
 * `onSelectItem`.
 */
package bb.centralclass.edu.core.presentation.components.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun HyperlinkText(
    modifier: Modifier,

    fullText: String,
    hyperlinks: List<Pair<String, String>>,
    hyperlinkWeight: FontWeight? = FontWeight.Bold,
    globalStyle: TextStyle = LocalTextStyle.current,
    firstDecoration: TextDecoration = TextDecoration.Underline,
    secondDecoration: TextDecoration = TextDecoration.None,
    onSelectItem: (String) -> Unit = {}
    ) {

    val annotatedText = buildAnnotatedString {
        append(fullText)

        // Only the first occurrence of each link text is marked. For example, with "Read the
        // Terms" and the link text "Terms", `indexOf` gives 9 and the end is 14, so characters 9
        // to 13 become the link.
        hyperlinks.forEach { (text, url) ->
            val startIndex = fullText.indexOf(text)
            val endIndex = startIndex + text.length
            // Link text that is absent from `fullText` gives -1 and is skipped, so it adds neither
            // annotation nor style.
            if (startIndex >= 0) {
                // add a clickable "URL" annotation to the overall range
                addStringAnnotation(
                    tag = "URL",
                    annotation = url,
                    start = startIndex,
                    end = endIndex
                )
                // color & underline the link
                addStyle(
                    style = SpanStyle(
                        color = CustomTheme.customColors.primaryColor,
                        textDecoration = firstDecoration,
                        fontWeight = hyperlinkWeight
                    ),
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }

    // The lookup uses a zero-width range at the tap offset, which returns the annotations whose
    // range includes that offset. Taps outside every link match nothing and do not call
    // `onSelectItem`.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = globalStyle,
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                .firstOrNull()
                ?.let { onSelectItem(it.item) }
        }
    )
}
