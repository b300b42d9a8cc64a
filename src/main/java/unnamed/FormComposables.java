/*
 * Holds a single static c0.a_2 built once from the key -2096799379 and
 * ComposeContentLambda.FORM_CONTENT.
 */
package unnamed;

public abstract class FormComposables {
    public static final c0.a_2 contentLambda = new c0.a_2(-2096799379, ComposeContentLambda.FORM_CONTENT, false);
}
