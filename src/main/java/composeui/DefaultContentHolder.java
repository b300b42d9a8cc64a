/*
 * Holds one ComposeContent, built once when the class loads, that wraps
 * ContentLambda.defaultContent.
 */
package composeui;

import lambdas.ComposeContent;

public abstract class DefaultContentHolder {
    public static final ComposeContent content;

    static {
        ContentLambda contentLambda = ContentLambda.defaultContent;
        content = new ComposeContent(-2073309038, contentLambda, false);
    }
}
