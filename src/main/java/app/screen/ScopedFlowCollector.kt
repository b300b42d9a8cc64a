/*
 * Suspend block that receives a pointer scope through create and, on its first run, passes that
 * scope with a case-1 TapCallbackLambda over state and onEmit to d1.d, suspending until that call
 * returns.
 */
package app.screen

import kotlin.jvm.functions.Function2
import y.d1

/** Suspend block that runs the gesture detector in the pointer scope it is created with. */
class ScopedFlowCollector(
    @JvmField val state: U.W_2,
    @JvmField val onEmit: J9.k_2,
    completion: A9.d_2?,
) : C9.j(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Set only by create; calling invokeSuspend on an instance built directly leaves it null, and
     * the cast to z0.y_2 fails.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: A9.d_2): A9.d_2 {
        val collector = ScopedFlowCollector(state, onEmit, completion)
        collector.scope = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as z0.y_2, p2 as A9.d_2) as ScopedFlowCollector).invokeSuspend(v9.A_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = B9.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            v9.a_2.e(result)
        } else {
            v9.a_2.e(result)
            val pointerScope = this.scope as z0.y_2
            val callback = TapCallbackLambda(state, onEmit, 1)
            // Setting label 1 before the call makes a resume skip to completion instead of calling
            // d1.d again.
            this.label = 1
            if (d1.d(pointerScope, null, callback, this, 7) === suspended) {
                return suspended
            }
        }
        return v9.A_2.a
    }
}
