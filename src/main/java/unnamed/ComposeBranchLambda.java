/*
 * Bundles many two-argument callbacks into one Function2 whose invoke picks its body by the branch
 * number fixed at construction. Most branches take a Composer and an int of change bits and emit
 * screen content: top bars and tabs for the timetable, attendance, roll-number, leave and
 * teacher-selection screens, plus generic node-building bodies that call back into stored content
 * lambdas. Branch 3 instead turns density and constraints into grid column sizes and positions,
 * branch 12 writes a position into three state holders, and the default branch feeds a float delta
 * to the object stored as scrollState. The three untyped fields are cast per branch, so each
 * creator must pass objects of the exact types its branch casts to.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.l5_2;
import S.s4_2;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenState;
import bb.centralclass.edu.attendance.presentation.list.AttendanceListScreenViewModel;
import bb.centralclass.edu.classes.presentation.editStudentListRollNo.EditStudentListRollNoState;
import bb.centralclass.edu.core.presentation.components.atom.ListViewKt;
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdownKt;
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize;
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSizeKt;
import bb.centralclass.edu.core.presentation.components.misc.NavTopBarKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;
import bb.centralclass.edu.home.domain.AttendanceStaffType;
import bb.centralclass.edu.leave.presentation.list.LeaveListScreenState;
import bb.centralclass.edu.student.presentation.list.StudentListState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionState;
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionTabs;
import bb.centralclass.edu.timetable.presentation.addTimetable.AddTimetableState;
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailState;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Composable and callback lambdas of several screens, selected by {@code branch}. */
public final class ComposeBranchLambda extends K9.n_2 implements Function2 {
    /**
     * Chooses the case run by invoke and is never reassigned, so an instance always runs the same
     * body. Values 0 to 16 have their own cases; any other value falls to the default case.
     */
    public final int branch;
    /**
     * First per-branch argument; its type depends on branch, e.g. a J9.a_2 back action in branches
     * 0, 2 and 6, a RollNoBackAction in branch 4 and a String in branch 15.
     */
    public final Object first;
    /**
     * Second per-branch argument, often the ScreenEventDispatchLambda handed on to child content,
     * as in branches 0, 2 and 4; branch 15 casts it to Object[] and branch 12 to U.W_2.
     */
    public final Object second;
    /**
     * Main per-branch input, usually a screen state object read for titles and selections;
     * branches 1, 10 and 12 cast it to U.W_2 and read or set its value instead.
     */
    public final Object state;

    /**
     * General constructor. Its parameter order is state, first, second, branch, which differs from
     * the field order, so callers must pass the state object first. It passes 2 to the K9.n_2
     * constructor, the same count as invoke's parameters.
     */
    public ComposeBranchLambda(Object state, Object first, Object second, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for branch 2: onBack becomes first, the attendance screen state becomes state and
     * onEvent becomes second, matching the casts made in case 2.
     */
    public ComposeBranchLambda(J9.a_2 onBack, AttendanceListScreenState attendanceListScreenState, ScreenEventDispatchLambda onEvent) {
        super(2);
        this.branch = 2;
        this.first = onBack;
        this.state = attendanceListScreenState;
        this.second = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case returns v9.A_2.a except case 3, which returns the D.u_2 it computes.
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip test: when the change bits masked with 11 equal 2 and the composer's B() is
                // true, only O() runs and nothing is emitted. For example changed = 2 or 6 both
                // give 2 after masking, while 3 gives 3 and always renders.
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    // Node setup shared in shape with cases 2, 4, 6, 13 and 14: a measurePolicy
                    // from B.k_2.c and g0.b_2.B, then compoundKey, localMap, modifier and factory
                    // lookups before the node is created or reused.
                    B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
                    U.p_2 composerImpl = (U.p_2) composer;
                    // compoundKey and localMap are captured before Y() and written onto the node
                    // after it.
                    int compoundKey = composerImpl.P;
                    U.g0_2 localMap = composerImpl.m();
                    Modifier modifier = g0.a_2.d(composer, g0.o_2.a);
                    F0.k_2.a.getClass();
                    F0.i_2 factory = F0.j.b;
                    composerImpl.Y();
                    // When composerImpl.O is true a new node is made from factory with l;
                    // otherwise h0 is called. Y() precedes both paths.
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.h0();
                    }
                    // Each U.d_2.U call pairs a value with a setter from F0.j: measurePolicy with
                    // g, localMap with f and, further down, modifier with d.
                    U.d_2.U(composer, measurePolicy, F0.j.g);
                    U.d_2.U(composer, localMap, F0.j.f);
                    F0.h_2 setCompoundHash = F0.j.j;
                    // The compound hash goes to g2.a_2.o only when composerImpl.O is true or the
                    // value from K() no longer equals compoundKey, so an unchanged key is not
                    // written again.
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                        g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    U.d_2.U(composer, modifier, F0.j.d);
                    AddTimetableState addTimetableState = (AddTimetableState) this.state;
                    // Title is empty while isLoading; otherwise Add Timetable when timetableId is
                    // empty and Edit Timetable when it holds an id. E.g. isLoading false with an
                    // empty id gives Add Timetable.
                    NavTopBarKt.NavTopBar(addTimetableState.isLoading ? "" : addTimetableState.timetableId.isEmpty() ? "Add Timetable" : "Edit Timetable", null, (J9.a_2) this.first, true, false, 0.0f, 0L, null, composer, 3072, 242);
                    // The ordinal of selectedDay is the first argument to s4_2.a, so reordering
                    // that enum's constants changes the value passed; e.g. the third constant
                    // gives 2.
                    int selectedDay = addTimetableState.selectedDay.ordinal();
                    CustomTheme.INSTANCE.getClass();
                    // Tab content wraps ScreenContent variant 10, which receives the same state
                    // and the dispatcher from second.
                    s4_2.a(selectedDay, null, CustomTheme.getCustomColors(composer).getBackground(), 0L, 16, TimetableComposables.BasicComposable, null, c0.b_2.c(700280996, true, new ScreenContent(addTimetableState, 10, (ScreenEventDispatchLambda) this.second), composer), composer, 12804096, 74);
                    // r(true) ends the node sequence started at Y(); it runs only on the
                    // non-skipped path, as the node creation does.
                    composerImpl.r(true);
                }
                return v9.A_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Same skip test as case 0.
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    // state is a U.W_2 holder; getValue() is read twice, once for sections and
                    // once for selectedDate.
                    U.Q0_2 screenState = (U.W_2) this.state;
                    List sections = ((AttendanceListScreenState) screenState.getValue()).sections;
                    String selectedDate = ((AttendanceListScreenState) screenState.getValue()).selectedDate;
                    // Nothing is emitted when either sections or selectedDate is null, so the list
                    // appears only after both are present.
                    if (sections != null && selectedDate != null) {
                        // Each row's content is AttendanceListItemContent built from first as
                        // c8.b_2, the selectedDate and the view model from second.
                        ListViewKt.listView(null, sections, null, null, false, null, null, InfoBoxStyle.contentSlot, null, null, null, c0.b_2.c(1386761950, true, new AttendanceListItemContent((c8.b_2) this.first, selectedDate, (AttendanceListScreenViewModel) this.second), composer), composer, 12582976, 48, 1917);
                    }
                }
                return v9.A_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    // Kept in a local because it feeds both the node modifier and tabModifier
                    // below.
                    g0.o_2 baseModifier = g0.o_2.a;
                    B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
                    U.p_2 composerImpl = (U.p_2) composer;
                    int compoundKey = composerImpl.P;
                    U.g0_2 localMap = composerImpl.m();
                    Modifier modifier = g0.a_2.d(composer, baseModifier);
                    F0.k_2.a.getClass();
                    F0.i_2 factory = F0.j.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.h0();
                    }
                    U.d_2.U(composer, measurePolicy, F0.j.g);
                    U.d_2.U(composer, localMap, F0.j.f);
                    F0.h_2 setCompoundHash = F0.j.j;
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                        g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    U.d_2.U(composer, modifier, F0.j.d);
                    // Fixed title; first is the onBack set by the second constructor.
                    NavTopBarKt.NavTopBar("Attendance", null, (J9.a_2) this.first, true, false, 0.0f, 0L, null, composer, 3078, 242);
                    AttendanceListScreenState attendanceListScreenState = (AttendanceListScreenState) this.state;
                    AttendanceStaffType attendanceStaffType = attendanceListScreenState.attendanceStaffType;
                    // U(-1522529070) is paired with r(false) below, and both run on every path
                    // through the staff-type checks, including the paths that emit no tabs.
                    composerImpl.U(-1522529070);
                    // Tabs appear only when attendanceStaffType is ClassTeacher,
                    // classAttendanceList is non-empty and selectedAttendanceClass is non-null;
                    // any other combination leaves just the top bar.
                    if (attendanceStaffType == AttendanceStaffType.ClassTeacher) {
                        List classList = attendanceListScreenState.classAttendanceList;
                        if (!((Collection) classList).isEmpty()) {
                            AttendanceClassListItem attendanceClassListItem = attendanceListScreenState.selectedAttendanceClass;
                            if (attendanceClassListItem != null) {
                                // indexOf relies on the list's equals lookup; a selected class not
                                // in the list gives -1, which is replaced by 0 below so the first
                                // entry's index is passed instead.
                                int indexOf = classList.indexOf(attendanceClassListItem);
                                Modifier tabModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, 0.0f, 8, 7);
                                if (indexOf == -1) {
                                    indexOf = 0;
                                }
                                int selectedIndex = indexOf;
                                CustomTheme.INSTANCE.getClass();
                                // Tab content uses ScreenContent variant 13 with the same state
                                // and the dispatcher from second.
                                s4_2.a(selectedIndex, tabModifier, CustomTheme.getCustomColors(composer).getBackground(), 0L, 0, null, null, c0.b_2.c(2125415549, true, new ScreenContent(attendanceListScreenState, 13, (ScreenEventDispatchLambda) this.second), composer), composer, 12607536, 104);
                            }
                        }
                    }
                    // r(false) pairs with the U call above and r(true) with Y(), closing them in
                    // reverse order of opening.
                    composerImpl.r(false);
                    composerImpl.r(true);
                }
                return v9.A_2.a;
            }
            case 3: {
                // Splits the width left after content padding into grid column sizes and offsets.
                b1.b_2 density = (b1.b_2) obj;
                // constraints is the packed long held by b1.a_2; b1.a_2.i of it gives the width
                // checked and used below.
                long constraints = ((b1.a_2) obj2).a;
                // An unbounded width, reported as Integer.MAX_VALUE, cannot be split into columns,
                // so it throws with this message.
                if (b1.a_2.i(constraints) == Integer.MAX_VALUE) {
                    throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                }
                // Layout direction is fixed to Ltr here, so start and end padding are always
                // resolved left-to-right regardless of the caller.
                b1.k_2 layoutDirection = b1.k_2.Ltr;
                B.p0_2 contentPadding = (B.p0_2) this.state;
                float startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection);
                // horizontalPadding sums the end value from a_2.e and the start value from a_2.f,
                // both taken from the same contentPadding in state.
                float horizontalPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection) + startPadding;
                // availableWidth subtracts density.L of that sum from the width; e.g. a width of
                // 1080 with L returning 96 leaves 984 for columns and spacing.
                int availableWidth = b1.a_2.i(constraints) - density.L(horizontalPadding);
                B.f_2 arrangement = (B.f_2) this.second;
                // spacing is density.L of the gap reported by the arrangement in second.
                int spacing = density.L(arrangement.a());
                // first (a D.c_2) computes the sizes from density, availableWidth and spacing;
                // w9.o_2.x0 turns its result into the int[] used below.
                int[] sizes = w9.o_2.x0(((D.c_2) this.first).a(density, availableWidth, spacing));
                // positions has one slot per size and is filled in place by arrangement.c, so its
                // length always equals sizes.length.
                int[] positions = new int[sizes.length];
                arrangement.c(density, availableWidth, sizes, layoutDirection, positions);
                // Both arrays go back together, index i of positions belonging to index i of
                // sizes.
                return new D.u_2(sizes, positions);
            }
            case 4: {
                Composer composer = (Composer) obj;
                // Same skip test as case 0.
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
                    U.p_2 composerImpl = (U.p_2) composer;
                    int compoundKey = composerImpl.P;
                    U.g0_2 localMap = composerImpl.m();
                    Modifier modifier = g0.a_2.d(composer, g0.o_2.a);
                    F0.k_2.a.getClass();
                    F0.i_2 factory = F0.j.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.h0();
                    }
                    U.d_2.U(composer, measurePolicy, F0.j.g);
                    U.d_2.U(composer, localMap, F0.j.f);
                    F0.h_2 setCompoundHash = F0.j.j;
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                        g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    U.d_2.U(composer, modifier, F0.j.d);
                    EditStudentListRollNoState editStudentListRollNoState = (EditStudentListRollNoState) this.state;
                    // Fixed title with subtitle from the state; first is cast to RollNoBackAction
                    // here rather than J9.a_2.
                    NavTopBarKt.NavTopBar("Edit Students & Roll No", editStudentListRollNoState.subtitle, (RollNoBackAction) this.first, true, false, 0.5f, 0L, null, composer, 199686, 208);
                    // The content slot wraps EditRollNoContentLambda, given the state and the
                    // dispatcher from second.
                    S.w2_2.a(ListComposables.lambda1, null, null, null, null, c0.b_2.c(117929055, true, new EditRollNoContentLambda(editStudentListRollNoState, (ScreenEventDispatchLambda) this.second), composer), null, 0.0f, 0.0f, composer, 196614, 478);
                    // A hairline divider follows the content inside the same node, before r(true)
                    // closes it.
                    CustomDividerSizeKt.CustomDivider(CustomDividerSize.HAIRLINE, null, 0.0f, 0.0f, 0.0f, null, composer, 6, 62);
                    composerImpl.r(true);
                }
                return v9.A_2.a;
            }
            case 5: {
                Composer composer = (Composer) obj;
                // This branch masks with 3 instead of 11, so changed = 6 gives 2 and can skip,
                // while changed = 3 gives 3 and renders.
                if ((((Number) obj2).intValue() & 3) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    // Forwards state, first and second to G0.o0_2.a unchanged, with 0 as the last
                    // argument.
                    G0.o0_2.a((G0.w_2) this.state, (G0.e0_2) this.first, (c0.a_2) this.second, composer, 0);
                }
                return v9.A_2.a;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    LeaveListScreenState leaveListScreenState = (LeaveListScreenState) this.state;
                    // leaveVariant is compared with StaffsDestination.instance through K9.l_2.a; a
                    // match gives a single top bar titled Leaves with a fixed subtitle and no
                    // tabs.
                    if (K9.l_2.a(leaveListScreenState.leaveVariant, StaffsDestination.instance)) {
                        U.p_2 composerImpl = (U.p_2) composer;
                        // Each variant wraps its output in U with its own key and ends with
                        // r(false), so the calls stay paired on every path, including the empty
                        // fallback at the end.
                        composerImpl.U(-1154978145);
                        NavTopBarKt.NavTopBar("Leaves", "All my approved & pending Leaves", (J9.a_2) this.first, false, false, 0.0f, 0L, null, composerImpl, 54, 248);
                        composerImpl.r(false);
                    } else {
                        // tabRef from second is shared by the content of both tab variants.
                        K9.E_2 tabRef = (K9.E_2) this.second;
                        // Class-teacher variant: blank titles, then tabs at the ordinal of its
                        // selectedTab, using lambdaA and LeaveTabsContent variant 0.
                        if (leaveListScreenState.leaveVariant instanceof ClassTeacherTabsState) {
                            U.p_2 composerImpl = (U.p_2) composer;
                            composerImpl.U(-1154977863);
                            g0.g_2 horizontalAlignment = g0.b_2.B;
                            B.A_2 measurePolicy = B.y_2.a(B.k_2.c, horizontalAlignment, composerImpl, 0);
                            int compoundKey = composerImpl.P;
                            U.g0_2 localMap = composerImpl.m();
                            Modifier modifier = g0.a_2.d(composerImpl, g0.o_2.a);
                            F0.k_2.a.getClass();
                            F0.i_2 factory = F0.j.b;
                            composerImpl.Y();
                            if (composerImpl.O) {
                                composerImpl.l(factory);
                            } else {
                                composerImpl.h0();
                            }
                            U.d_2.U(composerImpl, measurePolicy, F0.j.g);
                            U.d_2.U(composerImpl, localMap, F0.j.f);
                            F0.h_2 setCompoundHash = F0.j.j;
                            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                                g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                            }
                            U.d_2.U(composerImpl, modifier, F0.j.d);
                            NavTopBarKt.NavTopBar("", "", (J9.a_2) this.first, false, false, 0.0f, 0L, null, composerImpl, 54, 248);
                            // The cast is valid only because the instanceof check above passed.
                            int selectedTab = ((ClassTeacherTabsState) leaveListScreenState.leaveVariant).selectedTab.ordinal();
                            CustomTheme.INSTANCE.getClass();
                            s4_2.c(selectedTab, null, CustomTheme.getCustomColors(composerImpl).getBackground(), 0L, ComposableLambdaHolder.lambdaA, null, c0.b_2.c(1335804730, true, new LeaveTabsContent(leaveListScreenState, tabRef, 0), composerImpl), composerImpl, 1597440, 42);
                            // r(true) ends the node and r(false) then closes the U group, the
                            // reverse of the order they were opened.
                            composerImpl.r(true);
                            composerImpl.r(false);
                        } else if (leaveListScreenState.leaveVariant instanceof AdminTabsState) {
                            U.p_2 composerImpl = (U.p_2) composer;
                            composerImpl.U(-1154976822);
                            g0.g_2 horizontalAlignment = g0.b_2.B;
                            B.A_2 measurePolicy = B.y_2.a(B.k_2.c, horizontalAlignment, composerImpl, 0);
                            int compoundKey = composerImpl.P;
                            U.g0_2 localMap = composerImpl.m();
                            Modifier modifier = g0.a_2.d(composerImpl, g0.o_2.a);
                            F0.k_2.a.getClass();
                            F0.i_2 factory = F0.j.b;
                            composerImpl.Y();
                            if (composerImpl.O) {
                                composerImpl.l(factory);
                            } else {
                                composerImpl.h0();
                            }
                            U.d_2.U(composerImpl, measurePolicy, F0.j.g);
                            U.d_2.U(composerImpl, localMap, F0.j.f);
                            F0.h_2 setCompoundHash = F0.j.j;
                            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                                g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                            }
                            U.d_2.U(composerImpl, modifier, F0.j.d);
                            NavTopBarKt.NavTopBar("", "", (J9.a_2) this.first, false, false, 0.0f, 0L, null, composerImpl, 54, 248);
                            int selectedTab = ((AdminTabsState) leaveListScreenState.leaveVariant).selectedTab.ordinal();
                            CustomTheme.INSTANCE.getClass();
                            s4_2.c(selectedTab, null, CustomTheme.getCustomColors(composerImpl).getBackground(), 0L, ComposableLambdaHolder.lambdaB, null, c0.b_2.c(-815678405, true, new LeaveTabsContent(leaveListScreenState, tabRef, 1), composerImpl), composerImpl, 1597440, 42);
                            composerImpl.r(true);
                            composerImpl.r(false);
                        } else {
                            ((U.p_2) composer).U(-1154975826);
                            ((U.p_2) composer).r(false);
                        }
                    }
                }
                return v9.A_2.a;
            }
            case 7: {
                Composer composer = (Composer) obj;
                // The skip test is split here: when the masked bits equal 2 and B() holds, O()
                // runs and the method returns at once; otherwise rendering continues.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    U.p_2 skippingComposer = (U.p_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return v9.A_2.a;
                    }
                }
                B.e_2 verticalArrangement = B.k_2.g;
                U.p_2 composerImpl = (U.p_2) composer;
                // This branch uses V calls with fixed keys and passes 6 to B.y_2.a, unlike the
                // U-based cases above.
                composerImpl.V(-483455358);
                B.A_2 measurePolicy = B.y_2.a(verticalArrangement, g0.b_2.B, composerImpl, 6);
                composerImpl.V(-1323940314);
                int compoundKey = composerImpl.P;
                U.g0_2 localMap = composerImpl.m();
                F0.k_2.a.getClass();
                F0.i_2 factory = F0.j.b;
                // columnContent comes from D0.a0_2.j of the plain modifier and is handed to
                // L4.m0_2.s once the node exists.
                c0.a_2 columnContent = D0.a0_2.j(g0.o_2.a);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                // The setters are held in locals because the inner node below reuses
                // setMeasurePolicy, setLocalMap, setCompoundHash and the same factory.
                F0.h_2 setMeasurePolicy = F0.j.g;
                U.d_2.U(composerImpl, measurePolicy, setMeasurePolicy);
                F0.h_2 setLocalMap = F0.j.f;
                U.d_2.U(composerImpl, localMap, setLocalMap);
                F0.h_2 setCompoundHash = F0.j.j;
                if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                    g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                }
                L4.m0_2.s(0, columnContent, new U.w0_2(composerImpl), composerImpl, 2058660585);
                Integer columnChanged = 6;
                ((c0.a_2) this.state).d(B.C_2.a, composerImpl, columnChanged);
                g0.g_2 endAlignment = g0.b_2.D;
                // boxModifier combines a HorizontalAlignElement built from g0.b_2.D with S.c1_2.a
                // for the inner node.
                Modifier boxModifier = androidx.compose.foundation.layout.a_2.j(new HorizontalAlignElement(endAlignment), S.c1_2.a);
                composerImpl.V(733328855);
                // The inner node uses B.r_2.f with g0.b_2.h and false, a different policy from the
                // outer one.
                B.u_2 boxMeasurePolicy = B.r_2.f(g0.b_2.h, false, composerImpl, 0);
                composerImpl.V(-1323940314);
                int boxCompoundKey = composerImpl.P;
                U.g0_2 boxLocalMap = composerImpl.m();
                c0.a_2 boxContent = D0.a0_2.j(boxModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                U.d_2.U(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                U.d_2.U(composerImpl, boxLocalMap, setLocalMap);
                if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(boxCompoundKey))) {
                    g2.a_2.o(boxCompoundKey, composerImpl, boxCompoundKey, setCompoundHash);
                }
                L4.m0_2.s(0, boxContent, new U.w0_2(composerImpl), composerImpl, 2058660585);
                int labelToken = T.g_2.a;
                // contentColor from S.G0_2.e and a LabelLarge text style from the current F5_2.a
                // value are passed to S.A2_2.q around the label built from first and second.
                long contentColor = S.G0_2.e(26, composerImpl);
                O0.K_2 textStyle = F5_2.a((E5) composerImpl.k(F5_2.a), T.H_2.LabelLarge);
                c0.a_2 content = (c0.a_2) this.second;
                Function2 label = (Function2) this.first;
                S.A2_2.q(contentColor, textStyle, c0.b_2.b(composerImpl, 1174914401, new S.Z0_2(label, content, 1)), composerImpl, 384);
                // Two identical t calls close the inner node and then the outer one, the reverse
                // of the order they were opened.
                L4.m0_2.t(composerImpl, false, true, false, false);
                L4.m0_2.t(composerImpl, false, true, false, false);
                return v9.A_2.a;
            }
            case 8: {
                Composer composer = (Composer) obj;
                // Same split skip test as case 7.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    U.p_2 skippingComposer = (U.p_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return v9.A_2.a;
                    }
                }
                float verticalPadding = S.E2_2.c;
                // modifier starts from the Modifier in state, passes S.E2_2.c as the vertical
                // padding argument, then applies a_2.o with 2 and finally r9.m_2.l with first.
                Modifier modifier = r9.m_2.l(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m((Modifier) this.state, 0.0f, verticalPadding, 1), 2), (w.B0_2) this.first);
                U.p_2 composerImpl = (U.p_2) composer;
                composerImpl.V(-483455358);
                B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composerImpl, 0);
                composerImpl.V(-1323940314);
                int compoundKey = composerImpl.P;
                U.g0_2 localMap = composerImpl.m();
                F0.k_2.a.getClass();
                F0.i_2 factory = F0.j.b;
                c0.a_2 columnContent = D0.a0_2.j(modifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                U.d_2.U(composerImpl, measurePolicy, F0.j.g);
                U.d_2.U(composerImpl, localMap, F0.j.f);
                F0.h_2 setCompoundHash = F0.j.j;
                if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                    g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                }
                L4.m0_2.s(0, columnContent, new U.w0_2(composerImpl), composerImpl, 2058660585);
                // The content from second runs inside this node with B.C_2.a and 6; a single t
                // call then closes the one node.
                Integer columnChanged = 6;
                ((c0.a_2) this.second).d(B.C_2.a, composerImpl, columnChanged);
                L4.m0_2.t(composerImpl, false, true, false, false);
                return v9.A_2.a;
            }
            case 9: {
                Composer composer = (Composer) obj;
                // Same split skip test as case 7.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    U.p_2 skippingComposer = (U.p_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return v9.A_2.a;
                    }
                }
                // The second padding argument is S.E2_2.b only when state is non-null and the
                // fourth only when first is non-null, otherwise 0; e.g. state set and first null
                // gives spacing only on the state side.
                Modifier modifier = androidx.compose.foundation.layout.a_2.n(B.y0_2.a.a(g0.o_2.a, 1.0f, true), (Function2) this.state != null ? S.E2_2.b : 0, 0.0f, (Function2) this.first != null ? S.E2_2.b : 0, 0.0f, 10);
                U.p_2 composerImpl = (U.p_2) composer;
                composerImpl.V(733328855);
                B.u_2 boxMeasurePolicy = B.r_2.f(g0.b_2.h, false, composerImpl, 0);
                composerImpl.V(-1323940314);
                int compoundKey = composerImpl.P;
                U.g0_2 localMap = composerImpl.m();
                F0.k_2.a.getClass();
                F0.i_2 factory = F0.j.b;
                c0.a_2 boxContent = D0.a0_2.j(modifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                U.d_2.U(composerImpl, boxMeasurePolicy, F0.j.g);
                U.d_2.U(composerImpl, localMap, F0.j.f);
                F0.h_2 setCompoundHash = F0.j.j;
                if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                    g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                }
                L4.m0_2.s(0, boxContent, new U.w0_2(composerImpl), composerImpl, 2058660585);
                Integer noChanges = 0;
                ((c0.a_2) this.second).invoke(composerImpl, noChanges);
                composerImpl.r(false);
                composerImpl.r(true);
                composerImpl.r(false);
                composerImpl.r(false);
                return v9.A_2.a;
            }
            case 10: {
                Composer composer = (Composer) obj;
                // Same split skip test as case 7.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    U.p_2 skippingComposer = (U.p_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return v9.A_2.a;
                    }
                }
                // The base modifier is tagged with the string Container through
                // androidx.compose.ui.layout.a_2.c.
                Modifier containerModifier = androidx.compose.ui.layout.a_2.c(g0.o_2.a, "Container");
                // containerColor is read from the current value of the holder in state each time
                // this body runs, so colour changes in that holder show on the next run.
                long containerColor = ((m0.f_2) ((U.W_2) this.state).getValue()).a;
                float containerSize = S.n3_2.a;
                B.p0_2 contentPadding = (B.p0_2) this.first;
                // E.y_2 receives both containerColor and the contentPadding from first to build
                // the draw modifier.
                Modifier drawModifier = androidx.compose.ui.draw.a_2.c(containerModifier, new E.y_2(containerColor, contentPadding));
                U.p_2 composerImpl = (U.p_2) composer;
                composerImpl.V(733328855);
                // This box policy passes true and 48 to B.r_2.f, unlike case 9's false and 0.
                B.u_2 boxMeasurePolicy = B.r_2.f(g0.b_2.h, true, composerImpl, 48);
                composerImpl.V(-1323940314);
                int compoundKey = composerImpl.P;
                U.g0_2 localMap = composerImpl.m();
                F0.k_2.a.getClass();
                F0.i_2 factory = F0.j.b;
                c0.a_2 boxContent = D0.a0_2.j(drawModifier);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.h0();
                }
                U.d_2.U(composerImpl, boxMeasurePolicy, F0.j.g);
                U.d_2.U(composerImpl, localMap, F0.j.f);
                F0.h_2 setCompoundHash = F0.j.j;
                if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                    g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                }
                L4.m0_2.s(0, boxContent, new U.w0_2(composerImpl), composerImpl, 2058660585);
                Integer noChanges = 0;
                ((Function2) this.second).invoke(composerImpl, noChanges);
                composerImpl.r(false);
                composerImpl.r(true);
                composerImpl.r(false);
                composerImpl.r(false);
                return v9.A_2.a;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else if (((StudentListState) this.state).hasWritePermission) {
                    // Its first argument is OpenCsvPickerLambda built from the Context in first
                    // and the e.h_2 in second, variant 0.
                    S.A2_2.j(new OpenCsvPickerLambda((Context) this.first, (e.h_2) this.second, 0), null, false, null, null, DetailSlots.firstSlot, composer, 196608, 30);
                }
                return v9.A_2.a;
            }
            case 12: {
                // Not a composable: obj is an m0.c_2 whose packed long is kept, while obj2 is read
                // as a float and discarded.
                long position = ((m0.c_2) obj).a;
                ((Number) obj2).floatValue();
                // Both flag holders, state and first, are set to true, and second receives a new
                // m0.c_2 wrapping the same position, all within one call.
                Boolean isTrue = Boolean.TRUE;
                ((U.W_2) this.state).setValue(isTrue);
                ((U.W_2) this.first).setValue(isTrue);
                ((U.W_2) this.second).setValue(new m0.c_2(position));
                return v9.A_2.a;
            }
            case 13: {
                Composer composer = (Composer) obj;
                // Same skip test as case 0.
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
                    U.p_2 composerImpl = (U.p_2) composer;
                    int compoundKey = composerImpl.P;
                    U.g0_2 localMap = composerImpl.m();
                    Modifier modifier = g0.a_2.d(composer, g0.o_2.a);
                    F0.k_2.a.getClass();
                    F0.i_2 factory = F0.j.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.h0();
                    }
                    U.d_2.U(composer, measurePolicy, F0.j.g);
                    U.d_2.U(composer, localMap, F0.j.f);
                    F0.h_2 setCompoundHash = F0.j.j;
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                        g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    U.d_2.U(composer, modifier, F0.j.d);
                    // Title comes from appTitle in the state; first is cast to
                    // CopyTeacherSelection as the back action.
                    NavTopBarKt.NavTopBar(((TeacherSelectionState) this.state).appTitle, null, (CopyTeacherSelection) this.first, true, false, 0.0f, 0L, null, composer, 3072, 242);
                    // selectedTabState is read for the tab index and also passed to I8.f_2 variant
                    // 3 for the tab content, so both use the same holder.
                    U.W_2 selectedTabState = (U.W_2) this.second;
                    s4_2.c(((TeacherSelectionTabs) selectedTabState.getValue()).ordinal(), null, 0L, 0L, ComposableSingletonsHolder.lambdaSingleton, null, c0.b_2.c(-458766253, true, new I8.f_2(selectedTabState, 3), composer), composer, 1597440, 46);
                    composerImpl.r(true);
                }
                return v9.A_2.a;
            }
            case 14: {
                Composer composer = (Composer) obj;
                // Same skip test as case 0.
                if ((((Number) obj2).intValue() & 11) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composer, 0);
                    U.p_2 composerImpl = (U.p_2) composer;
                    int compoundKey = composerImpl.P;
                    U.g0_2 localMap = composerImpl.m();
                    Modifier modifier = g0.a_2.d(composer, g0.o_2.a);
                    F0.k_2.a.getClass();
                    F0.i_2 factory = F0.j.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.h0();
                    }
                    U.d_2.U(composer, measurePolicy, F0.j.g);
                    U.d_2.U(composer, localMap, F0.j.f);
                    F0.h_2 setCompoundHash = F0.j.j;
                    if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compoundKey))) {
                        g2.a_2.o(compoundKey, composerImpl, compoundKey, setCompoundHash);
                    }
                    U.d_2.U(composer, modifier, F0.j.d);
                    TimetableDetailState timetableDetailState = (TimetableDetailState) this.state;
                    // Back action is the fixed NavigatorLambda.navigateHome rather than first; the
                    // action slot uses l5_2 variant 5 with the state and the callback in second.
                    NavTopBarKt.NavTopBar("Timetable", null, NavigatorLambda.navigateHome, false, false, 0.0f, 0L, c0.b_2.c(-1583918833, true, new l5_2(timetableDetailState, 5, (J9.k_2) this.second), composer), composer, 12583302, 122);
                    // Inserts a spacer built from c_2.e with 8 between the top bar and the
                    // dropdown.
                    B.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(8, g0.o_2.a));
                    Modifier dropdownModifier = androidx.compose.foundation.layout.a_2.m(g0.o_2.a, 16, 0.0f, 2);
                    List sections = timetableDetailState.sections;
                    // Caches the selection callback: f reports whether the handler changed, K()
                    // returns the stored value, and a new TimetableSectionSelect is built and
                    // stored with e0 only when the handler changed or K() returned the U.l_2.a
                    // marker; otherwise the stored object is reused.
                    composerImpl.U(-376624387);
                    SectionSelectionHandler sectionSelectionHandler = (SectionSelectionHandler) this.first;
                    boolean handlerChanged = composerImpl.f(sectionSelectionHandler);
                    Object onSectionSelected = composerImpl.K();
                    if (handlerChanged || onSectionSelected == U.l_2.a) {
                        onSectionSelected = new TimetableSectionSelect(sectionSelectionHandler);
                        composerImpl.e0(onSectionSelected);
                    }
                    J9.k_2 onSelect = (J9.k_2) onSectionSelected;
                    composerImpl.r(false);
                    // The dropdown labelled Section gets sections, the selectedSection and
                    // onSelect as its callback.
                    SingleSelectionDropdownKt.SingleSelectionDropdown(dropdownModifier, sections, timetableDetailState.selectedSection, "Section", null, null, null, onSelect, composer, 3142, 112);
                    composerImpl.r(true);
                }
                return v9.A_2.a;
            }
            case 15: {
                Composer composer = (Composer) obj;
                // Same split skip test as case 7.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    U.p_2 skippingComposer = (U.p_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return v9.A_2.a;
                    }
                }
                // Arrays.copyOf with length 0 returns a new empty array of second's runtime type,
                // so a1.a_2.c receives no elements from second.
                a1.a_2.c((String) this.state, (String) this.first, composer, Arrays.copyOf((Object[]) this.second, 0));
                return v9.A_2.a;
            }
            case 16: {
                Composer composer = (Composer) obj;
                // Masks with 3, like case 5.
                if ((((Number) obj2).intValue() & 3) == 2 && ((U.p_2) composer).B()) {
                    ((U.p_2) composer).O();
                } else {
                    B.F0_2 contentPadding = (B.F0_2) this.second;
                    x.b_2 scope = (x.b_2) this.state;
                    // contentPadding from second and scope from state go to PaddedContentLambda
                    // variant 11, wrapped by c0.b_2.c; x.n_2.a then gets scope, the modifier in
                    // first and that content.
                    c0.a_2 content = c0.b_2.c(1156688164, true, new PaddedContentLambda(contentPadding, 11, scope), composer);
                    x.n_2.a(scope, (Modifier) this.first, content, composer, 384);
                }
                return v9.A_2.a;
            }
            default: {
                // Runs for any branch without its own case, i.e. 17 and above or negative; obj is
                // the new float value and obj2 is read and discarded.
                float newValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                K9.w_2 previousValue = (K9.w_2) this.state;
                // previousValue.h holds the value already applied, so delta is only the change
                // since the last call.
                float delta = newValue - previousValue.h;
                y.E0_2 scrollState = (y.E0_2) this.first;
                // pending is g applied to c of delta on the object stored as scrollState.
                long pending = scrollState.g(scrollState.c(delta));
                y.E0_2 target = ((y.B0_2) this.second).a;
                // The target from second gets pending through y.E0_2.a with its own h and 1; the
                // result passes through f and then c to give consumed.
                float consumed = scrollState.c(scrollState.f(y.E0_2.a(target, target.h, pending, 1)));
                // Only consumed is added to h; e.g. h 10 and a new value of 25 give delta 15, and
                // if consumed comes back as 12, h becomes 22, so the next call with 25 sends the
                // remaining 3.
                previousValue.h += consumed;
                return v9.A_2.a;
            }
        }
    }
}
