/*
 * Wraps content lambdas in ComposeContent singletons, built once when the class loads, so that
 * composition receives the same objects on every pass. themedIconLambda wraps ThemedIconComposable
 * and is the icon MotherContactLambda passes to its action button.
 */
package unnamed;

import composelambda.ComposeContent;

public abstract class ComposableSingletons2 {
    public static final ComposeContent lambdaA;
    public static final ComposeContent lambdaB;
    public static final ComposeContent lambdaC;
    public static final ComposeContent lambdaD;
    public static final ComposeContent lambdaE;
    public static final ComposeContent themedIconLambda;

    static {
        SingletonContents firstContent = SingletonContents.firstContent;
        lambdaA = new ComposeContent(-249089337, firstContent, false);
        new ComposeContent(-1943886114, SingletonContents.secondContent, false);
        lambdaB = new ComposeContent(-329439638, OutlinedButtonIconContent.INSTANCE, false);
        new ComposeContent(-1561212644, SingletonContents.thirdContent, false);
        lambdaC = new ComposeContent(-772677443, SingletonContents.fourthContent, false);
        lambdaD = new ComposeContent(-1139902461, DrawableIconContent.INSTANCE, false);
        lambdaE = new ComposeContent(398531228, SingletonContents.fifthContent, false);
        // Uses the shared ThemedIconComposable.INSTANCE, so no new lambda is allocated per screen.
        themedIconLambda = new ComposeContent(31306210, ThemedIconComposable.INSTANCE, false);
    }
}
