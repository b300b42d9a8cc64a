/*
 * A single shared composable slot that wraps slideItemRenderer under a fixed key and is built
 * once.
 */
package unnamed;

public abstract class LeaveDetailSlots {
    public static final c0.a_2 headerLambda = new c0.a_2(
            1030823916,
            ListItemRendererLambda.slideItemRenderer,
            false
    );
}
