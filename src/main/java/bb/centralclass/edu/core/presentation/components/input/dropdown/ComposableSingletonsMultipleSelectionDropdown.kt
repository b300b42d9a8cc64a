package bb.centralclass.edu.core.presentation.components.input.dropdown

import androidx.compose.runtime.Composable
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon

// Dropdown icon drawn with the icon's default size and tint
internal val dropdownComposable: @Composable () -> Unit = {
    DrawableTintedIcon(resId = R.drawable.dropdown_icon)
}
