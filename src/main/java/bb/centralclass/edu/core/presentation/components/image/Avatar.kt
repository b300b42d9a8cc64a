/*
 * Draws a round avatar from a URL and chooses its placeholder drawable by PlaceholderType.
 * placeholderTypeFor maps a gender string to that type. AImage receives the chosen drawable as its
 * placeholder, and through AImage's default it is also the error image.
 */
package bb.centralclass.edu.core.presentation.components.image

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun Avatar(
    url: String?,
    size: Float = 50f,
    type: PlaceholderType? = null
) {
    // placeholder drawable per PlaceholderType entry, in declaration order; no type uses the first one
    val defaultRes = when (type?.ordinal) {
        // A null type and ordinal 0 share the same drawable; any ordinal above 4 throws
        // NoWhenBranchMatchedException.
        null, 0 -> 2131165558
        1 -> 2131165449
        2 -> 2131165378
        3 -> 2131165552
        4 -> 2131165550
        else -> throw NoWhenBranchMatchedException()
    }
    // The border covers the full size. The 1dp padding and the circle clip then shrink the image
    // to fit inside it, and ContentScale.None draws the image unscaled.
    AImage(
        url = url,
        placeholderRes = defaultRes,
        modifier = Modifier
            .size(size = size.dp)
            .border(BorderStroke(1.dp, CustomTheme.customColors.borderColor), CircleShape)
            .padding(1.dp)
            .clip(CircleShape),
        contentScale = ContentScale.None
    )
}

fun placeholderTypeFor(url: String?): PlaceholderType {
    // Only these exact spellings match, so "MALE", "m" or null all give Person.
    return when (url) {
        "male", "Male" -> PlaceholderType.Male
        "female", "Female" -> PlaceholderType.Female
        else -> PlaceholderType.Person
    }
}
