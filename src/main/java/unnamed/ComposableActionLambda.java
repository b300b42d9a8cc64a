/*
 * Packs one of thirty composable calls into a two-argument function object, together with up to
 * three stored arguments and an int of flags, and picks the call by an integer selector. When
 * invoke runs with a Composer and a number, it switches on the selector and casts the three stored
 * slots to the types that target expects. It then derives a flag value from the stored flags and
 * calls the target with the composer, and every branch returns v9.A_2.a. The pairing of selector
 * and slot layout is the contract: a constructor must put each argument in the slot its case
 * reads, or the cast fails only when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState;
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayState;
import bb.centralclass.edu.calendar.presentation.addHoliday.AddHolidayViewModel;
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsViewModel;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoState;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoViewModel;
import bb.centralclass.edu.leave.presentation.add.AddLeaveState;
import bb.centralclass.edu.leave.presentation.add.AddLeaveViewModel;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailViewModel;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeState;
import bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectState;
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectViewModel;
import bb.centralclass.edu.timetable.presentation.addClassPeriod.AddClassPeriodState;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableViewModel;
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Every constructor passes 2 to the K9.n_2 superclass, the same count as the two parameters invoke
 * takes.
 */
public final class ComposableActionLambda extends K9.n_2 implements Function2 {
    // Chooses which composable call this restart lambda performs.
    public final int selector;
    /**
     * What this slot holds depends on the selector: a view model for the route screens (1, 3, 5,
     * 7, 9, 15, 20), a J9.a_2 callback for 0, 2, 4, 6, 8, 21 and the default, and a Modifier for
     * 12 and 23.
     */
    public final Object firstArg;
    /**
     * Usually the target's leading argument: a state object, a route String, a Modifier, or the
     * receiver whose method is called in cases 13, 19, 27 and 28.
     */
    public final Object secondArg;
    /**
     * Usually the last argument before the composer, such as a ScreenEventDispatchLambda, a c8.b_2
     * or composable content of type c0.a_2.
     */
    public final Object thirdArg;
    /**
     * Never handed on unchanged: most cases OR in 1 and run the result through U.d_2.Y, while case
     * 27 runs U.d_2.Y first and ORs 1 onto its result.
     */
    public final int changedFlags;

    /**
     * Fixes selector 29, which no case label matches, so invoke goes to the default branch; that
     * branch reads the callback, the e1.n_2 and the content from exactly these slots.
     */
    public ComposableActionLambda(J9.a_2 actionCallback, e1.n_2 modifierHolder, c0.a_2 content, int changedFlags) {
        super(2);
        this.selector = 29;
        this.firstArg = actionCallback;
        this.secondArg = modifierHolder;
        this.thirdArg = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 24 and fills the slots so that case 24 reads owner from secondArg, the J9.k_2
     * from thirdArg and the J9.a_2 from firstArg.
     */
    public ComposableActionLambda(androidx.lifecycle.P owner, J9.k_2 clickCallback, J9.a_2 actionCallback, int changedFlags) {
        super(2);
        this.selector = 24;
        this.secondArg = owner;
        this.thirdArg = clickCallback;
        this.firstArg = actionCallback;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form for the remaining selectors, with the first two values crossed: the parameter
     * named firstArg is stored in the secondArg field and secondArg in firstArg. A caller
     * therefore passes the target's leading argument first, and the case reads it back from
     * secondArg. Example: (state, callback, dispatcher, flags, 0) gives
     * AddClassPeriodContent(state, callback, dispatcher, composer, ...).
     */
    public ComposableActionLambda(Object firstArg, Object secondArg, Object thirdArg, int changedFlags, int selector) {
        super(2);
        this.selector = selector;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be the Composer and obj2 a Number; obj2 is only cast and unboxed, so its value is
     * ignored, but a non-Number throws ClassCastException. Slots that do not match the casts of
     * their selector's case also throw here, not at construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Flag example: stored flags 0 become 0 | 1 = 1 before U.d_2.Y, and stored 6
                // become 7; the same steps repeat in every case except 27.
                int iUpdateChangedFlags = U.d_2.Y(this.changedFlags | 1);
                ScreenEventDispatchLambda clickCallback = (ScreenEventDispatchLambda) this.thirdArg;
                // The target takes state, callback and dispatcher in that order, so the slots are
                // read as secondArg, firstArg and thirdArg.
                AddClassPeriodScreenKt.AddClassPeriodContent((AddClassPeriodState) this.secondArg, (J9.a_2) this.firstArg, clickCallback, composer, iUpdateChangedFlags);
                return v9.A_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = U.d_2.Y(this.changedFlags | 1);
                c8.b_2 addShiftNavigator = (c8.b_2) this.thirdArg;
                // Route-screen layout, shared with cases 3, 5, 7, 9, 15 and 20: a String from
                // secondArg, the screen's view model from firstArg and a c8.b_2 from thirdArg.
                AddHolidayScreenKt.AddHolidayScreen((String) this.secondArg, (AddHolidayViewModel) this.firstArg, addShiftNavigator, composer2, iUpdateChangedFlags2);
                return v9.A_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = U.d_2.Y(this.changedFlags | 1);
                ScreenEventDispatchLambda clickCallback2 = (ScreenEventDispatchLambda) this.thirdArg;
                // Same content layout as case 0, also used by 4, 6 and 8; case 16 differs only in
                // that firstArg holds a RollNoBackAction.
                AddHolidayScreenKt.AddHolidayContent((AddHolidayState) this.secondArg, (J9.a_2) this.firstArg, clickCallback2, composer3, iUpdateChangedFlags3);
                return v9.A_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags4 = U.d_2.Y(this.changedFlags | 1);
                c8.b_2 addShiftNavigator2 = (c8.b_2) this.thirdArg;
                AddLeaveScreenKt.AddLeaveScreen((String) this.secondArg, (AddLeaveViewModel) this.firstArg, addShiftNavigator2, composer4, iUpdateChangedFlags4);
                return v9.A_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags5 = U.d_2.Y(this.changedFlags | 1);
                ScreenEventDispatchLambda clickCallback3 = (ScreenEventDispatchLambda) this.thirdArg;
                AddLeaveScreenKt.AddLeaveScaffold((AddLeaveState) this.secondArg, (J9.a_2) this.firstArg, clickCallback3, composer5, iUpdateChangedFlags5);
                return v9.A_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags6 = U.d_2.Y(this.changedFlags | 1);
                c8.b_2 addShiftNavigator3 = (c8.b_2) this.thirdArg;
                AddNoticeScreenKt.AddNoticeScreen((String) this.secondArg, (AddNoticeViewModel) this.firstArg, addShiftNavigator3, composer6, iUpdateChangedFlags6);
                return v9.A_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags7 = U.d_2.Y(this.changedFlags | 1);
                ScreenEventDispatchLambda clickCallback4 = (ScreenEventDispatchLambda) this.thirdArg;
                AddNoticeScreenKt.AddNoticeContent((AddNoticeState) this.secondArg, (J9.a_2) this.firstArg, clickCallback4, composer7, iUpdateChangedFlags7);
                return v9.A_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags8 = U.d_2.Y(this.changedFlags | 1);
                c8.b_2 addShiftNavigator4 = (c8.b_2) this.thirdArg;
                AddSubjectScreens.AddSubjectScreen((String) this.secondArg, (AddSubjectViewModel) this.firstArg, addShiftNavigator4, composer8, iUpdateChangedFlags8);
                return v9.A_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags9 = U.d_2.Y(this.changedFlags | 1);
                ScreenEventDispatchLambda clickCallback5 = (ScreenEventDispatchLambda) this.thirdArg;
                AddSubjectScreens.AddSubjectContent((AddSubjectState) this.secondArg, (J9.a_2) this.firstArg, clickCallback5, composer9, iUpdateChangedFlags9);
                return v9.A_2.a;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags10 = U.d_2.Y(this.changedFlags | 1);
                c8.b_2 addShiftNavigator5 = (c8.b_2) this.thirdArg;
                AddTimetableRoute.AddTimetableScreen((String) this.secondArg, (AddTimetableViewModel) this.firstArg, addShiftNavigator5, composer10, iUpdateChangedFlags10);
                return v9.A_2.a;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags11 = U.d_2.Y(this.changedFlags | 1);
                String id = (String) this.thirdArg;
                // Unlike the route screens, the view model is in secondArg, the c8.b_2 in firstArg
                // and the String id in thirdArg, which follows showAssignStudents' parameter
                // order.
                AssignStudentsScreenKt.showAssignStudents((AssignStudentsViewModel) this.secondArg, (c8.b_2) this.firstArg, id, composer11, iUpdateChangedFlags11);
                return v9.A_2.a;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags12 = U.d_2.Y(this.changedFlags | 1);
                String value = (String) this.thirdArg;
                // A Modifier first, then two Strings: firstArg's String, and thirdArg's String
                // passed as value.
                AttendanceDetailKt.StatItem((Modifier) this.secondArg, (String) this.firstArg, value, composer12, iUpdateChangedFlags12);
                return v9.A_2.a;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags13 = U.d_2.Y(this.changedFlags | 1);
                Function2 content = (Function2) this.thirdArg;
                // All three slots are passed through with only casts: a D0.d0_2, a Modifier, and a
                // Function2 as the content argument.
                D0.a0_2.b((D0.d0_2) this.secondArg, (Modifier) this.firstArg, content, composer13, iUpdateChangedFlags13);
                return v9.A_2.a;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags14 = U.d_2.Y(this.changedFlags | 1);
                c0.a_2 composeContent = (c0.a_2) this.thirdArg;
                ((E.l0_2) this.secondArg).c(this.firstArg, composeContent, composer14, iUpdateChangedFlags14);
                return v9.A_2.a;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags15 = U.d_2.Y(this.changedFlags | 1);
                J9.k_2 clickCallback6 = (J9.k_2) this.firstArg;
                J9.k_2 clickCallback7 = (J9.k_2) this.thirdArg;
                // A List from secondArg plus two J9.k_2 callbacks, taken from firstArg and then
                // thirdArg.
                EditStudentListRollNoScreen.showStudentList((List) this.secondArg, clickCallback6, clickCallback7, composer15, iUpdateChangedFlags15);
                return v9.A_2.a;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags16 = U.d_2.Y(this.changedFlags | 1);
                c8.b_2 addShiftNavigator6 = (c8.b_2) this.thirdArg;
                EditStudentListRollNoScreen.showEditStudentListRollNo((String) this.secondArg, (EditStudentListRollNoViewModel) this.firstArg, addShiftNavigator6, composer16, iUpdateChangedFlags16);
                return v9.A_2.a;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags17 = U.d_2.Y(this.changedFlags | 1);
                RollNoBackAction rollNoBackAction = (RollNoBackAction) this.firstArg;
                ScreenEventDispatchLambda clickCallback8 = (ScreenEventDispatchLambda) this.thirdArg;
                EditStudentListRollNoScreen.showEditStudentListRollNoContent((EditStudentListRollNoState) this.secondArg, rollNoBackAction, clickCallback8, composer17, iUpdateChangedFlags17);
                return v9.A_2.a;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags18 = U.d_2.Y(this.changedFlags | 1);
                // The slots are cast inline in call order: secondArg, then firstArg, then
                // thirdArg.
                G0.o0_2.a((F0.l0_2) this.secondArg, (G0.e0_2) this.firstArg, (c0.a_2) this.thirdArg, composer18, iUpdateChangedFlags18);
                return v9.A_2.a;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags19 = U.d_2.Y(this.changedFlags | 1);
                N.M_2 options = (N.M_2) this.firstArg;
                c0.a_2 composeContent2 = (c0.a_2) this.thirdArg;
                J.e0_2.g((Modifier) this.secondArg, options, composeContent2, composer19, iUpdateChangedFlags19);
                return v9.A_2.a;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Number) obj2).intValue();
                Object[] values = (Object[]) this.firstArg;
                // The callee gets a shallow copy of the stored array with the same length, so
                // writing into that array leaves firstArg's array untouched; a null firstArg
                // throws NullPointerException at values.length.
                Object[] valuesCopy = Arrays.copyOf(values, values.length);
                int iUpdateChangedFlags20 = U.d_2.Y(this.changedFlags | 1);
                ((J.P0_2) this.secondArg).b(valuesCopy, (J9.k_2) this.thirdArg, composer20, iUpdateChangedFlags20);
                return v9.A_2.a;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags21 = U.d_2.Y(this.changedFlags | 1);
                c8.b_2 addShiftNavigator7 = (c8.b_2) this.thirdArg;
                LeaveDetailScreenKt.LeaveDetailScreen((String) this.secondArg, (LeaveDetailViewModel) this.firstArg, addShiftNavigator7, composer21, iUpdateChangedFlags21);
                return v9.A_2.a;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags22 = U.d_2.Y(this.changedFlags | 1);
                K9.E_2 navigationCallback = (K9.E_2) this.thirdArg;
                // Same layout as the content cases, except that thirdArg holds a K9.E_2 rather
                // than a ScreenEventDispatchLambda.
                MarkAttendanceScreen.showMarkAttendanceContent((MarkAttendanceState) this.secondArg, (J9.a_2) this.firstArg, navigationCallback, composer22, iUpdateChangedFlags22);
                return v9.A_2.a;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags23 = U.d_2.Y(this.changedFlags | 1);
                g0.d_2 alignment = (g0.d_2) this.firstArg;
                c0.a_2 composeContent3 = (c0.a_2) this.thirdArg;
                // A N.k_2 from secondArg leads, then a g0.d_2 from firstArg and content from
                // thirdArg.
                a.a_2.f((N.k_2) this.secondArg, alignment, composeContent3, composer23, iUpdateChangedFlags23);
                return v9.A_2.a;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags24 = U.d_2.Y(this.changedFlags | 1);
                c0.a_2 composeContent4 = (c0.a_2) this.thirdArg;
                S.I_2.a((c0.a_2) this.secondArg, (Modifier) this.firstArg, composeContent4, composer24, iUpdateChangedFlags24);
                return v9.A_2.a;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags25 = U.d_2.Y(this.changedFlags | 1);
                androidx.lifecycle.P owner = (androidx.lifecycle.P) this.secondArg;
                J9.k_2 clickCallback9 = (J9.k_2) this.thirdArg;
                J9.a_2 actionCallback2 = (J9.a_2) this.firstArg;
                // Reads the slots exactly as the second constructor fills them.
                S.A2_2.n(owner, clickCallback9, actionCallback2, composer25, iUpdateChangedFlags25);
                return v9.A_2.a;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags26 = U.d_2.Y(this.changedFlags | 1);
                ArrayList teacherSubject = (ArrayList) this.secondArg;
                List list = (List) this.firstArg;
                // secondArg is cast to ArrayList, not List, so a List of any other class stored
                // there throws ClassCastException.
                TeacherSelectionScreens.TeacherSelectionList(teacherSubject, list, (J9.k_2) this.thirdArg, composer26, iUpdateChangedFlags26);
                return v9.A_2.a;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags27 = U.d_2.Y(this.changedFlags | 1);
                TimetableDetailHandler handler = (TimetableDetailHandler) this.thirdArg;
                // After the state come a J9.k_2 from firstArg and a TimetableDetailHandler from
                // thirdArg.
                TimetableDetailScreenKt.TimetableDetailContent((TimetableDetailState) this.secondArg, (J9.k_2) this.firstArg, handler, composer27, iUpdateChangedFlags27);
                return v9.A_2.a;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Number) obj2).intValue();
                // Worked difference: with stored flags 6, the other cases pass U.d_2.Y(7), while
                // this case passes U.d_2.Y(6) | 1.
                int flags = this.changedFlags;
                // Here the flags are updated first and the bit is set afterwards.
                int iUpdateChangedFlags28 = U.d_2.Y(flags) | 1;
                ((c0.a_2) this.secondArg).f(this.firstArg, this.thirdArg, composer28, iUpdateChangedFlags28);
                return v9.A_2.a;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Number) obj2).intValue();
                // As in case 13, secondArg is the receiver and firstArg is passed on uncast.
                int iUpdateChangedFlags29 = U.d_2.Y(this.changedFlags | 1);
                c0.a_2 composeContent5 = (c0.a_2) this.thirdArg;
                ((d0.f_2) this.secondArg).c(this.firstArg, composeContent5, composer29, iUpdateChangedFlags29);
                return v9.A_2.a;
            default:
                Composer composer30 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags30 = U.d_2.Y(this.changedFlags | 1);
                c0.a_2 composeContent6 = (c0.a_2) this.thirdArg;
                // Reached for selector 29 from the first constructor and for any value not listed
                // above, negative ones included.
                x0.c_2.e((J9.a_2) this.firstArg, (e1.n_2) this.secondArg, composeContent6, composer30, iUpdateChangedFlags30);
                return v9.A_2.a;
        }
    }
}
