/*
 * Defines the app's fixed palette, the dark and light Material schemes built from it, and a
 * CustomColors set of extra colors. CentralClassTheme uses DarkColorScheme or LightColorScheme
 * whenever dynamic color is off. Roles not passed to either builder keep the Material defaults.
 */
package bb.centralclass.edu.core.presentation.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.presentation.customTheme.CustomColors

val primaryColor = Color(0xFF0D62D0)
val white = Color(0xFFFFFFFF)
val secondaryColor = Color(0xFF151515)

val tone1 = Color(0xFFCED7F9)
val tone2 = Color(0xFFAEC6FF)
val tone3 = Color(0xFF131313)
val tone4 = Color(0xFF1942D6)
val tone5 = Color(0xFF2B2930)
val tone6 = Color(0xFF292929)
/**
 * tone7 and tone8 hold the same value, as do tone6 and tone9, so in the dark scheme onBackground
 * matches onSurface and outline matches outlineVariant until one tone is changed.
 */
val tone7 = Color(0xFFF3F3F3)
val tone8 = Color(0xFFF3F3F3)
val tone9 = Color(0xFF292929)
val tone10 = Color(0xFFEAEAEA)
val tone11 = Color(0xFF1D1B20)
val tone12 = Color(0xFFE2E2E2)

val DarkColorScheme = darkColorScheme(
    primary = tone2,
    onPrimary = tone3,
    secondary = tone4,
    secondaryContainer = tone5,
    onSecondaryContainer = Color.White,
    tertiary = tone1,
    background = secondaryColor,
    onBackground = tone7,
    surface = secondaryColor,
    onSurface = tone8,
    surfaceVariant = Color.Black,
    onSurfaceVariant = tone10,
    outline = tone6,
    outlineVariant = tone9
)

/**
 * surfaceTint is white over white surfaces, so tonal elevation leaves elevated surfaces looking
 * unchanged.
 */
val LightColorScheme = lightColorScheme(
    primary = primaryColor,
    secondary = primaryColor,
    secondaryContainer = tone1,
    onSecondaryContainer = Color.Black,
    tertiary = tone1,
    background = white,
    surface = Color.White,
    surfaceVariant = Color.White,
    onSurfaceVariant = tone11,
    surfaceTint = Color.White,
    outline = tone12,
    outlineVariant = tone12
)

/**
 * Arguments are positional, so their order must follow CustomColors' parameters; each call builds
 * a new instance.
 */
fun customColors() = CustomColors(
    primaryColor,
    Color(0xFFF6FBFF),
    Color(0xFF131313),
    white,
    Color(0xFFCDCDCD),
    Color(0xFF565656),
    Color(0xFFF6FBFF),
    Color(0xFFE9322E),
    Color(0xFF139132),
    Color(0xFFECA701),
    Color(0xFF0082C8),
    Color(0xFFF2F5F8),
    Color(0xD8C3C7D2),
    Color(0xFF323232),
    Color(0xFFD3D3D3),
    Color(0xFF131313),
    primaryColor,
    false,
    Color.Black,
    Color(0xFF999999),
    Color(0xFF565656),
    Color(0xFFCDCDCD),
    Color.White
)
