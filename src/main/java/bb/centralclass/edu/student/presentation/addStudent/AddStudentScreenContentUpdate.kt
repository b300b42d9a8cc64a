/*
 * Calls AddStudentScreenContent as a composable object, passing the state, the back callback and
 * the event callback through unchanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

import androidx.compose.runtime.Composable

private class AddStudentScreenContentUpdate(
    private val state: AddStudentState,
    private val onBack: () -> Unit,
    private val onEvent: (AddStudentEvent) -> Unit,
) {
    @Composable
    operator fun invoke() = AddStudentScreenContent(state, onBack, onEvent)
}
