/*
 * Holds two wrapped content lambdas created at class initialization: CONTENT_J under key
 * -1425672787 and the shared EmptyStateComposable instance under key 1499091356, both with false
 * as the third argument.
 */
package unnamed;

public abstract class ComposableLambdaHolder2 {

    public static final c0.a_2 emptyStateLambda;
    public static final c0.a_2 loadingStateLambda;

    static {
        ComposeContentLambda content = ComposeContentLambda.CONTENT_J;
        emptyStateLambda = new c0.a_2(-1425672787, content, false);
        EmptyStateComposable emptyStateComposable = EmptyStateComposable.instance;
        loadingStateLambda = new c0.a_2(1499091356, emptyStateComposable, false);
    }

}
