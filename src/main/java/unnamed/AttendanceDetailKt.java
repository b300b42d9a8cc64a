/*
 * Draws an attendance detail screen from a view model's state. AttendanceDetailScreen reads
 * viewModel.state and starts AttendanceDetailLoader with the term, class and section. It keeps
 * navigate-up and edit callbacks between calls and passes them, with the current state, to
 * AttendanceDetailContent. That function fills ApiScaffold slots with a top bar, an edit button
 * and a body made from the state, while StatsSection places four StatItem cells in two rows of
 * two. AttendanceDetailContent, StatItem and StatsSection test per-parameter bits of changedFlags
 * to decide whether to skip, and all four end by storing a lambda holding their arguments in the
 * scope returned by u().
 */
package unnamed;

import S.E5;
import S.F5_2;
import S.S4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState;
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel;
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldKt;
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme;
import bb.centralclass.edu.core.utils.ExtensionsKt;

/**
 * Holds only static functions and no instance state, so it is used without ever being
 * instantiated.
 */
public abstract class AttendanceDetailKt {

    /**
     * changedFlags packs three bits per parameter: term 0xe, classId 0x70, sectionId 0x380,
     * canEdit 0x1c00 and navigator 0x70000, while bits 0xe000 are never tested here. composer must
     * be a U.p_2, because it is cast at once.
     */
    public static final void AttendanceDetailScreen(String term, String classId, String sectionId, boolean canEdit, AttendanceDetailViewModel viewModel, c8.b_2 navigator, Composer composer, int changedFlags) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-682230073);
        // stateHolder comes from viewModel.state, and its value is read only once, after the
        // loader is set up; that single snapshot is what AttendanceDetailContent receives on this
        // call.
        U.Q0_2 stateHolder = U.d_2.x(viewModel.state, composerImpl, 8);
        // The key v9.A_2.a is one fixed object, so it is the same on every call even when term,
        // classId or sectionId change. The loader gets those three values, the view model and a
        // null last argument.
        U.d_2.f(composerImpl, v9.A_2.a, new AttendanceDetailLoader(classId, viewModel, term, sectionId, null));
        AttendanceDetailState attendanceDetailState = (AttendanceDetailState) stateHolder.getValue();
        composerImpl.U(1231352582);
        int navigatorFlags = 0x70000 & changedFlags ^ 0x30000;
        // navigatorFlags isolates navigator's bits and flips 0x30000. Example: with changedFlags 0
        // it is 0x30000 = 196608, above 131072, so composerImpl.f(navigator) decides. Slot bits
        // 0x10000 give 0x20000, which is not above 131072, and 0x10000 is not 0x20000, so the
        // result is 0 without asking the composer. Slot bits 0x20000 make the second test true
        // directly.
        int navigatorChanged = navigatorFlags > 131072 && composerImpl.f(navigator) || (changedFlags & 0x30000) == 131072 ? 1 : 0;
        // Whatever K() returns is reused as the callback unless it is the sentinel U.l_2.a,
        // compared by identity; a newly built callback is handed to e0 so the next call finds it.
        Object navigateUp = composerImpl.K();
        U.Q emptySlot = U.l_2.a;
        // Remembered callbacks are rebuilt only when their inputs changed
        if (navigatorChanged != 0 || navigateUp == emptySlot) {
            // Only navigator is captured, so navigator's bits alone decide whether this callback
            // is rebuilt.
            navigateUp = new AttendanceDetailNavigateUp(navigator, 7);
            composerImpl.e0(navigateUp);
        }
        J9.a_2 onNavigateUp = (J9.a_2) navigateUp;
        composerImpl.r(false);
        composerImpl.U(1231352232);
        // ORs one change test per captured input of the edit callback. canEdit is tested through
        // g, which takes the boolean, and is written as the negation of the same pattern. Since |
        // on ints evaluates every operand, a 1 from an earlier input does not stop the later f or
        // g checks from running.
        int editInputsChanged = (navigatorFlags > 131072 && composerImpl.f(navigator) || (changedFlags & 0x30000) == 131072 ? 1 : 0)
                | ((changedFlags & 0xe ^ 6) > 4 && composerImpl.f(term) || (changedFlags & 6) == 4 ? 1 : 0)
                | ((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.f(classId) || (changedFlags & 0x30) == 32 ? 1 : 0)
                | ((changedFlags & 0x380 ^ 0x180) > 256 && composerImpl.f(sectionId) || (changedFlags & 0x180) == 256 ? 1 : 0)
                | (((changedFlags & 0x1c00 ^ 0xc00) <= 2048 || !composerImpl.g(canEdit)) && (changedFlags & 0xc00) != 2048 ? 0 : 1);
        Object editAttendance = composerImpl.K();
        if (editInputsChanged != 0 || editAttendance == emptySlot) {
            // Captures navigator, term, classId, sectionId and canEdit, matching the five tests
            // above. A captured value added here without its own test would keep the copy from the
            // first build.
            AttendanceDetailSuccessLoader editAction = new AttendanceDetailSuccessLoader(navigator, term, classId, sectionId, canEdit);
            composerImpl.e0(editAction);
            editAttendance = editAction;
        }
        J9.a_2 onEditAttendance = (J9.a_2) editAttendance;
        composerImpl.r(false);
        // The event handler wrapping viewModel is built fresh on every call, unlike the two kept
        // callbacks. Passing 0 as changedFlags leaves every slot clear, so AttendanceDetailContent
        // checks each argument itself.
        AttendanceDetailContent(attendanceDetailState, onNavigateUp, onEditAttendance, new ScreenEventDispatchLambda(7, viewModel), composerImpl, 0);
        U.l0_2 updateScope = composerImpl.u();
        // u() may return null, and then nothing is stored; otherwise field d gets a lambda with
        // every argument, the original changedFlags and variant 0.
        if (updateScope != null) {
            updateScope.d = new ComposableVariantLambda(term, classId, sectionId, canEdit, viewModel, navigator, changedFlags, 0);
        }
    }

    /**
     * Slots are state 0xe, navigateUp 0x70 and editAttendance 0x380. state is checked with f and
     * the two callbacks with h. editAttendance's 256 or 128 is added only inside the skip test and
     * is never kept in dirty.
     */
    public static final void AttendanceDetailContent(AttendanceDetailState state, J9.a_2 navigateUp, J9.a_2 editAttendance, ScreenEventDispatchLambda onEvent, Composer composer, int changedFlags) {
        K9.l_2.f(state, "state");
        K9.l_2.f(navigateUp, "navigateUp");
        K9.l_2.f(editAttendance, "editAttendance");
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(-2038921933);
        int dirty;
        // When the caller already set state's bits they are kept; when they are 0, f(state) adds 4
        // for changed or 2 for unchanged.
        if ((changedFlags & 0xe) == 0) {
            dirty = (composerImpl.f(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composerImpl.h(navigateUp) ? 32 : 16;
        }
        // Mask 0x2db (731) keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. Example:
        // changedFlags 0 with f and both h returning false gives 146, so O() runs if B() allows.
        // If f(state) returns true, the 4 is masked away, leaving 144, and the scaffold is built
        // again.
        if ((((changedFlags & 0x380) == 0 ? dirty | (composerImpl.h(editAttendance) ? 256 : 128) : dirty) & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            // Each slot lambda captures what it shows: the top bar gets state and navigateUp, the
            // edit button gets state and editAttendance, and the body gets only state.
            // scaffoldSlot is one shared instance from AttendanceDetailSingletons.
            c0.a_2 topBar = c0.b_2.c(-139775467, true, new AttendanceDetailTopBar(state, navigateUp), composerImpl);
            c0.a_2 editButton = c0.b_2.c(1306805399, true, new AttendanceDetailEditButton(state, editAttendance), composerImpl);
            c0.a_2 scaffoldSlot = AttendanceDetailSingletons.scaffoldSlot;
            c0.a_2 body = c0.b_2.c(1229007044, true, new AttendanceDetailBody(state), composerImpl);
            // isLoading and errorMessage are read from state on each pass through this branch; the
            // trailing integers are handed to ApiScaffold unchanged.
            ApiScaffoldKt.ApiScaffold(state.isLoading, false, state.errorMessage, null, null, false, false, topBar, null, editButton, scaffoldSlot, null, body, composerImpl,
                    817889328, 390, 2424);
        }
        U.l0_2 updateScope = composerImpl.u();
        if (updateScope != null) {
            // Holds state, both callbacks, onEvent, the original changedFlags and variant 1.
            updateScope.d = new AttendanceDetailContentRestart(state, navigateUp, editAttendance, onEvent, changedFlags, 1);
        }
    }

    /**
     * Shows count and then label inside one node. count uses typography field h; label uses field
     * o and a color from g2.a_2.c over CustomTheme.INSTANCE. Slots are modifier 0xe, count 0x70
     * and label 0x380, each checked with f only when its bits are 0.
     */
    public static final void StatItem(Modifier modifier, String count, String label, Composer composer, int changedFlags) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1910641409);
        int dirty;
        if ((changedFlags & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x70) == 0) {
            dirty |= composerImpl.f(count) ? 32 : 16;
        }
        if ((changedFlags & 0x380) == 0) {
            dirty |= composerImpl.f(label) ? 256 : 128;
        }
        // Same 0x2db/146 skip test as AttendanceDetailContent. StatsSection passes 384 (0x180),
        // which fills label's bits so f(label) is skipped; those bits mask to 128, the value the
        // skip needs.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.O();
        } else {
            B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            U.g0_2 localMap = composerImpl.m();
            Modifier materialized = g0.a_2.d(composerImpl, modifier);
            F0.k_2.a.getClass();
            F0.i_2 factory = F0.j.b;
            // This Y() is matched by the r(true) at the end of the branch; children emitted in
            // between belong to this node, so the pair must stay balanced.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            U.d_2.U(composerImpl, measurePolicy, F0.j.g);
            U.d_2.U(composerImpl, localMap, F0.j.f);
            F0.h_2 setBlock = F0.j.j;
            // The hash is written through setBlock only when O is set or K() returns something
            // other than the boxed compositeKeyHash; an equal stored hash skips the write.
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                g2.a_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setBlock);
            }
            U.d_2.U(composerImpl, materialized, F0.j.d);
            U.R0_2 typographyLocal = F5_2.a;
            // dirty >> 3 & 0xe moves count's bits (0x70) into the callee's first slot: a changed
            // count marked 32 becomes 4, and an unchanged 16 becomes 2.
            S4_2.b(count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((E5) composerImpl.k(typographyLocal)).h, composerImpl,
                    dirty >> 3 & 0xe, 0, 65534);
            O0.K_2 labelStyle = ((E5) composerImpl.k(typographyLocal)).o;
            // dirty >> 6 & 0xe moves label's bits (0x380) down the same way; the 384 from
            // StatsSection becomes 6.
            S4_2.b(label, null, g2.a_2.c(CustomTheme.INSTANCE, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, dirty >> 6 & 0xe, 0, 65530);
            composerImpl.r(true);
        }
        U.l0_2 updateScope = composerImpl.u();
        if (updateScope != null) {
            // Holds modifier, count, label, the original changedFlags and variant 11.
            updateScope.d = new ComposableActionLambda(modifier, count, label, changedFlags, 11);
        }
    }

    /**
     * Inside one node it emits a gap, a row with Total Strength and Present, a gap, a row with
     * Present % and Class Teacher, and a final gap. Both rows reuse factory, the four setters,
     * horizontalArrangement and topAlignment.
     */
    public static final void StatsSection(AttendanceDetailState.AttendanceDetail.SectionDetails.Stats stats, Composer composer, int changedFlags) {
        U.p_2 composerImpl = (U.p_2) composer;
        composerImpl.W(1453851405);
        // Only stats' slot 0xe is tested. Mask 0xb with target 2 needs the unchanged value 2 and
        // bits 0 and 3 clear. Example: changedFlags 0 with f(stats) false gives 2, so it skips if
        // B() allows; f true gives 4, which masks to 0, so the rows are rebuilt.
        if ((((changedFlags & 0xe) == 0 ? (composerImpl.f(stats) ? 4 : 2) | changedFlags : changedFlags) & 0xb) == 2 && composerImpl.B()) {
            composerImpl.O();
        } else {
            g0.o_2 baseModifier = g0.o_2.a;
            B.A_2 measurePolicy = B.y_2.a(B.k_2.c, g0.b_2.B, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            U.g0_2 localMap = composerImpl.m();
            Modifier materialized = g0.a_2.d(composerImpl, baseModifier);
            F0.k_2.a.getClass();
            F0.i_2 factory = F0.j.b;
            // Three Y() calls open the outer node and the two rows. The r(true) after each row's
            // second StatItem closes that row, and the last r(true) closes the outer node.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            F0.h_2 setMeasurePolicy = F0.j.g;
            U.d_2.U(composerImpl, measurePolicy, setMeasurePolicy);
            F0.h_2 setSlotTable = F0.j.f;
            U.d_2.U(composerImpl, localMap, setSlotTable);
            F0.h_2 setBlock = F0.j.j;
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                g2.a_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setBlock);
            }
            F0.h_2 setModifier = F0.j.d;
            U.d_2.U(composerImpl, materialized, setModifier);
            // dp16 sets both the gap size and the row padding argument, so changing it changes
            // both.
            float dp16 = 16;
            B.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(dp16, baseModifier));
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, dp16, 0.0F, 2);
            B.b_2 horizontalArrangement = B.k_2.a;
            g0.h_2 topAlignment = g0.b_2.y;
            B.w0_2 rowPolicy = B.u0_2.b(horizontalArrangement, topAlignment, composerImpl, 0);
            int compositeKeyHash2 = composerImpl.P;
            U.g0_2 localMap2 = composerImpl.m();
            Modifier materialized2 = g0.a_2.d(composerImpl, rowModifier);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            U.d_2.U(composerImpl, rowPolicy, setMeasurePolicy);
            U.d_2.U(composerImpl, localMap2, setSlotTable);
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash2))) {
                g2.a_2.o(compositeKeyHash2, composerImpl, compositeKeyHash2, setBlock);
            }
            U.d_2.U(composerImpl, materialized2, setModifier);
            B.y0_2 rowScope = B.y0_2.a;
            // Each cell gets rowScope.a(baseModifier, 1.0F, true) with identical arguments, so the
            // two cells in a row are treated alike. 384 fills label's bits, and each label here is
            // a fixed literal.
            StatItem(rowScope.a(baseModifier, 1.0F, true), String.valueOf(stats.totalStrength), "Total Strength", composerImpl, 384);
            StatItem(rowScope.a(baseModifier, 1.0F, true), String.valueOf(stats.present), "Present", composerImpl, 384);
            composerImpl.r(true);
            B.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(dp16, baseModifier));
            Modifier rowModifier2 = androidx.compose.foundation.layout.a_2.m(baseModifier, dp16, 0.0F, 2);
            B.w0_2 rowPolicy2 = B.u0_2.b(horizontalArrangement, topAlignment, composerImpl, 0);
            int compositeKeyHash3 = composerImpl.P;
            U.g0_2 localMap3 = composerImpl.m();
            Modifier materialized3 = g0.a_2.d(composerImpl, rowModifier2);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            U.d_2.U(composerImpl, rowPolicy2, setMeasurePolicy);
            U.d_2.U(composerImpl, localMap3, setSlotTable);
            if (composerImpl.O || !K9.l_2.a(composerImpl.K(), Integer.valueOf(compositeKeyHash3))) {
                g2.a_2.o(compositeKeyHash3, composerImpl, compositeKeyHash3, setBlock);
            }
            U.d_2.U(composerImpl, materialized3, setModifier);
            // If formatDecimal returns "87.5", the cell shows "87.5 %".
            StatItem(rowScope.a(baseModifier, 1.0F, true), ExtensionsKt.formatDecimal(stats.presentPercentage).concat(" %"), "Present %", composerImpl, 384);
            // classTeacher is already a String and goes in the count position, so it is drawn with
            // the count's typography h.
            StatItem(rowScope.a(baseModifier, 1.0F, true), stats.classTeacher, "Class Teacher", composerImpl, 384);
            composerImpl.r(true);
            B.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.e(dp16, baseModifier));
            composerImpl.r(true);
        }
        U.l0_2 updateScope = composerImpl.u();
        if (updateScope != null) {
            // Holds stats and the original changedFlags.
            updateScope.d = new StatsSectionRestart(stats, changedFlags);
        }
    }
}
