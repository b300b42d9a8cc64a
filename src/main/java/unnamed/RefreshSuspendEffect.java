/*
 * A one-argument suspend block that calls c() on the object passed in as navigator. create makes a
 * fresh copy bound to a new continuation, and invoke runs that copy's invokeSuspend.
 */
package unnamed;

public final class RefreshSuspendEffect extends C9.j implements J9.k_2 {
    public final c8.b_2 $refresher;

    public RefreshSuspendEffect(c8.b_2 navigator, A9.d_2 continuation) {
        super(1, continuation);
        this.$refresher = navigator;
    }

    @Override
    public final A9.d_2 create(A9.d_2 continuation) {
        return new RefreshSuspendEffect(this.$refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((RefreshSuspendEffect) create((A9.d_2) obj)).invokeSuspend(v9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v9.a_2.e(obj);
        this.$refresher.c();
        return v9.A_2.a;
    }
}
