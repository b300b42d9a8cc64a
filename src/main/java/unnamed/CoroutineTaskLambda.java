/*
 * Suspend-style wrapper around one c8.b_2 task: invoke builds a fresh copy bound to the given
 * completion through create and runs its body, which calls task.b() once per invocation.
 */
package unnamed;

public final class CoroutineTaskLambda extends C9.j implements J9.k_2 {
    public final c8.b_2 task;

    public CoroutineTaskLambda(c8.b_2 task, A9.d_2 completion) {
        super(1, completion);
        this.task = task;
    }

    @Override
    public final A9.d_2 create(A9.d_2 completion) {
        return new CoroutineTaskLambda(this.task, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineTaskLambda lambda = (CoroutineTaskLambda) create((A9.d_2) obj);
        v9.A_2 unit = v9.A_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // v9.a_2.e receives the incoming result before the task runs.
        v9.a_2.e(result);
        this.task.b();
        return v9.A_2.a;
    }
}
