/*
 * Composes the add-teacher scaffold: unless skipped, it wraps a top bar, a floating action button
 * and the body as separate slot lambdas and hands all three to C3_2.b, each built from the same
 * onBack, dispatch and state.
 */
package bb.centralclass.edu.teacher.presentation.add

import S.C3_2
import U.p_2
import androidx.compose.runtime.Composer
import c0.b_2
import w.B0_2

internal class AddTeacherContentSlot(
    private val onBack: () -> Unit,
    private val dispatch: (AddTeacherEvent) -> Unit,
    private val state: AddTeacherState,
    private val scaffoldState: B0_2,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && (composer as p_2).B()) {
            (composer as p_2).O()
        } else {
            val topBar: c0.a_2 =
                b_2.c(
                    -1310186781, // Top bar
                    true,
                    AddTeacherScreenContentTopBar(onBack, dispatch = dispatch, state = state),
                    composer
                )

            val fab: c0.a_2 =
                b_2.c(
                    944105410,
                    true,
                    AddTeacherScreenContentFab(dispatch, state),
                    composer
                )

            val content: c0.a_2 = b_2.c(
                -334545992,
                true,
                ScaffoldContent(onBack, dispatch, state, scaffoldState), composer
            )

            // topBar goes in the second position, fab in the third and content in the tenth; the
            // remaining positions get null or zero.
            C3_2.b(
                null,
                topBar,
                fab,
                null,
                null,
                0,
                0L,
                0L,
                null,
                content,
                composer,
                805306800,
                505
            )
        }
    }
}
