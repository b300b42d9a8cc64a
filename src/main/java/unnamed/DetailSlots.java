/*
 * Holds two shared composable slots that are built once, each with a fixed key: firstSlot wraps
 * IMPORT_LABEL_CONTENT and secondSlot wraps the student item renderer.
 */
package unnamed;

public abstract class DetailSlots {
    public static final c0.a_2 firstSlot = new c0.a_2(
            -494414149,
            ComposeContentLambda.IMPORT_LABEL_CONTENT,
            false
    );
    public static final c0.a_2 secondSlot = new c0.a_2(
            -1254824299,
            ListItemRendererLambda.studentItemRenderer,
            false
    );
}
