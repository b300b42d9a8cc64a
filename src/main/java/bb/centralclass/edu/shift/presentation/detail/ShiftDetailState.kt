/*
 * Holds a snapshot of the shift detail screen, which the view model replaces through copy.
 */
package bb.centralclass.edu.shift.presentation.detail

import bb.centralclass.edu.shift.presentation.list.ShiftDetailUiModel

data class ShiftDetailState(
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val loadingError: String? = null,
    val shift: ShiftDetailUiModel? = null,
) {
    val title: String
        get() {
            // Stays empty while loading, even if a previously loaded shift is still held.
            return if (isLoading) "" else shift?.name ?: ""
        }
}
