/*
 * Defines an immutable set of Compose text styles for headings and body text, all on the platform
 * default font family.
 */
package bb.centralclass.edu.core.presentation.customTheme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Because both styles have defaults, CustomTypography() gives the standard set, and copy(body1 =
 * ...) replaces one style while keeping the other.
 */
data class CustomTypography(
    val h1: TextStyle = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp
    ),
    val body1: TextStyle = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
)
