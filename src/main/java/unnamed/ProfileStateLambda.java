/*
 * Profile content in which index chooses the piece drawn from state.userData: tag 0 draws the last
 * name, tag 1 the gender, and any other tag a size-64 Avatar of profileImage. Each branch calls
 * only O() when the incoming int masked with 11 equals 2 and B() returns true; otherwise it draws.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.image.AvatarKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;
import bb.centralclass.edu.home.presentation.profile.ProfileState;

import kotlin.jvm.functions.Function2;

public final class ProfileStateLambda extends K9.n_2 implements Function2 {
    public final int index;
    public final ProfileState state;

    public ProfileStateLambda(ProfileState profileState, int index) {
        super(2);
        this.index = index;
        this.state = profileState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer).B()) {
                    String str = this.state.userData.lastName;
                    // A null last name is shown as the text NA.
                    if (str == null) {
                        str = "NA";
                    }
                    // The name takes style g from the value read through k(F5_2.a); the gender
                    // below takes style k from the same value.
                    S4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E5) ((U.p_2) composer).k(F5_2.a)).g, composer, 0, 0, 65534);
                    break;
                } else {
                    ((U.p_2) composer).O();
                    break;
                }

            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer2).B()) {
                    // String.valueOf turns a null gender into the text null. This text passes the
                    // theme's text colour, while the last-name text passes no colour.
                    S4_2.b(String.valueOf(this.state.userData.gender), null, theme.CustomThemeColorsKt.getTextColor(CustomTheme.INSTANCE, composer2), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E5) ((U.p_2) composer2).k(F5_2.a)).k, composer2, 0, 0, 65530);
                    break;
                } else {
                    ((U.p_2) composer2).O();
                    break;
                }

            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((U.p_2) composer3).B()) {
                    AvatarKt.Avatar(this.state.userData.profileImage, 64, null, composer3, 48, 4);
                    break;
                } else {
                    ((U.p_2) composer3).O();
                    break;
                }
        }
        return v9.A_2.a;
    }
}
