/*
 * Small Compose and formatting helpers: a top-border modifier, conditional and ripple-free click
 * modifiers, date text with a fallback, compact number text, camera-style temp image files and
 * Uri-to-string conversion. formatDate goes through formatDateOrPlaceholder, and the other helpers
 * stand alone.
 */
package bb.centralclass.edu.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Width is in pixels and the line sits at y = 0 behind the content; it is chained with then, so
 * earlier modifiers stay in effect.
 */
fun Modifier.borderTop(width: Float, color: Color) = this then Modifier.drawBehind {
    drawLine(
        color,
        Offset(0f, 0f),
        Offset(size.width, 0f),
        width,
        StrokeCap.Square
    )
}

// Applies the given modifier only when the condition holds
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition) this.then(Modifier.modifier()) else this
}

/**
 * Null or unparseable input yields "--"; any other input prints as day, short month name and
 * four-digit year.
 */
fun formatDate(date: String?) = formatDateOrPlaceholder(date, "--", "dd MMM yyyy")

@SuppressLint("SimpleDateFormat")
fun Context.createImageFile(): File {
    // The timestamp prefix plus createTempFile's own random suffix keeps names unique; if
    // externalCacheDir is null, createTempFile falls back to the system temp directory.
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val fileName = "JPEG_${timeStamp}_"
    return File.createTempFile(fileName, ".jpeg", externalCacheDir)
}

// format the amount
fun Double?.formatDecimal(): String {
    return this?.let {
        // Whole values lose the fraction: 5.0 gives "5", while 5.25 gives "5.3" through %.1f; a
        // null receiver gives "".
        if (it % 1.0 == 0.0)
            it.toInt().toString()
        else
            String.format("%.1f", it)
    }.orEmpty()
}

/**
 * The interaction source is remembered per call site, so it survives recomposition; with no
 * indication, no ripple is drawn.
 */
fun noRippleClickable(onClick: () -> Unit): Modifier = Modifier.composed {
    clickable(
        indication = null,  // Disables the ripple effect
        interactionSource = remember { MutableInteractionSource() },
        onClick = { onClick() } // Your click action
    )
}

fun formatDateOrPlaceholder(
    date: String?,
    placeholder: String,
    pattern: String
): String {
    if (date == null) return placeholder

    // DateTime(String) parses ISO-8601 text, and a malformed string throws
    // IllegalArgumentException, which maps to the placeholder.
    return try {
        DateTimeFormat
            .forPattern(pattern)
            .print(DateTime(date))
    } catch (e: IllegalArgumentException) {
        placeholder
    }

}

/**
 * Null and empty Uris both become null, so callers handle a single missing case.
 */
fun Uri?.toStringOrNull(): String? {
    if (this == null) return null
    if (this.toString().isEmpty()) return null
    return this.toString()
}
