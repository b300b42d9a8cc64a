/*
 * Coroutine body that calls c() on the captured c8.b_2 instance and returns Unit. It has the same
 * structure as RefreshSuspendLambda; only the method called differs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SuspendClearCacheLambda extends SuspendLambda implements Function1 {
    public final c8.b_2 repository;

    public SuspendClearCacheLambda(c8.b_2 repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // A new instance per continuation keeps separate starts from sharing coroutine state.
        return new SuspendClearCacheLambda(this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SuspendClearCacheLambda suspendClearCacheLambda = (SuspendClearCacheLambda) create((Continuation) obj);
        Unit unitValue = Unit.INSTANCE;
        // Runs the body at once; since it never suspends, Unit is returned directly.
        suspendClearCacheLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown here, so c() is not called.
        ResultKt.throwOnFailure(result);
        this.repository.c();
        return Unit.INSTANCE;
    }
}
