/*
 * One-argument suspend lambda that calls c() on its navigator when it runs. create copies it onto
 * a new continuation, and invoke builds such a copy and runs its body at once. The body has no
 * suspension point.
 */
package unnamed;

public final class SuspendInvoker extends C9.j implements J9.k_2 {
    public final c8.b_2 navigator;

    public SuspendInvoker(c8.b_2 newNavigator, A9.d_2 continuation) {
        super(1, continuation);
        this.navigator = newNavigator;
    }

    @Override
    public final A9.d_2 create(A9.d_2 continuation) {
        return new SuspendInvoker(navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SuspendInvoker) create((A9.d_2) obj)).invokeSuspend(v9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through v9.a_2.e before the navigator is touched.
        v9.a_2.e(obj);
        navigator.c();
        return v9.A_2.a;
    }
}
