/*
 * Composable lambda that draws one of two texts for a subject, chosen by variant. Variant 0 shows
 * the name in the h style. Any other value shows the description in the l style, coloured by
 * g2.a_2.d from CustomTheme. Both branches check the flags first and call O() instead of drawing
 * when skipping is allowed.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;
import bb.centralclass.edu.subject.domain.model.Subject;

import kotlin.jvm.functions.Function2;

public final class SubjectHeaderContent extends K9.n_2 implements Function2 {
    // 0 renders the subject name, anything else the description
    public final int variant;
    public final Subject subject;

    public SubjectHeaderContent(Subject subject2, int i) {
        super(2);
        this.variant = i;
        this.subject = subject2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                U.p_2 composer2;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer2 = (U.p_2) composer).B()) {
                    composer2.O();
                } else {
                    String name = this.subject.name;
                    U.R0_2 typographyKey = F5_2.a;
                    S4_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((E5) ((U.p_2) composer).k(typographyKey)).h, composer, 0, 0, 65534);
                }
                return v9.A_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                U.p_2 composer2;
                if ((((Number) obj2).intValue() & 11) == 2 && (composer2 = (U.p_2) composer).B()) {
                    composer2.O();
                } else {
                    Subject subject = this.subject;
                    // An empty description draws nothing, so a subject without one leaves no blank
                    // text line.
                    if (subject.description.length() > 0) {
                        U.R0_2 typographyKey = F5_2.a;
                        O0.K_2 textStyle = ((E5) ((U.p_2) composer).k(typographyKey)).l;
                        long color = g2.a_2.d(CustomTheme.INSTANCE, composer);
                        // Unlike the name branch, this call passes an explicit colour as the third
                        // argument.
                        S4_2.b(subject.description, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, 0, 0, 65530);
                    }
                }
                return v9.A_2.a;
            }
        }
    }
}
