/*
 * Holds two ComposeContent singletons, built once when the class loads, around the
 * ListPlaceholderLambda section and header instances, so that callers reuse the same objects.
 */
package unnamed;

import composelambda.ComposeContent;

public abstract class ComposableLambdaHolder {
    public static final ComposeContent lambdaA;
    public static final ComposeContent lambdaB;

    static {
        ListPlaceholderLambda listPlaceholderLambda = ListPlaceholderLambda.sectionInstance;
        lambdaA = new ComposeContent(1562916154, listPlaceholderLambda, false);
        ListPlaceholderLambda listPlaceholderLambda2 = ListPlaceholderLambda.headerInstance;
        lambdaB = new ComposeContent(-588566981, listPlaceholderLambda2, false);
    }
}
