/*
 * Gives a design-time preview of an unselected `UnderlineTab` inside the app theme.
 */
package bb.centralclass.edu.core.presentation.components.tab

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import bb.centralclass.edu.core.presentation.theme.CentralClassTheme

@Composable
@Preview
fun UnderlineTabPreview(){
    CentralClassTheme(false, false) {
        Column {

            // The label is fixed and the click does nothing, so only the unselected look is shown.
            UnderlineTab(
                "Tab1",
                false,
                onClick = {}
            )
        }
    }
}
