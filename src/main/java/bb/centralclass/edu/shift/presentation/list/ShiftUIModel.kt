/*
 * Holds a shift's id, name and start time, and toString returns only the name.
 */
package bb.centralclass.edu.shift.presentation.list

data class ShiftUIModel(
    val id: String,
    val name: String,
    val startingTime: String
) {
    override fun toString(): String = name
}
