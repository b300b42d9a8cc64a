/*
 * Function3 with two behaviours, chosen by the constructor used. Kind 0 fills a card with an
 * editable roll-number row for a Student followed by a hairline divider. Kind 1 builds and returns
 * a Modifier through androidx.compose.foundation.a_2.c from the stored enabled flag, label, M0.h_2
 * value and callback. payload, secondary and callback are shared fields whose types depend on
 * kind, so d casts them in each branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.classes.presentation.components.EditStudentRollNoItemKt;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize;
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSizeKt;

import kotlin.jvm.functions.Function3;

public final class StudentRollNoCard extends K9.n_2 implements Function3 {

    /**
     * Fixed by the constructor: the Student constructor sets 0 and the boolean-first constructor
     * sets 1, which d handles in its default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object secondary;
    public final boolean enabled;
    public final v9.e_2 callback;

    public StudentRollNoCard(final Student payload, final Xb.y_2 secondary, final boolean enabled,
                             final J9.k_2 callback) {
        super(3);
        this.kind = 0;
        this.payload = payload;
        this.secondary = secondary;
        this.enabled = enabled;
        this.callback = callback;
    }

    public StudentRollNoCard(final boolean enabled, final String payload, final M0.h_2 secondary,
                             final J9.a_2 callback) {
        super(3);
        this.kind = 1;
        this.enabled = enabled;
        this.payload = payload;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override
    public final Object d(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {

            case 0: {
                final B.B_2 cardScope = (B.B_2) o;
                final Composer composer = (Composer) o2;
                final int changed = ((Number) o3).intValue();

                K9.l_2.f(cardScope, "$this$Card");
                U.p_2 composerImpl;
                // When changed & 0x51 equals 0x10 (for example changed 0x30) and B() returns true,
                // O() is called and nothing is drawn.
                if ((changed & 0x51) == 0x10 && (composerImpl = (U.p_2) composer).B()) {
                    composerImpl.O();
                    return v9.A_2.a;
                }

                final Student student = (Student) this.payload;
                final J9.k_2 onChange = (J9.k_2) this.callback;
                // The roll-number row gets a MultiActionLambda built from onChange, the number 2
                // and the student, rather than onChange itself.
                final MultiActionLambda action = new MultiActionLambda(onChange, 2, student);

                EditStudentRollNoItemKt.EditStudentRollNoItem(
                        student,
                        (Xb.y_2) this.secondary,
                        this.enabled,
                        action,
                        composer,
                        0x238
                );

                CustomDividerSizeKt.CustomDivider(
                        CustomDividerSize.HAIRLINE,
                        null, 0.0f, 0.0f, 0.0f, null,
                        composer, 6, 62
                );

                return v9.A_2.a;
            }
            default: {
                final Composer composer3 = (Composer) o2;
                ((Number) o3).intValue();
                final U.p_2 composerImpl = (U.p_2) composer3;
                // Each U call is closed by r(false): one inner pair in whichever branch runs, then
                // the outer pair just before returning.
                composerImpl.U(-756081143);
                final w.Y_2 indication = (w.Y_2) composerImpl.k(androidx.compose.foundation.e_2.a);
                A.m_2 interactionSource;
                // Only an indication of this kind goes without a remembered interaction source
                if (indication instanceof w.E_2) {
                    composerImpl.U(617140216);
                    composerImpl.r(false);
                    interactionSource = null;
                } else {
                    composerImpl.U(617248189);
                    final Object remembered = composerImpl.K();
                    // A remembered value is reused when K() returns anything other than U.l_2.a;
                    // otherwise g2.a_2.e(composerImpl) supplies the interaction source.
                    interactionSource = (A.m_2) (remembered == U.l_2.a ? g2.a_2.e(composerImpl) : remembered);
                    composerImpl.r(false);
                }
                final Modifier c = androidx.compose.foundation.a_2.c(g0.o_2.a, interactionSource, indication, this.enabled, (String) this.payload,
                        (M0.h_2) this.secondary, (J9.a_2) this.callback);
                composerImpl.r(false);
                // Unlike kind 0, this branch returns the Modifier itself, so callers of d get a
                // Modifier back for kind 1.
                return c;
            }
        }
    }
}
