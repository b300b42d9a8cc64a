/*
 * Supplies the body of a bottom sheet as a composable lambda with a ColumnScope receiver. It lists
 * the features held in the shared HomeState and hides the sheet when a report entry is clicked.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.AddShiftNavigator

@OptIn(ExperimentalMaterial3Api::class)
private class AllFeaturesSheetContent(
    private val navigator: AddShiftNavigator,
    private val reportsState: MutableState<HomeState>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope): Unit {
        val features = reportsState.value.features
        AllFeaturesContent(
            navigator = navigator,
            features = features,
            onReportClick = { scope.launch { sheetState.hide() } },
        )
    }
}
