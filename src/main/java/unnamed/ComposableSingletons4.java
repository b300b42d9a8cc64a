/*
 * Holds two composable lambdas built once when the class initialises, each wrapping a shared
 * singleton content object under its own fixed key, so every use gets the same instance.
 */
package unnamed;

public abstract class ComposableSingletons4 {
    public static final c0.a_2 contentLambda;
    public static final c0.a_2 iconLambda;

    static {
        ComposeContentLambda composeContentLambdaR = ComposeContentLambda.CONTENT_R;
        contentLambda = new c0.a_2(-688975281, composeContentLambdaR, false);
        DrawableIconContent2 drawableIconContent = DrawableIconContent2.INSTANCE;
        iconLambda = new c0.a_2(-273532009, drawableIconContent, false);
    }
}
