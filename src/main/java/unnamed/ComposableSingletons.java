/*
 * Builds five c0.a_2 wrappers once, in the static initializer, each from a fixed integer key, a
 * shared content instance and false. Because the fields are static and final, every use shares
 * these same five wrappers.
 */
package unnamed;

public abstract class ComposableSingletons {

    public static final c0.a_2 fifthComposable;
    public static final c0.a_2 firstComposable;
    public static final c0.a_2 fourthComposable;
    public static final c0.a_2 secondComposable;
    public static final c0.a_2 thirdComposable;

    static {
        ComposableSingletonContent composableSingletonContent = ComposableSingletonContent.INSTANCE;
        firstComposable = new c0.a_2(1711216229, composableSingletonContent, false);
        secondComposable = new c0.a_2(-922025487, EmptyStateContent.INSTANCE, false);
        thirdComposable = new c0.a_2(-112788149, AttendanceListItemRenderer.renderer, false);
        fourthComposable = new c0.a_2(-946244359, EmptyStateContent2.instance, false);
        fifthComposable = new c0.a_2(-658243117, AttendanceListItem.INSTANCE, false);
    }
}
