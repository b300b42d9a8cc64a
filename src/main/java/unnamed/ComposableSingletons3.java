/*
 * Builds one static c0.a_2 at class load, wrapping ListItemRendererLambda.INSTANCE under key
 * 1406915462.
 */
package unnamed;

public abstract class ComposableSingletons3 {
    public static final c0.a_2 lambda_1406915462;

    static {
        ListItemRendererLambda listItemRendererLambda = ListItemRendererLambda.INSTANCE;
        lambda_1406915462 = new c0.a_2(1406915462, listItemRendererLambda, false);
    }
}
