package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LeaveDetailSlots {
    /**
     * Static final: one shared slot around slideItemRenderer, built at class load.
     */
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(
            1030823916,
            false,
            ListItemRendererLambda.slideItemRenderer
    );
}
