/*
 * Builds the add-student screen as a Material 3 Scaffold whose top and bottom bars receive the
 * event callback and the current state.
 */
package bb.centralclass.edu.student.presentation.addStudent

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

private class AddStudentContentLambda(
    private val onBack: () -> Unit,
    private val onEvent: (AddStudentEvent) -> Unit,
    private val state: AddStudentState,
    private val scaffoldState: ScrollState,
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            topBar = { AddStudentTopBar(onBack, onEvent, state) },
            bottomBar = { AddStudentBottomBar(onEvent, state) },
            content = { ScaffoldContentLambda(onBack, onEvent, state, scaffoldState).invoke(it) }
        )
    }
}
