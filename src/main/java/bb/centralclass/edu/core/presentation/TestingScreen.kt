/*
 * Composable test screen that lays out sample text inputs in a flow of at most two per row and
 * hosts a progress bottom sheet. A remembered flag drives the sheet's visibility. The flag starts
 * false, and the sheet's trailing lambda sets it back to false.
 */
package bb.centralclass.edu.core.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.sheets.ProgressBottomSheet
import bb.centralclass.edu.core.utils.conditional

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TestingScreen(){
    // Remembered across recompositions, and a change to it recomposes the screen so the sheet's
    // visibility follows it.
    var showProgressBottomSheet by remember { mutableStateOf(false) }
    ProgressBottomSheet(
        visible = showProgressBottomSheet,
        title = "Creating Admin Account",
        subtitle = "I imitate this shield, it's called ancient voyage. Cur turpis potus? What do you think about",
    ){
        // Runs whenever ProgressBottomSheet invokes its callback, and hides the sheet by clearing
        // the flag.
        showProgressBottomSheet = false
    }

    // Base modifier that fills the screen with a white rectangular background; the FlowRow adds 16
    // dp padding on top of it.
    val modifier = Modifier.fillMaxSize().background(Color.White, RectangleShape)

    FlowRow(
        modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        maxItemsInEachRow = 2
    ) {
        // The range 0..5 yields six inputs, indexes 0 to 5. Indexes 3 and 4 are full width, which
        // leaves 0, 1, 2 and 5 weighted.
        val items = (0..5)
        items.forEach{
            // Items 3 and 4 take the full row width, the rest share the row equally.
            val isFullWidth = it == 3 || it == 4
            // The two flags are opposites, so each item asks for either full width or weight,
            // never both.
            val conditionalModifier = Modifier
                .conditional(isFullWidth) { Modifier.fillMaxWidth() }
                .conditional(!isFullWidth) { Modifier.weight(1f) }
            TextInput(
                label = "Label",
                placeholder = "placeholder",
                value = "Hi",
                onValueChange = {},
                modifier = conditionalModifier,
            )
        }

        // A seventh, empty input after the loop, weighted like the items that are not full width.
        TextInput(
            label = "Label",
            placeholder = "placeholder",
            value = "",
            onValueChange = {},
            modifier = Modifier.weight(1f),
        )
    }
}
