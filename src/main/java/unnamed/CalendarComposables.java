/*
 * Holds one shared content lambda, CalendarComposable, created once at class load from
 * ComposeContentLambda.CONTENT_W.
 */
package unnamed;

public abstract class CalendarComposables {
    public static final c0.a_2 CalendarComposable;

    static {
        ComposeContentLambda composeContentLambda = ComposeContentLambda.CONTENT_W;
        CalendarComposable = new c0.a_2(-664209198, composeContentLambda, false);
    }
}
