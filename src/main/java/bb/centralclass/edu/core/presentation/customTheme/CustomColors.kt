/*
 * Holds the app's colour palette as Compose snapshot state, so composables that read a colour
 * recompose when `CustomTheme` writes a new value. Each of the 23 constructor arguments is wrapped
 * in its own `mutableStateOf` holder. Thirteen of them are exposed as `var` properties that read
 * and write the holder's value. The other ten are exposed as the `MutableState` object itself, so
 * callers read and write them through `.value`. `CustomTheme` relies on this split: it keeps one
 * instance alive and copies a newly chosen palette into it field by field.
 */
package bb.centralclass.edu.core.presentation.customTheme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Because every colour lives in its own state holder, a single remembered instance can stay the
 * same object while its contents change, and only readers of a changed colour are invalidated.
 */
@Immutable
class CustomColors(
     primaryColor: Color,
     secondaryColor: Color,
     tertiaryColor: Color,
     surfaceColor: Color,
     borderColor: Color,
     outlineColor: Color,
     backgroundColor: Color,
     errorColor: Color,
     successColor: Color,
     warningColor: Color,
     infoColor: Color,
     disabledColor: Color,
     hoverColor: Color,
     pressedColor: Color,
     focusColor: Color,
     textColor: Color,
     linkColor: Color,
    isDark: Boolean,
    shadowColor: Color,
    placeholderColor: Color,
    iconColor:Color,
    dividerColor: Color,
    selectedColor: Color
) {
    /**
     * These are private backing holders; every public property below reads or writes one of them
     * and never a plain field.
     */
    private val _primaryColor = mutableStateOf(primaryColor)
    private val _secondaryColor = mutableStateOf(secondaryColor)
    private val _tertiaryColor = mutableStateOf(tertiaryColor)
    private val _surfaceColor = mutableStateOf(surfaceColor)
    private val _borderColor = mutableStateOf(borderColor)
    private val _outlineColor= mutableStateOf(outlineColor)
    private val _backgroundColor = mutableStateOf(backgroundColor)
    private val _errorColor = mutableStateOf(errorColor)
    private val _successColor = mutableStateOf(successColor)
    private val _warningColor = mutableStateOf(warningColor)
    private val _infoColor = mutableStateOf(infoColor)
    private val _disabledColor = mutableStateOf(disabledColor)
    private val _hoverColor = mutableStateOf(hoverColor)
    private val _pressedColor = mutableStateOf(pressedColor)
    private val _focusColor = mutableStateOf(focusColor)
    private val _textColor = mutableStateOf(textColor)
    private val _linkColor = mutableStateOf(linkColor)
    private val _isDark = mutableStateOf(isDark)
    private val _shadowColor = mutableStateOf(shadowColor)
    private val _placeholderColor = mutableStateOf(placeholderColor)
    private val _iconColor = mutableStateOf(iconColor)
    private val _dividerColor = mutableStateOf(dividerColor)
    private val _selectedColor = mutableStateOf(selectedColor)


    @get:JvmName("getPrimaryColor") var primaryColor: Color get() = _primaryColor.value; set(value) { _primaryColor.value = value }
    @get:JvmName("getSecondaryColor") var secondaryColor: Color get() = _secondaryColor.value; set(value) { _secondaryColor.value = value }
    @get:JvmName("getTertiaryColor") var tertiaryColor: Color get() = _tertiaryColor.value; set(value) { _tertiaryColor.value = value }
    @get:JvmName("getBackgroundColor") var backgroundColor: Color get() = _backgroundColor.value; set(value) { _backgroundColor.value = value }
    @get:JvmName("getErrorColor") var errorColor: Color get() = _errorColor.value; set(value) { _errorColor.value = value }
    @get:JvmName("getInfoColor") var infoColor: Color get() = _infoColor.value; set(value) { _infoColor.value = value }
    @get:JvmName("getBorderColor") var borderColor: Color get() = _borderColor.value; set(value) { _borderColor.value = value }
    @get:JvmName("getSuccessColor") var successColor: Color get() = _successColor.value; set(value) { _successColor.value = value }
    @get:JvmName("getSurfaceColor") var surfaceColor: Color get() = _surfaceColor.value; set(value) { _surfaceColor.value = value }
    @get:JvmName("getDisabledColor") var disabledColor: Color get() = _disabledColor.value; set(value) { _disabledColor.value = value }
    @get:JvmName("getPressedColor") var pressedColor: Color get() = _pressedColor.value; set(value) { _pressedColor.value = value }
    @get:JvmName("getSelectedColor") var selectedColor: Color get() = _selectedColor.value; set(value) { _selectedColor.value = value }
    @get:JvmName("getOutlineColor") var outlineColor: Color get() = _outlineColor.value; set(value) { _outlineColor.value = value }

    /**
     * These ten return the `MutableState` holder rather than the colour itself, so a caller must
     * use `.value`, for example `textColor.value`, to read or change it.
     */
    val warningColor get() = _warningColor
    val hoverColor get() = _hoverColor
    val focusColor get() = _focusColor
    val textColor get() = _textColor
    val linkColor get() = _linkColor
    /**
     * `isDark` is a `Boolean` held in the same kind of state, not a colour.
     */
    val isDark get() = _isDark
    val shadowColor get() = _shadowColor
    val placeholderColor get() = _placeholderColor
    val iconColor get() = _iconColor
    val dividerColor get() = _dividerColor
}
