/*
 * Holds a single static c0.a_2 built once from the key 1103437826 and
 * ComposeContentLambda.EMPTY_STATE_CONTENT.
 */
package unnamed;

public abstract class EmptyStateComposables {
    public static final c0.a_2 contentLambda = new c0.a_2(1103437826, ComposeContentLambda.EMPTY_STATE_CONTENT, false);
}
