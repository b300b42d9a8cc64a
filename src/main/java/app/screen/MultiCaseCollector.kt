/*
 * Implements one collector method whose four behaviours are picked by case, with arg1 to arg4
 * holding case-specific objects that are cast on each call, so the caller must pass the types that
 * case expects or a ClassCastException follows. Case 0 drives the text field session from a
 * Boolean flow, as set up by FlowCollectionTask. Case 1 maps a month index read from arg1 to epoch
 * millis for a callback, case 2 replaces a running job on each emission, and any other case keeps
 * press, hover and focus counters.
 */
package app.screen

import java.time.LocalDate

/** Flow collector whose behaviour is selected by [case]. */
class MultiCaseCollector(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val case: Int,
) : fb.f_2 {

    override fun b(
        value: Any?,
        physicalContinuation: A9.d_2,
    ): Any? {
        return when (case) {
            0 -> {
                // Starts the input session while the flag is set and the field has focus, stops it otherwise
                val booleanValue = value as Boolean
                val breadcrumbFlow = arg1 as TextFieldSession
                // Both the flag and focus are needed; a true flag on an unfocused field still
                // stops the session.
                if (booleanValue && breadcrumbFlow.hasFocus()) {
                    val auditFlow = arg3 as N.M_2
                    val lms = auditFlow.j()
                    val layer = auditFlow.b
                    TextFieldSessions.start(arg2 as U0.A_2, breadcrumbFlow, lms, arg4 as U0.m_2, layer)
                } else {
                    TextFieldSessions.stop(breadcrumbFlow)
                }
                v9.A_2.a
            }
            1 -> {
                // Converts the visible month index into the epoch millis of the first day of that month
                (value as Number).toInt()
                val listState = (arg1 as C.F_2).d
                // Worked example: an index of 14 gives yearOffset 1 and month 3, so the date is
                // the first of March one year after the base year h from arg4; index 0 gives
                // January of the base year.
                val yearOffset = listState.b.f() / 12
                val month = listState.b.f() % 12 + 1
                val year = (arg4 as P9.g_2).h + yearOffset
                val calendar = (arg3 as S.Z_2) as S.a0_2
                val millis = calendar.d(LocalDate.of(year, month, 1)).e
                (arg2 as J9.k_2).invoke(millis)
                v9.A_2.a
            }
            2 -> {
                // Cancels the previous child job, waits for it and launches a new one for the emitted value
                val frame: gb.l_2 =
                    if (physicalContinuation is gb.l_2 && (physicalContinuation.t and Int.MIN_VALUE) != 0) {
                        physicalContinuation.t = physicalContinuation.t - Int.MIN_VALUE
                        physicalContinuation
                    } else {
                        gb.l_2(this, physicalContinuation)
                    }
                val outcome = frame.r
                val suspended = B9.a_2.COROUTINE_SUSPENDED
                val state = frame.t
                var emitted = value
                val owner: MultiCaseCollector
                // State 1 means this call resumes after waiting on the previous job, so the
                // emitted value and owner are taken back from the frame rather than from the
                // arguments.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    emitted = frame.q
                    owner = frame.h
                    v9.a_2.e(outcome)
                } else {
                    v9.a_2.e(outcome)
                    val previousJob = (arg1 as K9.z_2).h as cb.g0_2?
                    if (previousJob != null) {
                        previousJob.d(gb.o_2("Child of the scoped flow was cancelled"))
                        // Owner, value and state 1 are saved before the wait so the resumed call
                        // launches with the same emission.
                        frame.h = this
                        frame.q = emitted
                        frame.t = 1
                        if (previousJob.i(frame) === suspended) {
                            return suspended
                        }
                    }
                    // With no earlier job the new one launches at once.
                    owner = this
                }
                val jobRef = owner.arg1 as K9.z_2
                val downstream = owner.arg4 as fb.f_2
                val transform = owner.arg3 as gb.n_2
                val block = gb.k_2(transform, downstream, emitted, null)
                // Storing the new job in jobRef.h lets the next emission find it and wait on it
                // before launching its own.
                jobRef.h = cb.E_2.v(owner.arg2 as cb.D_2, null, 4, block, 1)
                v9.A_2.a
            }
            else -> {
                // Counts active interactions and updates the indication node when its flags change
                val interaction = value as A.l_2
                val isPress = interaction is A.o_2
                val focusCount = arg3 as K9.x_2
                val hoverCount = arg2 as K9.x_2
                val pressCount = arg1 as K9.x_2
                if (isPress) {
                    pressCount.h++
                } else if (interaction is A.p_2) {
                    pressCount.h--
                } else if (interaction is A.n_2) {
                    pressCount.h--
                } else if (interaction is A.i_2) {
                    hoverCount.h++
                } else if (interaction is A.j) {
                    hoverCount.h--
                } else if (interaction is A.f_2) {
                    focusCount.h++
                } else if (interaction is A.g_2) {
                    focusCount.h--
                }
                // A flag is true while its counter is above zero, so two starts and one end leave
                // it set; the node is refreshed by F0.f_2.n only when at least one of D, E or F
                // actually flips.
                val pressed = pressCount.h > 0
                val hovered = hoverCount.h > 0
                val focused = focusCount.h > 0
                val indication = arg4 as w.D_2
                var changed = false
                if (indication.D != pressed) {
                    indication.D = pressed
                    changed = true
                }
                if (indication.E != hovered) {
                    indication.E = hovered
                    changed = true
                }
                if (indication.F != focused) {
                    indication.F = focused
                    changed = true
                }
                if (changed) {
                    F0.f_2.n(indication)
                }
                v9.A_2.a
            }
        }
    }
}
