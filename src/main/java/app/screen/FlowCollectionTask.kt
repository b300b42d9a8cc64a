/*
 * Runs as a two-argument suspend block that collects the value built from callback by C.o_2 and
 * U.d_2.V into a case-0 MultiCaseCollector, which starts or stops the text field session for each
 * emitted flag. The label field records whether collection has already suspended, so a resume goes
 * straight to finishing. Once collection returns or throws, the session is stopped; a suspended
 * return leaves it running.
 */
package app.screen

import kotlin.jvm.functions.Function2

/** Keeps the input session in sync with the observed state and stops it when collection ends. */
class FlowCollectionTask(
    @JvmField val session: TextFieldSession,
    @JvmField val callback: U.W_2,
    @JvmField val globalState: U0.A_2,
    @JvmField val memberRepository: N.M_2,
    @JvmField val inputOptions: U0.m_2,
    completion: A9.d_2?,
) : C9.j(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: A9.d_2): A9.d_2 {
        return FlowCollectionTask(session, callback, globalState, memberRepository, inputOptions, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as cb.D_2, p2 as A9.d_2) as FlowCollectionTask).invokeSuspend(v9.A_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = B9.a_2.COROUTINE_SUSPENDED
        val label = this.label
        val capturedSession = this.session
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after suspension: the collect call has finished, so only the resume result
            // is checked, and a throwable here still stops the session before it is rethrown.
            try {
                v9.a_2.e(result)
            } catch (e: Throwable) {
                TextFieldSessions.stop(capturedSession)
                throw e
            }
        } else {
            v9.a_2.e(result)
            try {
                val focusFlow = U.d_2.V(C.o_2(callback, 4))
                val collector = MultiCaseCollector(capturedSession, globalState, memberRepository, inputOptions, 0)
                // Label 1 must be stored before collecting, so a resume after suspension takes the
                // first branch instead of starting a second collection.
                this.label = 1
                if (focusFlow.c(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                TextFieldSessions.stop(capturedSession)
                throw e
            }
        }
        TextFieldSessions.stop(capturedSession)
        return v9.A_2.a
    }
}
