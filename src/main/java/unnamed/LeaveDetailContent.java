/*
 * Renders the body of a leave detail screen when called with a scope, a composer and change flags.
 * With a non-null captured leaveDetail, it builds a padded column holding the title, a row with an
 * icon and date points, and a row of two chips, the second colored by the leave status. After that
 * come a divider, optional student and teacher items each followed by a phone dial row, and
 * optional father and mother entries. Student and teacher come from state.leaveDetail, while
 * title, dates, status and parents come from the captured leaveDetail. Click callbacks and the
 * Context are only handed on to child lambdas.
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.core.domain.model.Student;
import bb.centralclass.edu.core.domain.model.Teacher;
import bb.centralclass.edu.core.presentation.buttons.DialButtonKt;
import bb.centralclass.edu.core.presentation.components.image.DrawableIconKt;
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListitemKt;
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSizeKt;
import bb.centralclass.edu.core.presentation.components.misc.PointKt;
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailState;

import kotlin.jvm.functions.Function3;

/**
 * super(3) sets arity three for Function3; all five fields are set once in the constructor and
 * only read in invoke.
 */
public final class LeaveDetailContent extends K9.n_2 implements Function3 {
    public final Context context;
    public final LeaveDetailState.LeaveDetail leaveDetail;
    public final J9.k_2 onStudentClick;
    public final J9.k_2 onTeacherClick;
    /**
     * Supplies the student and teacher and is passed to every click action and trailing lambda
     * built in invoke.
     */
    public final LeaveDetailState state;

    public LeaveDetailContent(LeaveDetailState.LeaveDetail leaveDetail, LeaveDetailState state, J9.k_2 onStudentClick, J9.k_2 onTeacherClick, Context context) {
        super(3);
        this.leaveDetail = leaveDetail;
        this.state = state;
        this.onStudentClick = onStudentClick;
        this.onTeacherClick = onTeacherClick;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.p0_2 scope = (B.p0_2) obj;
        Composer composer = (Composer) obj2;
        // Example: intValue 16 gives 16 & 0x51 = 16, so the skip path is taken if B() allows. 17
        // or 80 add bit 0 or bit 6 and force the full body.
        int intValue = ((Number) obj3).intValue();
        K9.l_2.f(scope, "it");
        U.p_2 composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 0x51) == 16 && (composerImpl = (U.p_2) composer).B()) {
            composerImpl.O();
        } else {
            LeaveDetailState.LeaveDetail leaveDetail = this.leaveDetail;
            // With a null leaveDetail nothing is emitted, and invoke still returns v9.A_2.a.
            if (leaveDetail != null) {
                g0.o_2 baseModifier = g0.o_2.a;
                B.d_2 verticalArrangement = B.k_2.c;
                g0.g_2 horizontalAlignment = g0.b_2.B;
                B.A_2 measurePolicy = B.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                U.p_2 composerImpl2 = (U.p_2) composer;
                int compositeKeyHash = composerImpl2.P;
                U.g0_2 localMap = composerImpl2.m();
                Modifier materialized = g0.a_2.d(composer, baseModifier);
                F0.k_2.a.getClass();
                F0.i_2 factory = F0.j.b;
                // Y() calls here and below pair with r(true) calls in order: the icon row's is the
                // first r(true) after the points, the chip row and padded column use the two
                // consecutive r(true), and each dial row is closed inside its own if block.
                composerImpl2.Y();
                if (composerImpl2.O) {
                    composerImpl2.l(factory);
                } else {
                    composerImpl2.h0();
                }
                F0.h_2 setMeasurePolicy = F0.j.g;
                U.d_2.U(composer, measurePolicy, setMeasurePolicy);
                F0.h_2 setSlotTable = F0.j.f;
                U.d_2.U(composer, localMap, setSlotTable);
                F0.h_2 setBlock = F0.j.j;
                if (composerImpl2.O || !K9.l_2.a(composerImpl2.K(), Integer.valueOf(compositeKeyHash))) {
                    g2.a_2.o(compositeKeyHash, composerImpl2, compositeKeyHash, setBlock);
                }
                F0.h_2 setModifier = F0.j.d;
                U.d_2.U(composer, materialized, setModifier);
                float dp16 = 16;
                // Only the inner column gets paddedModifier; the outer node keeps baseModifier.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(dp16, baseModifier);
                B.A_2 measurePolicy2 = B.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int compositeKeyHash2 = composerImpl2.P;
                U.g0_2 localMap2 = composerImpl2.m();
                Modifier materialized2 = g0.a_2.d(composer, paddedModifier);
                composerImpl2.Y();
                if (composerImpl2.O) {
                    composerImpl2.l(factory);
                } else {
                    composerImpl2.h0();
                }
                U.d_2.U(composer, measurePolicy2, setMeasurePolicy);
                U.d_2.U(composer, localMap2, setSlotTable);
                if (composerImpl2.O || !K9.l_2.a(composerImpl2.K(), Integer.valueOf(compositeKeyHash2))) {
                    g2.a_2.o(compositeKeyHash2, composerImpl2, compositeKeyHash2, setBlock);
                }
                U.d_2.U(composer, materialized2, setModifier);
                U.R0_2 typographyLocal = F5_2.a;
                O0.K_2 titleStyle = ((E5) ((U.p_2) composer).k(typographyLocal)).h;
                // Passes 0 as flags, so the text call checks the title itself.
                S4_2.b(leaveDetail.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                g0.h_2 centerVertically = g0.b_2.z;
                B.w0_2 rowPolicy = B.u0_2.b(B.k_2.a, centerVertically, composer, 48);
                int compositeKeyHash3 = composerImpl2.P;
                U.g0_2 localMap3 = composerImpl2.m();
                Modifier materialized3 = g0.a_2.d(composer, fillMaxWidth);
                composerImpl2.Y();
                if (composerImpl2.O) {
                    composerImpl2.l(factory);
                } else {
                    composerImpl2.h0();
                }
                U.d_2.U(composer, rowPolicy, setMeasurePolicy);
                U.d_2.U(composer, localMap3, setSlotTable);
                if (composerImpl2.O || !K9.l_2.a(composerImpl2.K(), Integer.valueOf(compositeKeyHash3))) {
                    g2.a_2.o(compositeKeyHash3, composerImpl2, compositeKeyHash3, setBlock);
                }
                U.d_2.U(composer, materialized3, setModifier);
                // The icon gets size dp16 and a fixed resource id; 384 fills the third parameter's
                // slot, where dp16 goes.
                DrawableIconKt.DrawableIcon(null, null, dp16, 2131165317, composer, 384, 3);
                float dp8 = 8;
                B.c_2.b(composer, androidx.compose.foundation.layout.c_2.q(dp8, baseModifier));
                // The points keep the order startDate, endDate, duration; w9.p_2.v turns the array
                // into PointRow's first argument.
                String[] points = new String[3];
                points[0] = leaveDetail.startDate;
                points[1] = leaveDetail.endDate;
                points[2] = leaveDetail.duration;
                PointKt.PointRow(w9.p_2.v(points), null, 0L, 0.0F, 0L, null, composer, 0, 62);
                composerImpl2.r(true);
                B.w0_2 chipRowPolicy = B.u0_2.b(B.k_2.g(dp8), centerVertically, composer, 54);
                int compositeKeyHash4 = composerImpl2.P;
                U.g0_2 localMap4 = composerImpl2.m();
                Modifier materialized4 = g0.a_2.d(composer, fillMaxWidth);
                composerImpl2.Y();
                if (composerImpl2.O) {
                    composerImpl2.l(factory);
                } else {
                    composerImpl2.h0();
                }
                U.d_2.U(composer, chipRowPolicy, setMeasurePolicy);
                U.d_2.U(composer, localMap4, setSlotTable);
                if (composerImpl2.O || !K9.l_2.a(composerImpl2.K(), Integer.valueOf(compositeKeyHash4))) {
                    g2.a_2.o(compositeKeyHash4, composerImpl2, compositeKeyHash4, setBlock);
                }
                U.d_2.U(composer, materialized4, setModifier);
                // DetailChipLabel is built from leaveDetail, and the chip's click is the shared
                // ChipActions.detailChipClick.
                c0.a_2 detailChipLabel = c0.b_2.c(-974903389, true, new DetailChipLabel(leaveDetail), composer);
                I.d_2 chipShape = I.e_2.a;
                S.v0_2.b(ChipActions.detailChipClick, detailChipLabel, null, false, null, chipShape, null, null, null, null, composer, 54, 988);
                float chipDefault = S.Z3_2.a;
                long statusColor = leaveDetail.status.color;
                // Chip colors that take the status color as container color when it is specified
                composerImpl2.V(1882647883);
                long unspecified = n0.u_2.j_2;
                S.m0_2 defaultColors = S.v0_2.d((S.E0_2) composerImpl2.k(S.G0_2.a));
                // Example: a status color equal to n0.u_2.j_2 falls back to defaultColors.a; any
                // other value is used as it is.
                long containerColor = statusColor == unspecified ? defaultColors.a : statusColor;
                // Each remaining slot compares unspecified with itself, which is never unequal, so
                // labelColor and the six after it always take defaultColors b to h.
                long labelColor = unspecified != unspecified ? unspecified : defaultColors.b;
                long leadingIconColor = unspecified != unspecified ? unspecified : defaultColors.c;
                long trailingIconColor = unspecified != unspecified ? unspecified : defaultColors.d;
                long disabledContainerColor = unspecified != unspecified ? unspecified : defaultColors.e;
                long disabledLabelColor = unspecified != unspecified ? unspecified : defaultColors.f;
                long disabledLeadingIconColor = unspecified != unspecified ? unspecified : defaultColors.g;
                long disabledTrailingIconColor = unspecified == unspecified ? defaultColors.h : unspecified;
                S.m0_2 statusColors = new S.m0_2(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor);
                // r(false) closes the V(1882647883) opened before the color block.
                composerImpl2.r(false);
                // The status chip uses statusColors, the same chipShape as the detail chip, and a
                // StatusChipLabel built from leaveDetail.
                S.v0_2.b(ChipActions.statusChipClick, c0.b_2.c(339811916, true, new StatusChipLabel(leaveDetail), composer), null, false, null, chipShape, statusColors, null, null, null, composer, 54, 924);
                composerImpl2.r(true);
                composerImpl2.r(true);
                CustomDividerSizeKt.CustomDivider(null, null, 0.0F, 0.0F, 0.0F, null, composer, 0, 63);
                // This U(key) opens before the student test and its r(false) runs after it, so the
                // pair runs whether or not a student exists. The teacher, empty, father and mother
                // groups follow the same rule.
                composerImpl2.U(1831164244);
                LeaveDetailState leaveDetailState = this.state;
                LeaveDetailState.LeaveDetail stateDetail = leaveDetailState.leaveDetail;
                // Student and teacher are read from state.leaveDetail, not the captured
                // leaveDetail, and this path dereferences it directly, so it expects it to be
                // non-null.
                Student student = stateDetail.student;
                if (student != null) {
                    LeaveRequestElements.StudentListItem(student, new StudentClickAction(this.onStudentClick, leaveDetailState), composer, 8);
                    // The dial row is shifted by dp16 in a_2.n's first padding position, with 0.0F
                    // in the others, and spaces children by dp8.
                    Modifier startPadded = androidx.compose.foundation.layout.a_2.n(baseModifier, dp16, 0.0F, 0.0F, 0.0F, 14);
                    B.w0_2 dialRowPolicy = B.u0_2.b(B.k_2.g(dp8), centerVertically, composer, 54);
                    int compositeKeyHash5 = composerImpl2.P;
                    U.g0_2 localMap5 = composerImpl2.m();
                    Modifier materialized5 = g0.a_2.d(composer, startPadded);
                    composerImpl2.Y();
                    if (composerImpl2.O) {
                        composerImpl2.l(factory);
                    } else {
                        composerImpl2.h0();
                    }
                    U.d_2.U(composer, dialRowPolicy, setMeasurePolicy);
                    U.d_2.U(composer, localMap5, setSlotTable);
                    if (composerImpl2.O || !K9.l_2.a(composerImpl2.K(), Integer.valueOf(compositeKeyHash5))) {
                        g2.a_2.o(compositeKeyHash5, composerImpl2, compositeKeyHash5, setBlock);
                    }
                    U.d_2.U(composer, materialized5, setModifier);
                    composerImpl2.U(1831164854);
                    DialButtonKt.PhoneDialButton(stateDetail.student.phone, composer, 0);
                    composerImpl2.r(false);
                    composerImpl2.r(true);
                }
                composerImpl2.r(false);
                composerImpl2.U(1831165005);
                Teacher teacher = stateDetail.teacher;
                if (teacher != null) {
                    // Mirrors the student block with TeacherListItem, TeacherClickAction and
                    // teacher.phone, but passes flags 0 where the student item gets 8.
                    TeacherListitemKt.TeacherListItem(teacher, new TeacherClickAction(this.onTeacherClick, leaveDetailState), composer, 0);
                    Modifier startPadded = androidx.compose.foundation.layout.a_2.n(baseModifier, dp16, 0.0F, 0.0F, 0.0F, 14);
                    B.w0_2 dialRowPolicy = B.u0_2.b(B.k_2.g(dp8), centerVertically, composer, 54);
                    int compositeKeyHash5 = composerImpl2.P;
                    U.g0_2 localMap5 = composerImpl2.m();
                    Modifier materialized5 = g0.a_2.d(composer, startPadded);
                    composerImpl2.Y();
                    if (composerImpl2.O) {
                        composerImpl2.l(factory);
                    } else {
                        composerImpl2.h0();
                    }
                    U.d_2.U(composer, dialRowPolicy, setMeasurePolicy);
                    U.d_2.U(composer, localMap5, setSlotTable);
                    if (composerImpl2.O || !K9.l_2.a(composerImpl2.K(), Integer.valueOf(compositeKeyHash5))) {
                        g2.a_2.o(compositeKeyHash5, composerImpl2, compositeKeyHash5, setBlock);
                    }
                    U.d_2.U(composer, materialized5, setModifier);
                    composerImpl2.U(1831165531);
                    DialButtonKt.PhoneDialButton(teacher.phone, composer, 0);
                    composerImpl2.r(false);
                    composerImpl2.r(true);
                }
                composerImpl2.r(false);
                composerImpl2.U(1831165682);
                composerImpl2.r(false);
                composerImpl2.U(1831167059);
                // Father and mother each add an entry only when present. Headline lambdas take
                // leaveDetail, trailing lambdas take context and state, and the supporting part is
                // a shared ButtonShape value.
                LeaveDetailState.Father father = leaveDetail.father;
                Context context = this.context;
                if (father != null) {
                    S.w2_2.a(c0.b_2.c(800796000, true, new FatherHeadline(leaveDetail), composer), null, null, ButtonShape.fatherSupporting, null,
                            c0.b_2.c(-390003973, true, new FatherTrailing(context, leaveDetailState), composer), null, 0.0F, 0.0F, composer, 199686,
                            470);
                }
                composerImpl2.r(false);
                composerImpl2.U(47292782);
                if (leaveDetail.mother != null) {
                    S.w2_2.a(c0.b_2.c(1972004671, true, new MotherHeadline(leaveDetail), composer), null, null, ButtonShape.motherSupporting, null,
                            c0.b_2.c(781204698, true, new MotherTrailing(context, leaveDetailState), composer), null, 0.0F, 0.0F, composer, 199686,
                            470);
                }
                composerImpl2.r(false);
                // Closes the outer node. The divider and the people and parent entries sit in it,
                // outside the padded column.
                composerImpl2.r(true);
            }
        }
        // Returns v9.A_2.a on every path, whether it skipped or rendered.
        return v9.A_2.a;
    }
}
