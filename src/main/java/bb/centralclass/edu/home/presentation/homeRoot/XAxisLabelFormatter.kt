/*
 * Formats the label at index i as a short day-and-month date, or as an empty placeholder.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.core.utils.formatDateOrPlaceholder

internal class XAxisLabelFormatter(
    private val labels: List<String>,
) : (Int) -> String {
    override fun invoke(i: Int): String {
        return formatDateOrPlaceholder(labels[i], placeholder = "", pattern = "d MMM")
    }
}
