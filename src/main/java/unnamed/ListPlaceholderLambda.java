/*
 * Supplies four shared three-argument lambdas that take a List, a Composer and a number and emit
 * nothing; each variant only casts its arguments, passes the list to K9.l_2.f with the name "it"
 * and returns v9.A_2.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ListPlaceholderLambda extends K9.n_2 implements Function3 {
    /**
     * One ready-made instance per variant, each built with arity 3, so callers can share them
     * instead of constructing new ones.
     */
    public static final ListPlaceholderLambda emptyInstance = new ListPlaceholderLambda(3, 0);
    public static final ListPlaceholderLambda sectionInstance = new ListPlaceholderLambda(3, 1);
    public static final ListPlaceholderLambda headerInstance = new ListPlaceholderLambda(3, 2);
    public static final ListPlaceholderLambda footerInstance = new ListPlaceholderLambda(3, 3);
    public final int variant;

    /**
     * arity goes to K9.n_2; variant picks the branch, and any value other than 0, 1 or 2 takes the
     * default.
     */
    public ListPlaceholderLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                List it = (List) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                K9.l_2.f(it, "it");
                return v9.A_2.a;
            case 1:
                List it2 = (List) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                K9.l_2.f(it2, "it");
                return v9.A_2.a;
            case 2:
                List it3 = (List) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                K9.l_2.f(it3, "it");
                return v9.A_2.a;
            default:
                List it4 = (List) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                K9.l_2.f(it4, "it");
                return v9.A_2.a;
        }
    }
}
