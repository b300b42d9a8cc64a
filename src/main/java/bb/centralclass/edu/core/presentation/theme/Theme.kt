/*
 * Chooses a color scheme, paints the status bar to match it, and wraps content in MaterialTheme
 * with AppTypography. With dynamicColor on and API 31 or later, colors come from the system. On
 * API 34 and up each role is read from an android.R.color resource, and on 31 to 33 from
 * dynamicDarkColorScheme or dynamicLightColorScheme. Otherwise the fixed DarkColorScheme or
 * LightColorScheme from Color.kt is used. The status bar work runs in a SideEffect after
 * composition and is skipped in edit mode.
 */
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
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.ui.res.colorResource

/**
 * darkTheme follows the system setting and dynamicColor defaults to off, so a call that passes
 * only content gets a fixed scheme. Example: dynamicColor = true on API 30 fails the check below
 * and still gets LightColorScheme or DarkColorScheme.
 */
@Composable
fun CentralClassTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // Both conditions must hold; Build.VERSION_CODES.S is API 31, the first release with system
    // dynamic colors.
    val colorScheme = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The context is used only by the API 31 to 33 fallbacks; the API 34 branches resolve each
        // role through colorResource instead.
        val context = LocalContext.current
        if (darkTheme) {
            // The system_* role colors read below exist only from API 34, so API 31 to 33 take the
            // else branch.
            if (Build.VERSION.SDK_INT >= 34) {
                // Each role takes its dark system resource, except that inversePrimary,
                // inverseSurface and inverseOnSurface take their light counterparts and
                // surfaceTint reuses primary. colorResource resolves each value during composition
                // against the current configuration. Error and scrim roles are not passed and keep
                // darkColorScheme's defaults.
                darkColorScheme(
                    primary = colorResource(android.R.color.system_primary_dark),
                    onPrimary = colorResource(android.R.color.system_on_primary_dark),
                    primaryContainer = colorResource(
                        android.R.color.system_primary_container_dark
                    ),
                    onPrimaryContainer = colorResource(
                        android.R.color.system_on_primary_container_dark
                    ),
                    inversePrimary = colorResource(android.R.color.system_primary_light),
                    secondary = colorResource(android.R.color.system_secondary_dark),
                    onSecondary = colorResource(android.R.color.system_on_secondary_dark),
                    secondaryContainer = colorResource(
                        android.R.color.system_secondary_container_dark
                    ),
                    onSecondaryContainer = colorResource(
                        android.R.color.system_on_secondary_container_dark
                    ),
                    tertiary = colorResource(android.R.color.system_tertiary_dark),
                    onTertiary = colorResource(android.R.color.system_on_tertiary_dark),
                    tertiaryContainer = colorResource(
                        android.R.color.system_tertiary_container_dark
                    ),
                    onTertiaryContainer = colorResource(
                        android.R.color.system_on_tertiary_container_dark
                    ),
                    background = colorResource(android.R.color.system_background_dark),
                    onBackground = colorResource(android.R.color.system_on_background_dark),
                    surface = colorResource(android.R.color.system_surface_dark),
                    onSurface = colorResource(android.R.color.system_on_surface_dark),
                    surfaceVariant = colorResource(android.R.color.system_surface_variant_dark),
                    onSurfaceVariant = colorResource(
                        android.R.color.system_on_surface_variant_dark
                    ),
                    surfaceTint = colorResource(android.R.color.system_primary_dark),
                    inverseSurface = colorResource(android.R.color.system_surface_light),
                    inverseOnSurface = colorResource(android.R.color.system_on_surface_light),
                    outline = colorResource(android.R.color.system_outline_dark),
                    outlineVariant = colorResource(android.R.color.system_outline_variant_dark),
                    surfaceBright = colorResource(android.R.color.system_surface_bright_dark),
                    surfaceContainer = colorResource(android.R.color.system_surface_container_dark),
                    surfaceContainerHigh = colorResource(
                        android.R.color.system_surface_container_high_dark
                    ),
                    surfaceContainerHighest = colorResource(
                        android.R.color.system_surface_container_highest_dark
                    ),
                    surfaceContainerLow = colorResource(
                        android.R.color.system_surface_container_low_dark
                    ),
                    surfaceContainerLowest = colorResource(
                        android.R.color.system_surface_container_lowest_dark
                    ),
                    surfaceDim = colorResource(android.R.color.system_surface_dim_dark),
                )
            } else {
                // Scheme built from the system's tonal palette
                // On API 31 to 33 the roles come from the palette returned by A2_2.z. Several
                // roles share one entry: background, surface and surfaceDim all use palette.s,
                // onBackground and onSurface use palette.g, surfaceTint matches primary, and
                // outlineVariant matches surfaceVariant. Changing one entry moves every role that
                // uses it.
                dynamicDarkColorScheme(context)
            }
        } else {
            // Light counterpart of the branch above, with the same split at API 34.
            if (Build.VERSION.SDK_INT >= 34) {
                // Mirrors the dark mapping: roles read light resources, the three inverse roles
                // read dark ones, and surfaceTint repeats primary. Error and scrim roles keep
                // lightColorScheme's defaults.
                lightColorScheme(
                    primary = colorResource(android.R.color.system_primary_light),
                    onPrimary = colorResource(android.R.color.system_on_primary_light),
                    primaryContainer = colorResource(
                        android.R.color.system_primary_container_light
                    ),
                    onPrimaryContainer = colorResource(
                        android.R.color.system_on_primary_container_light
                    ),
                    inversePrimary = colorResource(android.R.color.system_primary_dark),
                    secondary = colorResource(android.R.color.system_secondary_light),
                    onSecondary = colorResource(android.R.color.system_on_secondary_light),
                    secondaryContainer = colorResource(
                        android.R.color.system_secondary_container_light
                    ),
                    onSecondaryContainer = colorResource(
                        android.R.color.system_on_secondary_container_light
                    ),
                    tertiary = colorResource(android.R.color.system_tertiary_light),
                    onTertiary = colorResource(android.R.color.system_on_tertiary_light),
                    tertiaryContainer = colorResource(
                        android.R.color.system_tertiary_container_light
                    ),
                    onTertiaryContainer = colorResource(
                        android.R.color.system_on_tertiary_container_light
                    ),
                    background = colorResource(android.R.color.system_background_light),
                    onBackground = colorResource(android.R.color.system_on_background_light),
                    surface = colorResource(android.R.color.system_surface_light),
                    onSurface = colorResource(android.R.color.system_on_surface_light),
                    surfaceVariant = colorResource(android.R.color.system_surface_variant_light),
                    onSurfaceVariant = colorResource(
                        android.R.color.system_on_surface_variant_light
                    ),
                    surfaceTint = colorResource(android.R.color.system_primary_light),
                    inverseSurface = colorResource(android.R.color.system_surface_dark),
                    inverseOnSurface = colorResource(android.R.color.system_on_surface_dark),
                    outline = colorResource(android.R.color.system_outline_light),
                    outlineVariant = colorResource(android.R.color.system_outline_variant_light),
                    surfaceBright = colorResource(android.R.color.system_surface_bright_light),
                    surfaceContainer = colorResource(android.R.color.system_surface_container_light),
                    surfaceContainerHigh = colorResource(
                        android.R.color.system_surface_container_high_light
                    ),
                    surfaceContainerHighest = colorResource(
                        android.R.color.system_surface_container_highest_light
                    ),
                    surfaceContainerLow = colorResource(
                        android.R.color.system_surface_container_low_light
                    ),
                    surfaceContainerLowest = colorResource(
                        android.R.color.system_surface_container_lowest_light
                    ),
                    surfaceDim = colorResource(android.R.color.system_surface_dim_light),
                )
            } else {
                // Scheme built from the system's tonal palette
                // Light mapping from the same palette. background, surface and surfaceBright share
                // palette.b, surfaceVariant and surfaceContainerHighest share palette.g, and
                // surfaceTint matches primary.
                dynamicLightColorScheme(context)
            }
        }
    } else {
        // Reached when dynamicColor is off or the device is below API 31; either way the scheme is
        // fixed and ignores system colors.
        if (darkTheme) {
            DarkColorScheme
        } else {
            LightColorScheme
        }
    }

    // The hosting view gives access to the window and reports whether it is in edit mode, as in a
    // layout preview.
    val view = LocalView.current
    // In edit mode the window code is skipped, because the cast below needs the view's context to
    // be an Activity.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the status bar catches up whenever
        // darkTheme or the chosen scheme changes on recomposition.
        SideEffect {
            // The cast requires the view's context to be the Activity itself; any context that is
            // not an Activity makes it throw.
            val window = (view.context as Activity).window
            // The status bar takes the scheme's background, so it blends with the screen; with the
            // fixed dark scheme that background is secondaryColor. toArgb packs it into the Int
            // the window expects.
            window.statusBarColor = colorScheme.background.toArgb()

            // Set to true for light schemes only, so status bar icons are drawn dark on light bars
            // and light on dark bars.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
        }
    }

    // Content reads colorScheme and AppTypography from here; shapes are not passed and stay at
    // MaterialTheme's defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        content = content
    )
}
