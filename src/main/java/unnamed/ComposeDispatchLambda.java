/*
 * Single Function2 class used as the composable body for several unrelated calls, with the kind
 * field choosing the branch. Each constructor fills the six shared Object fields in its own order,
 * so the field names fit only the profile case. invoke switches on kind, casts each field back to
 * the type its branch needs, and calls the target composable with the composer. Kind 5 passes
 * U.d_2.Y($$changed) | 1 as its flags. Kind 2 passes 0 and may skip. Every other branch passes
 * U.d_2.Y($$changed | 1).
 */
package unnamed;

import S.T4_2;
import S.u5_2;
import S.z5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import bb.centralclass.edu.home.presentation.profile.ProfileState;
import bb.centralclass.edu.student.presentation.list.StudentListState;

import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda extends K9.n_2 implements Function2 {
    /**
     * Chooses the branch in invoke. The typed constructors set 0, 2, 4 or 7, and the generic one
     * sets any value it is given.
     */
    public final int kind;
    /**
     * Flags stored at construction. Most branches pass them on through U.d_2.Y after setting bit
     * 1. Kind 2 instead uses this value as an ordinary first argument.
     */
    public final int $$changed;
    /**
     * These six untyped slots change meaning with kind. For example, in kind 7 $this_run holds the
     * transition and $onEditNavigation the content.
     */
    public final Object $onBack;
    public final Object $this_run;
    public final Object $onNavigateToStudentView;
    public final Object $onNavigateToSettings;
    public final Object $onEditNavigation;
    public final Object $onSocials;

    /**
     * kind 2: the arguments for S.C3_2.d. Here changed is passed to that call as a plain value,
     * not as flags.
     */
    public ComposeDispatchLambda(int changed, Function2 first, c0.a_2 content, Function2 second, Function2 third,
            S.b3_2 config, Function2 fourth) {
        super(2);
        this.kind = 2;
        this.$$changed = changed;
        this.$onBack = first;
        this.$this_run = content;
        this.$onNavigateToStudentView = second;
        this.$onNavigateToSettings = third;
        this.$onEditNavigation = config;
        this.$onSocials = fourth;
    }

    /**
     * kind 0: the arguments for ProfileScreen.ProfileContent, stored in the slots that case 0
     * reads them back from.
     */
    public ComposeDispatchLambda(ProfileState profileState, Function2 onBack, Function2 onNavigateToStudentView,
            J9.a_2 onNavigateToSettings, J9.a_2 onEditNavigation, J9.k_2 onSocials, int changed) {
        super(2);
        this.kind = 0;
        this.$this_run = profileState;
        this.$onBack = onBack;
        this.$onNavigateToStudentView = onNavigateToStudentView;
        this.$onNavigateToSettings = onNavigateToSettings;
        this.$onEditNavigation = onEditNavigation;
        // onSocials is stored cast to K9.n_2 and cast back to J9.k_2 in case 0.
        this.$onSocials = (K9.n_2) onSocials;
        this.$$changed = changed;
    }

    /**
     * kind 4: the arguments for studentListScreen, spread over the slots out of order. For
     * example, firstHandler goes into $onBack, and case 4 reads each one back from the same slot.
     */
    public ComposeDispatchLambda(StudentListState state, J9.a_2 firstAction, J9.a_2 secondAction, J9.k_2 firstHandler,
            J9.k_2 secondHandler, K9.E_2 reference, int changed) {
        super(2);
        this.kind = 4;
        this.$this_run = state;
        this.$onNavigateToSettings = firstAction;
        this.$onEditNavigation = secondAction;
        this.$onBack = firstHandler;
        this.$onNavigateToStudentView = secondHandler;
        this.$onSocials = reference;
        this.$$changed = changed;
    }

    /**
     * This is the only constructor that can set kinds other than 0, 2, 4 and 7, which cases 1, 3,
     * 5 and 6 rely on. first goes into $this_run and the rest follow in field order.
     */
    public ComposeDispatchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$this_run = first;
        this.$onBack = second;
        this.$onNavigateToStudentView = third;
        this.$onNavigateToSettings = fourth;
        this.$onEditNavigation = fifth;
        this.$onSocials = sixth;
        this.$$changed = changed;
    }

    /**
     * kind 7: transition, visibility, modifier, enter, exit and content for
     * androidx.compose.animation.a_2.d, which the default branch calls.
     */
    public ComposeDispatchLambda(v.w0_2 transition, J9.k_2 visible, Modifier modifier, u.D_2 enter, u.E_2 exit,
            c0.a_2 content, int changed) {
        super(2);
        this.kind = 7;
        this.$this_run = transition;
        this.$onSocials = (K9.n_2) visible;
        this.$onBack = modifier;
        this.$onNavigateToStudentView = enter;
        this.$onNavigateToSettings = exit;
        this.$onEditNavigation = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A cast fails with ClassCastException if an object built with the generic constructor
        // carries a kind whose slot types differ from what that branch expects.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 1 is ORed in before U.d_2.Y is applied. The incoming changedArg is read
                    // but not used by this branch.
                    int updatedChanged = U.d_2.Y($$changed | 1);
                    K9.n_2 onSocials = (K9.n_2) $onSocials;
                    Function2 onNavigateToStudentView = (Function2) this.$onNavigateToStudentView;
                    J9.a_2 onNavigateToSettings = (J9.a_2) this.$onNavigateToSettings;
                    ProfileScreen.ProfileContent((ProfileState) this.$this_run, (Function2) this.$onBack,
                            onNavigateToStudentView, onNavigateToSettings, (J9.a_2) $onEditNavigation,
                            (J9.k_2) onSocials, composer, updatedChanged);
                    return v9.A_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = U.d_2.Y($$changed | 1);
                    c0.a_2 content = (c0.a_2) $onSocials;
                    S.c0_2 colors = (S.c0_2) this.$onNavigateToStudentView;
                    S.f0_2 elevation = (S.f0_2) this.$onNavigateToSettings;
                    S.A2_2.c((Modifier) this.$this_run, (Shape) this.$onBack, colors, elevation,
                            (w.u_2) $onEditNavigation, content, composer, updatedChanged);
                    return v9.A_2.a;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    U.p_2 composerImpl;
                    // Kind 2 is the only branch that looks at changedArg. When its low two bits
                    // equal 2 and B() is true, O() is called instead of S.C3_2.d.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (U.p_2) composer).B()) {
                        composerImpl.O();
                    } else {
                        c0.a_2 content = (c0.a_2) this.$this_run;
                        Function2 fourth = (Function2) $onSocials;
                        S.C3_2.d($$changed, (Function2) this.$onBack, content,
                                (Function2) this.$onNavigateToStudentView, (Function2) this.$onNavigateToSettings,
                                (S.b3_2) $onEditNavigation, fourth, composer, 0);
                    }
                    return v9.A_2.a;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = U.d_2.Y($$changed | 1);
                    I.d_2 firstShape = (I.d_2) $onEditNavigation;
                    I.d_2 secondShape = (I.d_2) $onSocials;
                    T4_2 tabState = (T4_2) this.$onNavigateToStudentView;
                    D0.I_2 measurePolicy = (D0.I_2) this.$onNavigateToSettings;
                    u5_2.f((Modifier) this.$this_run, (z5_2) this.$onBack, tabState, measurePolicy, firstShape,
                            secondShape, composer, updatedChanged);
                    return v9.A_2.a;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = U.d_2.Y($$changed | 1);
                    K9.E_2 reference = (K9.E_2) $onSocials;
                    J9.a_2 secondAction = (J9.a_2) $onEditNavigation;
                    J9.k_2 firstHandler = (J9.k_2) this.$onBack;
                    StudentScreensKt.studentListScreen((StudentListState) this.$this_run,
                            (J9.a_2) this.$onNavigateToSettings, secondAction, firstHandler,
                            (J9.k_2) this.$onNavigateToStudentView, reference, composer, updatedChanged);
                    return v9.A_2.a;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Unlike the other branches, bit 1 is added after U.d_2.Y, not before. For
                    // example, $$changed = 6 gives Y(6) | 1 rather than Y(7).
                    int updatedChanged = U.d_2.Y($$changed) | 1;
                    // Three Float slots and two n0.u_2 slots are handed to the stored content's a
                    // method in this order: firstValue, the two colors, fourthValue, fifthValue.
                    Float fourthValue = (Float) $onEditNavigation;
                    Float fifthValue = (Float) $onSocials;
                    Float firstValue = (Float) this.$onBack;
                    n0.u_2 firstColor = (n0.u_2) this.$onNavigateToStudentView;
                    n0.u_2 secondColor = (n0.u_2) this.$onNavigateToSettings;
                    ((c0.a_2) this.$this_run).a(firstValue, firstColor, secondColor, fourthValue, fifthValue, composer,
                            updatedChanged);
                    return v9.A_2.a;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = U.d_2.Y($$changed | 1);
                    c0.a_2 content = (c0.a_2) $onSocials;
                    J9.k_2 enter = (J9.k_2) this.$onNavigateToStudentView;
                    g0.d_2 alignment = (g0.d_2) this.$onNavigateToSettings;
                    u.e_2.b((v.w0_2) this.$this_run, (Modifier) this.$onBack, enter, alignment,
                            (J9.k_2) $onEditNavigation, content, composer, updatedChanged);
                    return v9.A_2.a;
                }
            // Reached for kind 7 and for any kind not listed above, and it expects the slot layout
            // of the kind 7 constructor.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = U.d_2.Y($$changed | 1);
                    c0.a_2 content = (c0.a_2) $onEditNavigation;
                    androidx.compose.animation.a_2.d((v.w0_2) this.$this_run, (J9.k_2) (K9.n_2) $onSocials,
                            (Modifier) this.$onBack, (u.D_2) this.$onNavigateToStudentView,
                            (u.E_2) this.$onNavigateToSettings, content, composer, updatedChanged);
                    return v9.A_2.a;
                }
        }
    }
}
