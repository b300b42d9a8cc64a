/*
 * Holds one ComposeContent, built once when the class loads, that wraps
 * ContentLambda.alternateContent.
 */
package composeui;

import lambdas.ComposeContent;

public abstract class AlternateContentHolder {
    public static final ComposeContent content;

    static {
        ContentLambda contentLambda = ContentLambda.alternateContent;
        content = new ComposeContent(-1456411706, contentLambda, false);
    }
}
