/*
 * Calls AddTeacherScreenContent again with the state, callbacks and change bits captured when the
 * object was built.
 */
package bb.centralclass.edu.teacher.presentation.add

import U.d_2
import androidx.compose.runtime.Composer

internal class AddTeacherScreenContentUpdater(
    private val state: AddTeacherState,
    private val onBack: () -> Unit,
    private val dispatch: (AddTeacherEvent) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the stored changed rather than the parameter, with bit 0 forced on, so a stored 6
        // becomes 7.
        val updater: Int = d_2.Y(this.changed or 1)
        AddTeacherScreenContent(state,  onBack, dispatch, composer, updater)
    }
}
