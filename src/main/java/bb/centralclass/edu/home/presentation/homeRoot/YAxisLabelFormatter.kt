/*
 * Labels an axis index with the raw Float text, so 2.5 gives "2.5".
 */
package bb.centralclass.edu.home.presentation.homeRoot

internal class YAxisLabelFormatter(
    private val values: List<Float>,
) : (Int) -> String {
    override fun invoke(index: Int): String {
        return values[index].toString()
    }
}
