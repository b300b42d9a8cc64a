/*
 * Three small composable bodies for one student, chosen by variant. Variant 0 shows the email in
 * style h from the typography local, variant 1 passes the roles to Point, and any other value
 * shows an avatar from profilePic with a placeholder picked by gender. Each body is skipped when
 * the change flags and the composer allow it.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.presentation.components.image.AvatarKt;
import bb.centralclass.edu.core.presentation.components.misc.PointKt;

import kotlin.jvm.functions.Function2;

public final class StudentContent extends K9.n_2 implements Function2 {
    /**
     * 0 shows the email, 1 the roles, and any other value the avatar.
     */
    public final int variant;
    public final Student student;

    public StudentContent(Student student, int i) {
        super(2);
        this.variant = i;
        this.student = student;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                U.p_2 composerImpl = (U.p_2) composer;
                // flags 2 gives 2 & 11 = 2, which skips when B() is true; flags 3 gives 3 and
                // always draws.
                if ((flags & 11) != 2 || !composerImpl.B()) {
                    String email = this.student.getEmail();
                    U.R0_2 typographyLocal = F5_2.a;
                    S4_2.b(email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((E5) composerImpl.k(typographyLocal)).h, composer, 0, 0, 65534);
                } else {
                    composerImpl.O();
                }
                return v9.A_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                U.p_2 composerImpl2 = (U.p_2) composer2;
                if ((flags2 & 11) != 2 || !composerImpl2.B()) {
                    PointKt.Point(this.student.getRoles(), null, 0L, 0.0f, 0L, null, composer2, 8, 62);
                } else {
                    composerImpl2.O();
                }
                return v9.A_2.a;
            default:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Number) obj2).intValue();
                U.p_2 composerImpl3 = (U.p_2) composer3;
                if ((flags3 & 11) != 2 || !composerImpl3.B()) {
                    Student student = this.student;
                    // The placeholder passed to Avatar is picked by placeholderForGender from
                    // student.gender.
                    AvatarKt.Avatar(student.profilePic, 0.0f, AvatarKt.placeholderForGender(student.gender), composer3,
                            0, 2);
                } else {
                    composerImpl3.O();
                }
                return v9.A_2.a;
        }
    }
}
