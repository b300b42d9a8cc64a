/*
 * Handles a report tap by storing the report as the selected graph in the view model, then showing
 * the detail sheet.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.MutableState
import bb.centralclass.edu.home.domain.GraphReport

internal class SelectReportAction(
    private val model: HomeViewModel,
    private val sheetVisible: MutableState<Boolean>,
) : (GraphReport) -> Unit {
    override fun invoke(report: GraphReport): Unit {
        // This order is the reverse of ClearSelectionAction, which hides the sheet before clearing
        // the selection.
        model.onEvent(HomeEvent.SetSelectedGraph(report))
        sheetVisible.value = true
    }
}
