package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Content lambdas built once at class load, each with a fixed integer key.
 */
public abstract class LeaveComposables {
    public static final ComposableLambda selectSectionContent = new ComposableLambda(532624371, ComposeContentLambda.SELECT_SECTION_CONTENT, false);
    public static final ComposableLambda styledBoxContent = new ComposableLambda(-1701421035, ComposeContentLambda.STYLED_BOX_CONTENT, false);
    public static final ComposableLambda contentA = new ComposableLambda(-1564779434, ComposeContentLambda.CONTENT_A, false);
    public static final ComposableLambda contentB = new ComposableLambda(-1118933980, ComposeContentLambda.CONTENT_B, false);
}
