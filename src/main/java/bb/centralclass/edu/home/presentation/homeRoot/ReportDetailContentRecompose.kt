/*
 * Calls ReportDetailContent again with the captured values and labels, passing values before
 * labels.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.Composer

private class ReportDetailContentRecompose(
    private val values: List<Float>,
    private val labels: List<String>,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Sets the lowest bit of the stored flags; the incoming changed argument is ignored.
        val c = flags or 1
        ReportDetailContent(values, labels, composer, c)
    }
}
