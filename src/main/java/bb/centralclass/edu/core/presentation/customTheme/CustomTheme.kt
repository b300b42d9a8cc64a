package bb.centralclass.edu.core.presentation.customTheme

import androidx.compose.runtime.Composable

object CustomTheme{
       /**
        * Resolved from LocalColors, so it can only be read during composition.
        */
       val colors: CustomColors
              @Composable
              get() = LocalColors.current


}
