/*
 * Nothing here makes graphValue and graphDates the same length.
 */
package bb.centralclass.edu.home.domain

data class GraphReport(
    val title: String,
    val description: String?,
    val value: String,
    val icon: Int,
    val graphValue: List<Float>,
    val graphDates: List<String>,
)
