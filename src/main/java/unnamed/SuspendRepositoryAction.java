/*
 * Suspending Function1 body that calls b() on the captured object and completes with Unit. invoke
 * uses create to build a new instance bound to the given continuation and runs invokeSuspend on it
 * directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SuspendRepositoryAction extends SuspendLambda implements Function1 {
    public final c8.b_2 $this_with;

    public SuspendRepositoryAction(c8.b_2 demoNavigator, Continuation continuation) {
        super(1, continuation);
        $this_with = demoNavigator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SuspendRepositoryAction($this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SuspendRepositoryAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so b() is not called in that case.
        ResultKt.throwOnFailure(obj);
        $this_with.b();
        return Unit.INSTANCE;
    }
}
