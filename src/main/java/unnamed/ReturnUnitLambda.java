/*
 * Shared zero-argument callback that does nothing and returns Unit; the teacher attendance row
 * uses INSTANCE as its action.
 */
package unnamed;

public final class ReturnUnitLambda extends K9.n_2 implements J9.a_2 {
    public static final ReturnUnitLambda INSTANCE = new ReturnUnitLambda(0);

    public ReturnUnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return v9.A_2.a;
    }
}
