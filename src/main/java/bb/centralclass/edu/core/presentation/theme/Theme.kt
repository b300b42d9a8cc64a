package bb.centralclass.edu.core.presentation.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import S.A2_2
import S.D0_2

/**
 * Picks a color scheme, paints the status bar from it, and provides it with AppTypography through
 * MaterialTheme. dynamicColor defaults to false, so the fixed schemes from Color.kt apply unless a
 * caller asks for system colors.
 */
@Composable
fun CentralClassTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Dynamic color needs Android 12 (S, API 31) or newer. On older devices, or with dynamicColor
    // false, the fixed schemes below are used. LocalContext is read only on this path.
    val colorScheme = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val context = LocalContext.current
        if (darkTheme) {
            // API 34 and up reads every role straight from the platform's system_* color
            // resources. The inverse roles take the light-mode resources: inversePrimary comes
            // from system_primary_light and inverseSurface from system_surface_light. surfaceTint
            // reuses the primary color. scrim is not passed, so it keeps darkColorScheme's
            // default.
            if (Build.VERSION.SDK_INT >= 34) {
                darkColorScheme(
                    primary = D0_2.a.a(context, android.R.color.system_primary_dark),
                    onPrimary = D0_2.a.a(context, android.R.color.system_on_primary_dark),
                    primaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_primary_container_dark
                    ),
                    onPrimaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_on_primary_container_dark
                    ),
                    inversePrimary = D0_2.a.a(context, android.R.color.system_primary_light),
                    secondary = D0_2.a.a(context, android.R.color.system_secondary_dark),
                    onSecondary = D0_2.a.a(context, android.R.color.system_on_secondary_dark),
                    secondaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_secondary_container_dark
                    ),
                    onSecondaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_on_secondary_container_dark
                    ),
                    tertiary = D0_2.a.a(context, android.R.color.system_tertiary_dark),
                    onTertiary = D0_2.a.a(context, android.R.color.system_on_tertiary_dark),
                    tertiaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_tertiary_container_dark
                    ),
                    onTertiaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_on_tertiary_container_dark
                    ),
                    background = D0_2.a.a(context, android.R.color.system_background_dark),
                    onBackground = D0_2.a.a(context, android.R.color.system_on_background_dark),
                    surface = D0_2.a.a(context, android.R.color.system_surface_dark),
                    onSurface = D0_2.a.a(context, android.R.color.system_on_surface_dark),
                    surfaceVariant = D0_2.a.a(context, android.R.color.system_surface_variant_dark),
                    onSurfaceVariant = D0_2.a.a(
                        context,
                        android.R.color.system_on_surface_variant_dark
                    ),
                    surfaceTint = D0_2.a.a(context, android.R.color.system_primary_dark),
                    inverseSurface = D0_2.a.a(context, android.R.color.system_surface_light),
                    inverseOnSurface = D0_2.a.a(context, android.R.color.system_on_surface_light),
                    outline = D0_2.a.a(context, android.R.color.system_outline_dark),
                    outlineVariant = D0_2.a.a(context, android.R.color.system_outline_variant_dark),
                    surfaceBright = D0_2.a.a(context, android.R.color.system_surface_bright_dark),
                    surfaceContainer = D0_2.a.a(context, android.R.color.system_surface_container_dark),
                    surfaceContainerHigh = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_high_dark
                    ),
                    surfaceContainerHighest = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_highest_dark
                    ),
                    surfaceContainerLow = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_low_dark
                    ),
                    surfaceContainerLowest = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_lowest_dark
                    ),
                    surfaceDim = D0_2.a.a(context, android.R.color.system_surface_dim_dark),
                )
            } else {
                // Scheme built from the system's tonal palette
                val palette = A2_2.z(context)
                // On API 31 to 33 the roles come from the palette returned by A2_2.z. Several
                // roles share one entry: background, surface and surfaceDim all use palette.s,
                // onBackground and onSurface use palette.g, surfaceTint matches primary, and
                // outlineVariant matches surfaceVariant. Changing one entry moves every role that
                // uses it.
                darkColorScheme(
                    primary = palette.x,
                    onPrimary = palette.A,
                    primaryContainer = palette.z,
                    onPrimaryContainer = palette.w,
                    inversePrimary = palette.y,
                    secondary = palette.E,
                    onSecondary = palette.H,
                    secondaryContainer = palette.G,
                    onSecondaryContainer = palette.D,
                    tertiary = palette.L,
                    onTertiary = palette.O,
                    tertiaryContainer = palette.N,
                    onTertiaryContainer = palette.K,
                    background = palette.s,
                    onBackground = palette.g,
                    surface = palette.s,
                    onSurface = palette.g,
                    surfaceVariant = palette.l,
                    onSurfaceVariant = palette.i,
                    surfaceTint = palette.x,
                    inverseSurface = palette.g,
                    inverseOnSurface = palette.o,
                    outline = palette.j,
                    outlineVariant = palette.l,
                    scrim = palette.u,
                    surfaceBright = palette.m,
                    surfaceContainer = palette.q,
                    surfaceContainerHigh = palette.p,
                    surfaceContainerHighest = palette.n,
                    surfaceContainerLow = palette.r,
                    surfaceContainerLowest = palette.t,
                    surfaceDim = palette.s,
                )
            }
        } else {
            // This is the light counterpart of the API 34 branch: the inverse roles now read the
            // dark-mode resources, and scrim again keeps the library default.
            if (Build.VERSION.SDK_INT >= 34) {
                lightColorScheme(
                    primary = D0_2.a.a(context, android.R.color.system_primary_light),
                    onPrimary = D0_2.a.a(context, android.R.color.system_on_primary_light),
                    primaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_primary_container_light
                    ),
                    onPrimaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_on_primary_container_light
                    ),
                    inversePrimary = D0_2.a.a(context, android.R.color.system_primary_dark),
                    secondary = D0_2.a.a(context, android.R.color.system_secondary_light),
                    onSecondary = D0_2.a.a(context, android.R.color.system_on_secondary_light),
                    secondaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_secondary_container_light
                    ),
                    onSecondaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_on_secondary_container_light
                    ),
                    tertiary = D0_2.a.a(context, android.R.color.system_tertiary_light),
                    onTertiary = D0_2.a.a(context, android.R.color.system_on_tertiary_light),
                    tertiaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_tertiary_container_light
                    ),
                    onTertiaryContainer = D0_2.a.a(
                        context,
                        android.R.color.system_on_tertiary_container_light
                    ),
                    background = D0_2.a.a(context, android.R.color.system_background_light),
                    onBackground = D0_2.a.a(context, android.R.color.system_on_background_light),
                    surface = D0_2.a.a(context, android.R.color.system_surface_light),
                    onSurface = D0_2.a.a(context, android.R.color.system_on_surface_light),
                    surfaceVariant = D0_2.a.a(context, android.R.color.system_surface_variant_light),
                    onSurfaceVariant = D0_2.a.a(
                        context,
                        android.R.color.system_on_surface_variant_light
                    ),
                    surfaceTint = D0_2.a.a(context, android.R.color.system_primary_light),
                    inverseSurface = D0_2.a.a(context, android.R.color.system_surface_dark),
                    inverseOnSurface = D0_2.a.a(context, android.R.color.system_on_surface_dark),
                    outline = D0_2.a.a(context, android.R.color.system_outline_light),
                    outlineVariant = D0_2.a.a(context, android.R.color.system_outline_variant_light),
                    surfaceBright = D0_2.a.a(context, android.R.color.system_surface_bright_light),
                    surfaceContainer = D0_2.a.a(context, android.R.color.system_surface_container_light),
                    surfaceContainerHigh = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_high_light
                    ),
                    surfaceContainerHighest = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_highest_light
                    ),
                    surfaceContainerLow = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_low_light
                    ),
                    surfaceContainerLowest = D0_2.a.a(
                        context,
                        android.R.color.system_surface_container_lowest_light
                    ),
                    surfaceDim = D0_2.a.a(context, android.R.color.system_surface_dim_light),
                )
            } else {
                // Scheme built from the system's tonal palette
                val palette = A2_2.z(context)
                // Light mapping from the same palette. background, surface and surfaceBright share
                // palette.b, surfaceVariant and surfaceContainerHighest share palette.g, and
                // surfaceTint matches primary.
                lightColorScheme(
                    primary = palette.y,
                    onPrimary = palette.v,
                    primaryContainer = palette.w,
                    onPrimaryContainer = palette.B,
                    inversePrimary = palette.x,
                    secondary = palette.F,
                    onSecondary = palette.C,
                    secondaryContainer = palette.D,
                    onSecondaryContainer = palette.I,
                    tertiary = palette.M,
                    onTertiary = palette.J,
                    tertiaryContainer = palette.K,
                    onTertiaryContainer = palette.P,
                    background = palette.b,
                    onBackground = palette.r,
                    surface = palette.b,
                    onSurface = palette.r,
                    surfaceVariant = palette.g,
                    onSurfaceVariant = palette.l,
                    surfaceTint = palette.y,
                    inverseSurface = palette.o,
                    inverseOnSurface = palette.d,
                    outline = palette.k,
                    outlineVariant = palette.i,
                    scrim = palette.u,
                    surfaceBright = palette.b,
                    surfaceContainer = palette.e,
                    surfaceContainerHigh = palette.f,
                    surfaceContainerHighest = palette.g,
                    surfaceContainerLow = palette.c,
                    surfaceContainerLowest = palette.a,
                    surfaceDim = palette.h,
                )
            }
        }
    } else {
        // Fixed schemes from Color.kt; roles they leave out keep the Material defaults.
        if (darkTheme) {
            DarkColorScheme
        } else {
            LightColorScheme
        }
    }

    val view = LocalView.current
    // Layout previews run with isInEditMode true and no Activity, so the window code is skipped
    // there.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the status bar follows the scheme
        // whenever darkTheme or dynamicColor changes.
        SideEffect {
            // Requires the view's context to be the Activity itself; a wrapped context makes this
            // cast throw ClassCastException.
            val window = (view.context as Activity).window
            // The status bar takes the scheme's background color, converted to an ARGB int.
            window.statusBarColor = colorScheme.background.toArgb()

            // Set to true for every scheme, so status bar icons are always drawn dark.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
        }
    }

    // Content below reads these values through MaterialTheme.colorScheme and
    // MaterialTheme.typography.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        content = content
    )
}
