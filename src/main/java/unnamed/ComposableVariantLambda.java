/*
 * Replays one of seven composable calls with arguments captured earlier, and the variant field
 * decides which call runs. Every constructor stores its six arguments into the generic captured
 * fields so that invoke can pass them back in the constructor's parameter order. Each branch
 * ignores the incoming flag value and passes the stored flags with their lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel;
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableVariantLambda extends K9.n_2 implements Function2 {

    /**
     * Values 0 to 5 pick a named case; 6, set by the text/state constructor, and any other value
     * fall to the default branch.
     */
    public final int variant;

    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final boolean captured5;
    public final Object captured6;
    public final int changedFlags;

    /**
     * Sets variant 3; the arguments are stored in captured1 to captured6 in parameter order.
     */
    public ComposableVariantLambda(androidx.compose.foundation.lazy.a_2 listScope, Xb.O_2 listState, String text, Modifier modifier, boolean flag, c0.a_2 content, int changedFlags) {
        super(2);
        this.variant = 3;
        this.captured1 = listScope;
        this.captured2 = listState;
        this.captured3 = text;
        this.captured4 = modifier;
        this.captured5 = flag;
        this.captured6 = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Used for variants 0, 1, 2 or any caller-chosen value. first goes to captured3, second to
     * captured1 and third to captured2, so that each case reads them back as first, second, third.
     */
    public ComposableVariantLambda(Object first, Object second, Object third, boolean flag, Object fourth, Object fifth, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.captured3 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured5 = flag;
        this.captured4 = fourth;
        this.captured6 = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets variant 6. The action must also be a K9.n_2 at runtime, since it is cast before being
     * stored.
     */
    public ComposableVariantLambda(String text, boolean flag, x.b_2 state, Modifier modifier, Function3 content, J9.a_2 action, int changedFlags) {
        super(2);
        this.variant = 6;
        this.captured3 = text;
        this.captured5 = flag;
        this.captured1 = state;
        this.captured2 = modifier;
        this.captured4 = content;
        this.captured6 = (K9.n_2) action;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets variant 5, storing source in captured3 and action in captured1 to match the order used
     * in case 5.
     */
    public ComposableVariantLambda(x.m_2 source, J9.a_2 action, B.F0_2 paddingValues, Modifier modifier, boolean flag, c0.a_2 content, int changedFlags) {
        super(2);
        this.variant = 5;
        this.captured3 = source;
        this.captured1 = action;
        this.captured2 = paddingValues;
        this.captured4 = modifier;
        this.captured5 = flag;
        this.captured6 = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets variant 4. The visible flag lives in captured5 and the label in captured3.
     */
    public ComposableVariantLambda(boolean visible, Modifier modifier, u.D_2 enter, u.E_2 exit, String label, c0.a_2 content, int changedFlags) {
        super(2);
        this.variant = 4;
        this.captured5 = visible;
        this.captured1 = modifier;
        this.captured2 = enter;
        this.captured4 = exit;
        this.captured3 = label;
        this.captured6 = content;
        this.changedFlags = changedFlags;
    }

    // Each variant recomposes a different composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The stored flags have bit 1 set before U.d_2.Y; for example, stored flags 6
                // become 7 and 7 stays 7.
                int changed = U.d_2.Y(this.changedFlags | 1);
                AttendanceDetailViewModel viewModel = (AttendanceDetailViewModel) this.captured4;
                c8.b_2 navigator = (c8.b_2) this.captured6;
                String firstText = (String) this.captured3;
                String thirdText = (String) this.captured2;
                boolean flag = this.captured5;
                // Arguments reach AttendanceDetailScreen in the order first, second, third, flag,
                // fourth, fifth, as given to the general constructor.
                AttendanceDetailKt.AttendanceDetailScreen(firstText, (String) this.captured1, thirdText, flag, viewModel, navigator, composer, changed);
                return v9.A_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = U.d_2.Y(this.changedFlags | 1);
                MarkAttendanceViewModel viewModel = (MarkAttendanceViewModel) this.captured4;
                c8.b_2 navigator = (c8.b_2) this.captured6;
                String firstText = (String) this.captured3;
                String thirdText = (String) this.captured2;
                boolean flag = this.captured5;
                // Same layout as case 0, but the fourth argument must be a MarkAttendanceViewModel
                // or the cast throws.
                MarkAttendanceScreen.showMarkAttendance(firstText, (String) this.captured1, thirdText, flag, viewModel, navigator, composer, changed);
                return v9.A_2.a;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = U.d_2.Y(this.changedFlags | 1);
                N0.a_2 text = (N0.a_2) this.captured3;
                Modifier modifier = (Modifier) this.captured2;
                boolean flag = this.captured5;
                // captured3 must be an N0.a_2 and captured1 a J9.a_2, so only the general
                // constructor with matching types fits this case.
                S.l0_2.c(text, (J9.a_2) this.captured1, modifier, flag, (S.i0_2) this.captured4, (A.m_2) this.captured6, composer, changed);
                return v9.A_2.a;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = U.d_2.Y(this.changedFlags | 1);
                c0.a_2 content = (c0.a_2) this.captured6;
                Modifier modifier = (Modifier) this.captured4;
                // Arguments leave in exactly the order captured1 to captured6, matching the
                // variant 3 constructor.
                com.bumptech.glide.c_2.e((androidx.compose.foundation.lazy.a_2) this.captured1, (Xb.O_2) this.captured2, (String) this.captured3, modifier, this.captured5, content, composer, changed);
                return v9.A_2.a;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = U.d_2.Y(this.changedFlags | 1);
                c0.a_2 content = (c0.a_2) this.captured6;
                u.D_2 enter = (u.D_2) this.captured2;
                u.E_2 exit = (u.E_2) this.captured4;
                // The visibility flag goes first, then modifier, enter, exit, label and content,
                // mirroring the variant 4 constructor.
                androidx.compose.animation.a_2.b(this.captured5, (Modifier) this.captured1, enter, exit, (String) this.captured3, content, composer, changed);
                return v9.A_2.a;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = U.d_2.Y(this.changedFlags | 1);
                c0.a_2 content = (c0.a_2) this.captured6;
                B.F0_2 paddingValues = (B.F0_2) this.captured2;
                Modifier modifier = (Modifier) this.captured4;
                // Call order is source, action, padding, modifier, flag, content, as given to the
                // variant 5 constructor.
                r9.c_2.b((x.m_2) this.captured3, (J9.a_2) this.captured1, paddingValues, modifier, this.captured5, content, composer, changed);
                return v9.A_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = U.d_2.Y(this.changedFlags | 1);
                K9.n_2 action = (K9.n_2) this.captured6;
                x.b_2 state = (x.b_2) this.captured1;
                Modifier modifier = (Modifier) this.captured2;
                // Only variant 6 stores a Function3 in captured4; other values reaching this
                // branch would fail the cast.
                x.n_2.b((String) this.captured3, this.captured5, state, modifier, (Function3) this.captured4, (J9.a_2) action, composer, changed);
                return v9.A_2.a;
            }
        }
    }

}
