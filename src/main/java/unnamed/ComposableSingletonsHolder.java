/*
 * At class load, builds two static c0.a_2 wrappers, ListPlaceholderLambda.INSTANCE under key
 * -676817325 and ComposeContentLambda.CONTENT_P under key 741298069, each created once and shared.
 */
package unnamed;

public abstract class ComposableSingletonsHolder {
    public static final c0.a_2 lambda_676817325;
    public static final c0.a_2 lambdaAlt_741298069;

    static {
        ListPlaceholderLambda listPlaceholderLambda = ListPlaceholderLambda.INSTANCE;
        lambda_676817325 = new c0.a_2(-676817325, listPlaceholderLambda, false);
        ComposeContentLambda composeContentLambda = ComposeContentLambda.CONTENT_P;
        lambdaAlt_741298069 = new c0.a_2(741298069, composeContentLambda, false);
    }
}
