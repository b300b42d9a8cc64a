/*
 * Holds one shift's detail fields as a data class whose toString returns only the name, so string
 * templates or lists that print it show just the shift name.
 */
package bb.centralclass.edu.shift.presentation.list

data class ShiftDetailUiModel(
    val id: String,
    val name: String,
    val startingTime: String,
    val timelineUiModels: List<Any>,
    val staffs: List<Any>,
    val classes: List<Any>
) {
    override fun toString(): String = name
}
