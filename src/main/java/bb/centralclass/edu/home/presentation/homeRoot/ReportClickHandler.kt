/*
 * Wraps a report callback and forwards each clicked report to it unchanged.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.home.domain.GraphReport

private class ReportClickHandler(
    private val onClick: (GraphReport) -> Unit,
) : (GraphReport) -> Unit {
    override fun invoke(report: GraphReport) {
        onClick(report)
    }
}
