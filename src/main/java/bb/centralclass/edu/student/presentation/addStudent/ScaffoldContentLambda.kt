/*
 * Renders the scrollable body of the add-student Scaffold, placing the tab content in a flow row
 * with the caller's scroll state.
 */
package bb.centralclass.edu.student.presentation.addStudent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ScaffoldContentLambda(
    private val onBack: () -> Unit,
    private val onEvent: (AddStudentEvent) -> Unit,
    private val state: AddStudentState,
    private val scaffoldState: ScrollState,
) {
    /**
     * FlowRow needs the ExperimentalLayoutApi opt-in. The Scaffold padding and the extra 16 dp
     * come before verticalScroll, so they stay fixed around the visible area instead of scrolling
     * away with the fields. Items in a row sit 10 dp apart, and rows have no gap.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Form fields are laid out two per row
        FlowRow(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(scaffoldState),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            maxItemsInEachRow = 2,
        ) {
            // AddStudentTabContent supplies every form field and also receives onBack.
            AddStudentTabContent(onBack, onEvent, state)
        }
    }
}
