/*
 * Zero-argument action whose invoke does nothing and returns v9.A_2.a. INSTANCE is a shared
 * instance of arity 0.
 */
package unnamed;

public final class NoOpAction extends K9.n_2 implements J9.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return v9.A_2.a;
    }
}
