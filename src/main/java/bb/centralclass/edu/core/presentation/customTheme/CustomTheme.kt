/*
 * Supplies the custom palette, spacing and typography to a composable subtree through composition
 * locals. `CustomTheme` first picks a source palette from its parameters. It then copies that
 * palette into one `CustomColors` instance that is remembered for the life of the call site. It
 * provides that instance through `LocalColors`, along with the spacing and typography, and sets
 * the default text style. Descendants read colours through `CustomTheme.customColors`, and they
 * see updates because the copied values sit in `CustomColors`' snapshot state rather than in a new
 * object.
 */
package bb.centralclass.edu.core.presentation.customTheme

import androidx.compose.runtime.Composable
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.presentation.theme.customColors
import bb.centralclass.edu.core.presentation.theme.white

/**
 * This gives composables one entry point to the colours provided by the nearest `CustomTheme`
 * call.
 */
object CustomTheme{
       val customColors: CustomColors
              @Composable
              get() = LocalColors.current


}

/**
 * These locals are static, so readers are not tracked one by one. Colour changes reach readers
 * through the state inside the provided `CustomColors` object instead.
 */
val LocalSpaces = staticCompositionLocalOf { CustomSpaces() }
/**
 * If no `CustomTheme` encloses a reader, the default comes from `customColors()` in the theme
 * package.
 */
val LocalColors = staticCompositionLocalOf { customColors() }
val LocalTypography = staticCompositionLocalOf { CustomTypography() }

/**
 * Spacing and typography default to whatever is already provided above, so a nested call keeps the
 * outer values unless they are overridden. The `customColors` default is a dark palette with
 * `isDark` set to true.
 */
@Composable
fun CustomTheme(
    spaces: CustomSpaces = LocalSpaces.current,
    typography: CustomTypography = LocalTypography.current,
    colors: CustomColors = customColors(),
    customColors: CustomColors? = CustomColors(
        primaryColor = Color(0xFFAEC6FF),
        secondaryColor = Color(0xFF1B1B1B),
        tertiaryColor = Color(0xFFF3F3F3),
        surfaceColor = Color(0xFF25282A),
        borderColor = Color(0xFF2C2C2C),
        outlineColor = Color(0xFF565656),
        backgroundColor = Color(0xFF1B1B1B),
        errorColor = Color(0xFFF35450),
        successColor = Color(0xFF30D158),
        warningColor = Color(0xFFF5BA2B),
        infoColor = Color(0xFF98D3F3),
        disabledColor = Color(0xFF25282A),
        hoverColor = Color(0x50060606),
        pressedColor = Color(0xFFC3C3C3),
        focusColor = Color(0xFF2B2B2B),
        textColor = Color(0xFFF3F3F3),
        linkColor = Color(0xFFAEC6FF),
        isDark = true,
        shadowColor = Color.Black,
        placeholderColor = Color(0xFFACACAC),
        iconColor = Color.White,
        dividerColor = Color(0xFF2C2C2C),
        selectedColor = Color.Black,
    ),
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The customColors palette is used only when it is non-null and darkTheme is true; otherwise
    // colors is used. Keyed on all three, remember makes this choice again whenever one changes.
    val color = remember(customColors, colors, darkTheme) {
        if (customColors == null || !darkTheme)
            colors
        else
            customColors
    }

    // With no keys this is built once, from the palette chosen on the first composition. Later
    // palette choices reach it only through the assignments that follow.
    val actualColors = remember {
        CustomColors(
            primaryColor = color.primaryColor,
            secondaryColor = color.secondaryColor,
            tertiaryColor = color.tertiaryColor,
            surfaceColor = color.surfaceColor,
            borderColor = color.borderColor,
            outlineColor = color.outlineColor,
            backgroundColor = color.backgroundColor,
            errorColor = color.errorColor,
            successColor = color.successColor,
            warningColor = color.warningColor.value,
            infoColor = color.infoColor,
            disabledColor = color.disabledColor,
            hoverColor = color.hoverColor.value,
            pressedColor = color.pressedColor,
            focusColor = color.focusColor.value,
            textColor = color.textColor.value,
            isDark = color.isDark.value,
            linkColor = color.linkColor.value,
            placeholderColor = color.placeholderColor.value,
            iconColor = color.iconColor.value,
            dividerColor = color.dividerColor.value,
            selectedColor = color.selectedColor,
            shadowColor = color.shadowColor.value
        )
    }

    // Copy the chosen palette into the remembered state holder on every composition
    actualColors.primaryColor = color.primaryColor
    actualColors.secondaryColor = color.secondaryColor
    actualColors.tertiaryColor = color.tertiaryColor
    actualColors.surfaceColor = color.surfaceColor
    actualColors.borderColor = color.borderColor
    actualColors.outlineColor = color.outlineColor
    actualColors.backgroundColor = color.backgroundColor
    actualColors.errorColor = color.errorColor
    actualColors.successColor = color.successColor
    // The `MutableState`-typed members are updated through `.value`. Reassigning the property
    // itself is not possible because those members are read-only vals.
    actualColors.warningColor.value = color.warningColor.value
    actualColors.infoColor = color.infoColor
    actualColors.disabledColor = color.disabledColor
    actualColors.hoverColor.value = color.hoverColor.value
    actualColors.pressedColor = color.pressedColor
    actualColors.focusColor.value = color.focusColor.value
    actualColors.textColor.value = color.textColor.value
    actualColors.isDark.value = color.isDark.value
    actualColors.linkColor.value = color.linkColor.value
    actualColors.placeholderColor.value = color.placeholderColor.value
    actualColors.iconColor.value = color.iconColor.value
    actualColors.dividerColor.value = color.dividerColor.value
    actualColors.selectedColor = color.selectedColor
    actualColors.shadowColor.value = color.shadowColor.value

    // The same remembered `actualColors` object is provided on every composition, so the static
    // local never changes identity and no subtree-wide recomposition follows from it.
    CompositionLocalProvider(
        LocalColors provides actualColors,
        LocalSpaces provides spaces,
        LocalTypography provides typography,
    ) {
        // This makes the typography's `body1` the default style for any `Text` inside `content`
        // that does not set its own.
        ProvideTextStyle(
            typography.body1,
            content
        )
    }

}
