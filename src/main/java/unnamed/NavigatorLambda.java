/*
 * Zero-argument callbacks selected by an integer id. Ids 0 through 9 return v9.A_2.a and do
 * nothing else. Every other id, including the 10 held by navigateHome, calls
 * AppNavigator.navigateUp. The eleven static instances cover ids 0 to 10, one each.
 */
package unnamed;

import bb.centralclass.edu.navigation.AppNavigator;

public final class NavigatorLambda extends K9.n_2 implements J9.a_2 {
    public static final NavigatorLambda noOp0 = new NavigatorLambda(0, 0);
    public static final NavigatorLambda noOp1 = new NavigatorLambda(0, 1);
    public static final NavigatorLambda noOp2 = new NavigatorLambda(0, 2);
    public static final NavigatorLambda noOp3 = new NavigatorLambda(0, 3);
    public static final NavigatorLambda noOp4 = new NavigatorLambda(0, 4);
    public static final NavigatorLambda noOp5 = new NavigatorLambda(0, 5);
    public static final NavigatorLambda noOp6 = new NavigatorLambda(0, 6);
    public static final NavigatorLambda noOp7 = new NavigatorLambda(0, 7);
    public static final NavigatorLambda noOp8 = new NavigatorLambda(0, 8);
    public static final NavigatorLambda noOp9 = new NavigatorLambda(0, 9);
    public static final NavigatorLambda navigateHome = new NavigatorLambda(0, 10);

    public final int id;

    /**
     * The first argument goes to the superclass and the second becomes id, which alone picks the
     * branch in invoke.
     */
    public NavigatorLambda(int arity, int kind) {
        super(arity);
        this.id = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return v9.A_2.a;
            case 1:
                return v9.A_2.a;
            case 2:
                return v9.A_2.a;
            case 3:
                return v9.A_2.a;
            case 4:
                return v9.A_2.a;
            case 5:
                return v9.A_2.a;
            case 6:
                return v9.A_2.a;
            case 7:
                return v9.A_2.a;
            case 8:
                return v9.A_2.a;
            case 9:
                return v9.A_2.a;
            default:
                // getClass on the instance runs first, so a null AppNavigator.instance throws
                // NullPointerException before navigateUp is reached.
                AppNavigator.instance.getClass();
                AppNavigator.navigateUp();
                return v9.A_2.a;
        }
    }
}
