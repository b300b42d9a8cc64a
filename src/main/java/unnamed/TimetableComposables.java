/*
 * Holds three shared content lambdas created once at class load. BasicComposable wraps
 * ListPlaceholderLambda.emptyInstance, OptionComposable wraps ComposeContentLambda.CONTENT_U and
 * SheetComposable wraps CONTENT_V, each with its own integer key.
 */
package unnamed;

public abstract class TimetableComposables {
    public static final c0.a_2 BasicComposable;
    public static final c0.a_2 OptionComposable;
    public static final c0.a_2 SheetComposable;

    static {
        ListPlaceholderLambda listPlaceholderLambda = ListPlaceholderLambda.emptyInstance;
        BasicComposable = new c0.a_2(772816548, listPlaceholderLambda, false);
        ComposeContentLambda composeContentLambda = ComposeContentLambda.CONTENT_U;
        OptionComposable = new c0.a_2(-723410992, composeContentLambda, false);
        ComposeContentLambda composeContentLambda2 = ComposeContentLambda.CONTENT_V;
        SheetComposable = new c0.a_2(-1853715170, composeContentLambda2, false);
    }
}
