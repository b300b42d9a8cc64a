/*
 * Lays out the add-teacher form inside the scaffold body: it folds the incoming padding values
 * into a modifier chain with scaffoldState, then passes that modifier, two spacing values and an
 * AddTeacherFormContent slot to T_2.a.
 */
package bb.centralclass.edu.teacher.presentation.add

import B.T_2
import B.h_2
import B.k_2
import B.p0_2
import U.p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import c0.b_2
import g0.o_2
import r9.m_2
import w.B0_2

class ScaffoldContent(
    private val onBack: () -> Unit,
    private val dispatch: (AddTeacherEvent) -> Unit,
    private val state: AddTeacherState,
    private val scaffoldState: B0_2,
) : Function3<p0_2, Composer, Int, Unit> {

    override fun invoke(
        paddingValues: p0_2,
        composer: Composer,
        changed: Int
    ) {
        // Skip when the padding is unchanged and the composer allows skipping
        var dirty = changed
        if ((changed and 0xe) == 0) {
            // Only when the caller left bits 1 to 3 empty does the composer's f check on
            // paddingValues fill them: 4 if it returns true, 2 if false.
            dirty = changed or (if ((composer as p_2).f(paddingValues)) 4 else 2)
        }
        // 0x5b is 91. With changed = 16 and f false, dirty is 18 and the skip check runs; with f
        // true, dirty is 20, and 20 and 91 gives 16, so the form is built.
        if ((dirty and 0x5b) == 18 && (composer as p_2).B()) {
            (composer as p_2).O()
        } else {
            val updater: Modifier =
                m_2.l(
                    androidx.compose.foundation.layout.a_2.k(
                        16,
                        androidx.compose.foundation.layout.a_2.j(
                            o_2.a,
                            paddingValues)
                    ),
                    scaffoldState
                )

            // Main form UI
            val spacingZero: h_2 = k_2.g(0)
            val spacingTen: h_2 = k_2.g(10)
            T_2.a(
                updater,
                spacingTen,
                spacingZero,
                2,
                0,
                null,
                b_2.c(-1786346531, true, AddTeacherFormContent(onBack, dispatch, state), composer),
                composer,
                1576368,
                48
            )
        }
    }
}
