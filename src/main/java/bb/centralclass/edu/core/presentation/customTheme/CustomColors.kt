package bb.centralclass.edu.core.presentation.customTheme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Theme palette whose values sit in Compose snapshot state, so composables reading a getter are
 * tracked for recomposition. Arguments are positional Colors apart from isDark; passing them by
 * name keeps two colours from being silently swapped.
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
     * State holders stay private so only this class can write them; outside code gets read-only
     * getters.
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


    /**
     * Each getter reads .value, which registers the read with the current composition.
     */
    val primaryColor: Color get() = _primaryColor.value
    val secondaryColor: Color get() = _secondaryColor.value
    val tertiaryColor: Color get() = _tertiaryColor.value
    val backgroundColor: Color get() = _backgroundColor.value
    val errorColor: Color get() = _errorColor.value
    val infoColor: Color get() = _infoColor.value
    val borderColor: Color get() = _borderColor.value
    val successColor: Color get() = _successColor.value
    val surfaceColor: Color get() = _surfaceColor.value
    val disabledColor: Color get() = _disabledColor.value
    val pressedColor: Color get() = _pressedColor.value
    val selectedColor: Color get() = _selectedColor.value
    val outlineColor: Color get() = _outlineColor.value

}
