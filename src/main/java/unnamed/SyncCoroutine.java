/*
 * Runs navigator.c() as the body of a one-argument coroutine object; invoke builds a fresh
 * instance through create with the given continuation and runs its invokeSuspend straight away.
 */
package unnamed;

public final class SyncCoroutine extends C9.j implements J9.k_2 {
    public final c8.b_2 navigator;

    public SyncCoroutine(c8.b_2 navigator, A9.d_2 continuation) {
        super(1, continuation);
        this.navigator = navigator;
    }

    @Override
    public final A9.d_2 create(A9.d_2 completion) {
        // create keeps only the navigator, so every instance it makes shares that navigator.
        return new SyncCoroutine(this.navigator, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        SyncCoroutine syncCoroutine = (SyncCoroutine) create((A9.d_2) obj);
        v9.A_2 unit = v9.A_2.a;
        syncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        v9.a_2.e($result);
        this.navigator.c();
        return v9.A_2.a;
    }
}
