/*
 * Builds a chart point label in the form "date - value" from parallel lists of labels and values.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.core.utils.formatDate
import bb.centralclass.edu.core.utils.formatDecimal

internal class LineChartLabelFormatter(
    private val labels: List<String>,
    private val values: List<Float>,
) : (Float, Float) -> String {
    override fun invoke(x: Float, y: Float): String {
        // x is truncated, so 2.7 maps to index 2, and both lists need an entry at that index.
        val idx = x.toInt()
        return "${formatDate(labels[idx])} - ${values[idx].toDouble().formatDecimal()}"
    }
}
