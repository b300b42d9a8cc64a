/*
 * Holds four shared c0.a_2 instances. Each is built with its own fixed key and a
 * ComposeContentLambda constant, created once when the class loads and reusable by leave screens.
 */
package unnamed;

public abstract class LeaveComposables {
    public static final c0.a_2 selectSectionContent = new c0.a_2(532624371, ComposeContentLambda.SELECT_SECTION_CONTENT, false);
    public static final c0.a_2 styledBoxContent = new c0.a_2(-1701421035, ComposeContentLambda.STYLED_BOX_CONTENT, false);
    public static final c0.a_2 contentA = new c0.a_2(-1564779434, ComposeContentLambda.CONTENT_A, false);
    public static final c0.a_2 contentB = new c0.a_2(-1118933980, ComposeContentLambda.CONTENT_B, false);
}
