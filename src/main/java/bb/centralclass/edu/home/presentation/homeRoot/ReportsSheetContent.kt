/*
 * Shows the reports list from HomeState. Item clicks select a report and open one sheet, and the
 * back action closes another.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ReportsSheetContent(
    private val reportsState: MutableState<HomeState>,
    private val model: HomeViewModel,
    private val sheetVisible: MutableState<Boolean>,
    private val sheetVisible2: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke(): Unit {
        val reports = reportsState.value.reports
        ReportsContent(
            reports = reports,
            onItemClick = SelectReportAction(model, sheetVisible),
            onBack = remember { DismissSheetAction(sheetVisible2) },
        )
    }
}
