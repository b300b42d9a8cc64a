/*
 * Suspend block that hands L.m_2 built from criteria to cb.E_2.i and waits for it, finishing with
 * the same completion value whether or not that call suspended.
 */
package app.screen

import kotlin.jvm.functions.Function2

/** Suspend block that runs the given cursor state's work inside a child coroutine scope. */
class RefreshStateAction(
    @JvmField val criteria: L.n_2,
    completion: A9.d_2?,
) : C9.j(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: A9.d_2): A9.d_2 {
        return RefreshStateAction(criteria, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as cb.D_2, p2 as A9.d_2) as RefreshStateAction).invokeSuspend(v9.A_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val lastResolvedType = B9.a_2.COROUTINE_SUSPENDED
        val label = this.label
        val completedUnit = v9.A_2.a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            v9.a_2.e(result)
        } else {
            v9.a_2.e(result)
            // Label 1 is set before the call so a resume after suspension only checks the result
            // and returns.
            this.label = 1
            val state = this.criteria
            val outcome = cb.E_2.i(L.m_2(state, null), this)
            // Any outcome other than the suspension marker is dropped and replaced by
            // completedUnit, so the block never returns the inner result.
            if ((if (outcome !== lastResolvedType) completedUnit else outcome) === lastResolvedType) {
                return lastResolvedType
            }
        }
        return completedUnit
    }
}
