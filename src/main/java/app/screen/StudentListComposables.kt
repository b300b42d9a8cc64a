/*
 * Supplies four composable bodies selected by case, each reading its inputs from arg1 to arg4 by
 * cast. Case 0 returns a modifier that draws a cursor only when a focused session, an O0.J_2.b
 * check on the field value and a visible brush all allow it. Case 1 shows import and add buttons
 * for StudentListState when canAdd holds, and case 2 filters the students and renders them through
 * ListViewWithOption. Case 3 registers a visibility scope in a shared registry. Objects kept
 * across recompositions are read with impl.K, rebuilt when the related impl.h or impl.f check
 * reports a change or the slot holds U.l_2.a, and written back with impl.e0.
 */
package app.screen

import G0.f1_2
import G0.g1_2
import S.ListStateAction
import S.ListStateContent
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOptionKt
import bb.centralclass.edu.core.presentation.components.misc.ButtonKt
import bb.centralclass.edu.student.presentation.list.StudentListState
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import unnamed.AnimationEffectLambda
import unnamed.ComposableLambdas
import unnamed.ItemCallbackLambda
import unnamed.ItemContentLambda
import unnamed.LaunchActionLambda
import unnamed.RefUpdateLambda
import unnamed.SharedLambdas

/** Composable lambdas selected by [case]: cursor modifier, empty list actions, student list and animated content. */
class StudentListComposables(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val case: Int,
) : K9.n_2(3), Function3<Any?, Any?, Any?, Any?> {

    override fun d(
        paddingValues: Any?,
        modifier: Any?,
        composerImpl: Any?,
    ): Any? {
        return when (case) {
            0 -> {
                val baseModifier = paddingValues as Modifier
                val composer = modifier as Composer
                (composerImpl as Number).toInt()
                val impl = composer as U.p_2
                // Every impl.U in this case is closed by an impl.r(false), one for the chosen
                // branch and one at the end for this outer call, so any new branch must keep the
                // pairing.
                impl.U(-84507373)
                var cursorSlot = impl.K()
                val empty = U.l_2.a
                if (cursorSlot === empty) {
                    // Created once while the slot is empty and then reused, so the same L.n_2
                    // survives recompositions.
                    cursorSlot = L.n_2()
                    impl.e0(cursorSlot)
                }
                val cursorState = cursorSlot as L.n_2
                val brush = arg1 as n0.p_2
                // 16L marks an unspecified solid colour, which draws no cursor
                val hasVisibleBrush = if (brush is n0.Q && brush.a == 16L) 0 else 1
                // Both are assigned only on the path that sets drawCursor and are read only when
                // it is true, so the lateinit reads cannot fail.
                lateinit var session: TextFieldSession
                lateinit var fieldValue: U0.z_2
                var drawCursor = false
                // All four conditions must hold: the value read from G0.o0_2.r, session focus,
                // O0.J_2.b on the field value and a brush other than the unspecified solid colour.
                if ((impl.k(G0.o0_2.r) as f1_2 as g1_2).a()) {
                    session = arg2 as TextFieldSession
                    if (session.hasFocus()) {
                        fieldValue = arg3 as U0.z_2
                        if (O0.J_2.b(fieldValue.b) && hasVisibleBrush != 0) {
                            drawCursor = true
                        }
                    }
                }
                val result: Modifier
                if (drawCursor) {
                    impl.U(808320157)
                    val selection = O0.J_2(fieldValue.b)
                    val stateChanged = impl.h(cursorState)
                    var blinkSlot = impl.K()
                    // The effect is rebuilt when cursorState changes, then passed to U.d_2.g
                    // together with fieldValue.a and the selection.
                    if (stateChanged || blinkSlot === empty) {
                        blinkSlot = RefreshStateAction(cursorState, null)
                        impl.e0(blinkSlot)
                    }
                    val blinkEffect = blinkSlot as Function2<*, *, *>
                    U.d_2.g(fieldValue.a, selection, blinkEffect, impl)
                    // Kotlin's or does not short-circuit, so all four checks run on every pass;
                    // switching to || would skip the later ones once one is true.
                    val inputsChanged = impl.h(cursorState) or impl.h(arg4 as U0.s_2) or impl.f(fieldValue) or
                        impl.h(session)
                    val anyChanged = impl.f(brush) or inputsChanged
                    var drawSlot = impl.K()
                    if (anyChanged || drawSlot === empty) {
                        drawSlot = CursorDrawLambda(cursorState, arg4 as U0.s_2, arg3 as U0.z_2, session, arg1 as n0.p_2, 0)
                        impl.e0(drawSlot)
                    }
                    result = androidx.compose.ui.draw.a_2.c(baseModifier, drawSlot as J9.k_2)
                    impl.r(false)
                } else {
                    impl.U(809534830)
                    impl.r(false)
                    // Without a cursor the case returns g0.o_2.a instead of extending
                    // baseModifier.
                    result = g0.o_2.a
                }
                impl.r(false)
                result
            }
            1 -> {
                val scope = paddingValues as B.B_2
                val composer = modifier as Composer
                val changed = (composerImpl as Number).toInt()
                // Worked example: changed 16 gives 16 and 0x51 equal to 16, so when composer.B()
                // also holds the body is skipped with O(); a value with bit 1 or 64 set, or with
                // bit 16 clear, always runs the body.
                if ((changed and 0x51) == 16 && (composer as U.p_2).B()) {
                    composer.O()
                } else if ((arg1 as StudentListState).canAdd) {
                    ButtonKt.FilledButton(
                        null, LaunchActionLambda(arg3 as Context, arg4 as e.h_2, 1), "Import Students List", null, false,
                        composer, 384, 25
                    )
                    B.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(8, g0.o_2.a))
                    ButtonKt.ActionButton(arg2 as J9.a_2, "Add Single Student", null, composer, 48, 4)
                }
                v9.A_2.a
            }
            2 -> {
                val padding = paddingValues as B.p0_2
                val composer = modifier as Composer
                val changed = (composerImpl as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as U.p_2).B()) {
                    composer.O()
                } else {
                    val state = arg1 as StudentListState
                    val query = state.searchQuery
                    val length = query.length
                    var students: List<*> = state.students
                    // Filters students by name, ignoring case, while a search query is set
                    if (length != 0) {
                        val filtered = ArrayList<Any?>()
                        for (item in students as Iterable<*>) {
                            if (ab.i_2.h0((item as Student).name, query, true)) {
                                filtered.add(item)
                            }
                        }
                        // An empty query keeps the original list object; otherwise a new list in
                        // the original order holds only the matching students.
                        students = filtered
                    }
                    val isSearching = state.searchQuery.length > 0
                    // Actions are shown when canUpdate or canAdd is true, while canAdd alone is
                    // also passed separately.
                    val showActions = state.canUpdate || state.canAdd
                    val selectedRef = arg3 as K9.E_2
                    val itemContent = c0.b_2.c(521775922, true, ItemContentLambda(17, selectedRef), composer)
                    val stateContent = c0.b_2.c(-1184353680, true, ListStateContent(state, 3, selectedRef), composer)
                    val itemKey = SharedLambdas.itemKey
                    val impl = composer as U.p_2
                    impl.U(211102118)
                    val onItemClick = arg2 as J9.k_2
                    val clickChanged = impl.f(onItemClick)
                    var clickSlot = impl.K()
                    val empty = U.l_2.a
                    // The click wrapper is cached and rebuilt only when onItemClick differs, so
                    // the list gets the same callback object between recompositions.
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = ItemCallbackLambda(3, onItemClick)
                        impl.e0(clickSlot)
                    }
                    val clickHandler = clickSlot as J9.k_2
                    impl.r(false)
                    impl.U(211102214)
                    val refChanged = impl.f(selectedRef)
                    var selectSlot = impl.K()
                    // The same rule applies to the selection handler, keyed on selectedRef, which
                    // is also shared by the item and state content lambdas.
                    if (refChanged || selectSlot === empty) {
                        selectSlot = RefUpdateLambda(selectedRef)
                        impl.e0(selectSlot)
                    }
                    val selectHandler = selectSlot as J9.k_2
                    impl.r(false)
                    val stateAction = ListStateAction(state, 3, arg4 as J9.k_2)
                    val listFooter = ComposableLambdas.listFooter
                    ListViewWithOptionKt.ListViewWithOption(
                        null, students, null, null, false, null, itemContent, isSearching, stateContent, null, itemKey,
                        "Student", clickHandler, selectHandler, stateAction, null, state.canAdd, showActions, listFooter,
                        impl, 102236224, 100663350, 33341
                    )
                }
                v9.A_2.a
            }
            else -> {
                val visibilityScope = paddingValues as u.o_2
                val composer = modifier as Composer
                val changed = (composerImpl as Number).toInt()
                // Worked example: changed 0 checks the scope with impl.f because bit 8 is clear,
                // giving dirty 4 when it changed and 2 when not; a caller that set bit 2 or 4
                // skips the check.
                val dirty = if ((changed and 6) == 0) {
                    val scopeChanged = if ((changed and 8) == 0) {
                        (composer as U.p_2).f(visibilityScope)
                    } else {
                        (composer as U.p_2).h(visibilityScope)
                    }
                    changed or (if (scopeChanged) 4 else 2)
                } else {
                    changed
                }
                // Only dirty values with bits 2 and 16 set and bit 1 clear, such as 18, can skip,
                // and then only if B() holds.
                if ((dirty and 0x13) == 18 && (composer as U.p_2).B()) {
                    composer.O()
                } else {
                    val impl = composer as U.p_2
                    val transition = arg1 as e0.p_2
                    val transitionChanged = impl.f(transition)
                    val key = arg2
                    val keyChanged = transitionChanged or impl.h(key)
                    val sharedScope = arg3 as u.k_2
                    val anyChanged = keyChanged or impl.h(sharedScope)
                    var effectSlot = impl.K()
                    val empty = U.l_2.a
                    // The effect lambda is rebuilt when the transition, the key or sharedScope
                    // changes, and is then handed to U.d_2.c with the visibility scope.
                    if (anyChanged || effectSlot === empty) {
                        effectSlot = AnimationEffectLambda(transition, key, sharedScope, 24)
                        impl.e0(effectSlot)
                    }
                    U.d_2.c(visibilityScope, effectSlot as J9.k_2, impl)
                    val registry = sharedScope.d
                    // visibilityScope must also be a u.p_2, because its a value is registered
                    // under key in sharedScope.d on every pass.
                    registry.i(key, (visibilityScope as u.p_2).a)
                    var holderSlot = impl.K()
                    // The holder is made once and never rebuilt, even when key changes, so arg4
                    // receives the same u.g_2 on later passes.
                    if (holderSlot === empty) {
                        holderSlot = u.g_2()
                        impl.e0(holderSlot)
                    }
                    val holder = holderSlot as u.g_2
                    (arg4 as c0.a_2).j(holder, key, impl, 0)
                }
                v9.A_2.a
            }
        }
    }
}
