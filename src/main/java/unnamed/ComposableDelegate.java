/*
 * Packs two dozen separate composable calls into one two-argument function object. The kind field
 * picks a branch in invoke, and each branch casts receiver and argument to its own types. Every
 * branch takes p0 as the Composer, reads p1 as a Number, and calls its target with receiver,
 * argument, the composer and a flags value derived from changed; every branch returns v9.A_2.a.
 * Kinds 0, 3, 7, 8, 11, 13, 14 and 16 share one shape: a screen view model as receiver and a
 * c8.b_2 navigator as argument.
 */
package unnamed;

import S.S4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;
import bb.centralclass.edu.calendar.presentation.holidayList.HolidayListViewModel;
import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.home.presentation.profile.ProfileViewModel;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenViewModel;
import bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel;
import bb.centralclass.edu.student.presentation.list.StudentListViewModel;
import bb.centralclass.edu.subject.presentation.subjectList.SubjectListViewModel;
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailViewModel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposableDelegate extends K9.n_2 implements Function2 {

    /**
     * Branch selector: the values 0 to 23 each have their own case. Every other value, negative
     * ones included, falls to the default branch, which treats receiver as x.h_2 and argument as
     * x.b_2.
     */
    public final int kind;
    /**
     * Flags given by the creator. Most branches OR in 1 before passing the value through U.d_2.Y,
     * while kind 1 passes it unchanged as the first argument of e.
     */
    public final int changed;
    /**
     * Typed as Object: the branch chosen by kind does the casting, so a receiver or argument of
     * the wrong type for that kind fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * The parameter order differs from the field order, with changed first and kind second. For
     * example, new ComposableDelegate(5, 7, vm, nav) gives kind 7 with changed 5, so swapping the
     * two picks another branch.
     */
    public ComposableDelegate(int changed, int kind, Object receiver, Object argument) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.changed = changed;
    }

    /**
     * Shortcut for kind 1: the E.P is stored as receiver, and changed is later handed to its e
     * method as the first argument rather than as flags.
     */
    public ComposableDelegate(int changed, E.P itemProvider, Object argument) {
        super(2);
        this.kind = 1;
        this.receiver = itemProvider;
        this.changed = changed;
        this.argument = argument;
    }

    /**
     * p1 is unboxed as a Number in every branch, even where its value is ignored, so a second
     * argument that is not a Number throws ClassCastException whatever the kind.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // Example: changed 0b0110 becomes 0b0111 before U.d_2.Y sees it; most other
                // branches apply the same changed | 1 step.
                final int i = U.d_2.Y(this.changed | 1);
                c8.b_2 navigator = (c8.b_2) this.argument;
                // Screen-route shape: the view model and the c8.b_2 navigator are passed straight
                // through. The other route branches differ only in the target function and the
                // view model type.
                AttendanceListScreenKt.AttendanceListRoute((AttendanceListScreenViewModel) this.receiver, navigator, composer, i);
                return v9.A_2.a;
            }
            case 1: {
                final Composer composer2 = (Composer) p0;
                // Only this branch tests p1. When its low two bits equal 2 (for example p1 = 6,
                // since 6 & 3 = 2) and B() on the composer returns true, it calls O() and emits
                // nothing; otherwise it calls e on the item provider with flags 0.
                if ((((Number) p1).intValue() & 0x3) == 0x2 && ((U.p_2) composer2).B()) {
                    ((U.p_2) composer2).O();
                }
                else {
                    ((E.P) this.receiver).e(this.changed, this.argument, composer2, 0);
                }
                return v9.A_2.a;
            }
            case 2: {
                final Composer composer3 = (Composer) p0;
                ((Number) p1).intValue();
                final int i2 = U.d_2.Y(this.changed | 1);
                Object cond = this.receiver;
                AndroidCompositionLocals_androidKt.a((G0.w_2) cond, (c0.a_2) this.argument, composer3, i2);
                return v9.A_2.a;
            }

            case 3: {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int i = U.d_2.Y(this.changed | 1);
                c8.b_2 navigator = (c8.b_2) this.argument;
                HolidayListRoute.HolidayListScreen((HolidayListViewModel) this.receiver, navigator, composer, i);
                return v9.A_2.a;
            }

            case 4: {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int i = U.d_2.Y(this.changed | 1);
                Object argument = this.argument;
                a.a_2.e((J9.a_2) this.receiver, (c0.a_2) argument, composer, i);
                return v9.A_2.a;
            }

            case 5: {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int i = U.d_2.Y(this.changed | 1);
                // Here argument must be a List, and in kind 20 a Collection; a value of another
                // type fails at the cast only when invoke runs.
                J.h_2.a((O0.f_2) this.receiver, (List) this.argument, composer, i);
                return v9.A_2.a;
            }

            case 6: {
                final Composer composer6 = (Composer) p0;
                ((Number) p1).intValue();
                final int i6 = U.d_2.Y(this.changed | 1);
                Object argument = this.argument;
                J.e0_2.e((N.M_2) this.receiver, (c0.a_2) argument, composer6, i6);
                return v9.A_2.a;
            }
            case 7: {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                int dispatcher = this.changed;
                final int i7 = U.d_2.Y(dispatcher | 1);
                c8.b_2 navigator = (c8.b_2) this.argument;
                LeaveListScreen.LeaveListScreen((LeaveListScreenViewModel) this.receiver, navigator, composer, i7);
                return v9.A_2.a;
            }
            case 8: {
                final Composer composer7 = (Composer) p0;
                ((Number) p1).intValue();
                final int i7 = U.d_2.Y(this.changed | 1);
                c8.b_2 navigator = (c8.b_2) this.argument;
                ProfileScreenContent.showLogoutSheet((ProfileViewModel) this.receiver, navigator, composer7, i7);
                return v9.A_2.a;
            }

            case 9: {
                final Composer composer8 = (Composer) p0;
                ((Number) p1).intValue();
                final int j = U.d_2.Y(this.changed | 1);
                final Object m2 = this.argument;
                S.J1_2.i((S.W0_2) this.receiver, (S.Z_2) m2, composer8, j);
                return v9.A_2.a;
            }
            case 10: {
                final Composer composer8 = (Composer) p0;
                ((Number) p1).intValue();
                final int i8 = U.d_2.Y(this.changed | 1);
                Object obj2 = this.argument;
                S4_2.a((O0.K_2) this.receiver, (Function2) obj2, composer8, i8);
                return v9.A_2.a;
            }
            case 11 : {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int i11 = U.d_2.Y(this.changed | 1);

                Object d = this.argument;
                SlideComposables.SlideListContent((SlideListViewModel) this.receiver, (c8.b_2) d, composer, i11);

                return v9.A_2.a;
            }

            case 12: {
                final Composer composer12 = (Composer) p0;
                ((Number) p1).intValue();
                final int i12 = U.d_2.Y(this.changed | 1);
                Object cond2 = this.receiver;
                // Here receiver holds a Student model instead of a view model, and argument is a
                // J9.a_2.
                StudentScreensKt.showStudentDetailSheet((Student) cond2, (J9.a_2) this.argument, composer12, i12);
                return v9.A_2.a;
            }

            case 13 : {
                final Composer composer12 = (Composer) p0;
                ((Number) p1).intValue();
                final int i12 = U.d_2.Y(this.changed | 1);
                Object dest = this.argument;
                StudentScreensKt.showStudentList((StudentListViewModel) this.receiver, (c8.b_2) dest, composer12, i12);
                return v9.A_2.a;
            }

            case 14 : {
                final Composer composer1 = (Composer) p0;
                ((Number) p1).intValue();
                final int i1 = U.d_2.Y(this.changed | 1);
                Object dest = this.argument;
                SubjectListKt.subjectListScreen((SubjectListViewModel) this.receiver, (c8.b_2) dest, composer1, i1);
                return v9.A_2.a;
            }

            case 15 : {
                final Composer composer1 = (Composer) p0;
                ((Number) p1).intValue();
                final int i1 = U.d_2.Y(this.changed | 1);
                Object content = this.argument;
                com.bumptech.glide.d_2.h((Modifier) this.receiver, (U2.d_2) content, composer1, i1);
                return v9.A_2.a;
            }
            case 16 : {
                final Composer composer1 = (Composer) p0;
                ((Number) p1).intValue();
                final int i1 = U.d_2.Y(this.changed | 1);
                Object dest = this.argument;
                TimetableDetailScreenKt.TimetableDetailScreen((TimetableDetailViewModel) this.receiver, (c8.b_2) dest, composer1, i1);
                return v9.A_2.a;
            }

            case 17: {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                Object cond = this.receiver;
                // The callee gets a copy of the stored U.k0_2 array with the same length, made
                // again on every invocation, so anything written into that array leaves the stored
                // receiver array unchanged.
                cond = Arrays.copyOf((U.k0_2[]) cond, ((U.k0_2[]) cond).length);
                final int i17 = U.d_2.Y(this.changed | 1);
                Object obj = this.argument;
                U.d_2.b((U.k0_2[]) cond, (Function2) obj, composer, i17);
                return v9.A_2.a;
            }

            case 18 : {
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int i18 = U.d_2.Y(this.changed | 1);
                final Object m2 = this.argument;
                U.d_2.a((U.k0_2) this.receiver, (Function2) m2, composer, i18);
                return v9.A_2.a;
            }

            case 19 : {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();

                final int i19 = U.d_2.Y(this.changed) | 1;

                Object content = this.receiver;
                Object argsProvider = this.argument;

                ((c0.a_2) content).b(argsProvider, composer, i19);
                return v9.A_2.a;
            }

            case 20: {
                final Composer composer20 = (Composer) p0;
                ((Number) p1).intValue();
                final int k = U.d_2.Y(this.changed | 1);
                Object content = this.argument;
                A4.a_2.c((e0.p_2) this.receiver, (Collection) content, composer20, k);
                return v9.A_2.a;
            }

            case 21 : {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int k = this.changed;
                final int i21 = U.d_2.Y(k | 1);

                Object content = this.argument;

                C4.h_2.d((d0.f_2) this.receiver, (c0.a_2) content, composer, i21);

                return v9.A_2.a;
            }

            case 22 : {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int k = this.changed;

                final int i22 = U.d_2.Y(k | 1);

                Object argument = this.argument;
                ((v.w0_2) this.receiver).a(argument, composer, i22);
                return v9.A_2.a;
            }

            case 23 : {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int k = this.changed;

                final int i23 = U.d_2.Y(k | 1);

                Object argument = this.argument;
                u.e_2.c((Modifier) this.receiver, (J9.k_2) argument, composer, i23);

                return v9.A_2.a;
            }

            // As in kinds 1, 19 and 22, the call goes to a method of receiver itself rather than
            // to a static function.
            default : {
                final Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                final int k = this.changed;

                final int i2 = U.d_2.Y(k | 1);
                Object m2 = this.argument;
                ((x.h_2) this.receiver).a((x.b_2) m2, composer, i2);
                return v9.A_2.a;
            }
        }
    }
}
