/*
 * Holds the shift list screen's loading flag, error text and shifts, with isEmpty derived from the
 * shifts.
 */
package bb.centralclass.edu.shift.presentation.list

data class ShiftListState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val shifts: List<ShiftUIModel> = emptyList()
) {
    /**
     * Computed once per instance, so each copy with new shifts recomputes it.
     */
    val isEmpty = shifts.isEmpty()
}
