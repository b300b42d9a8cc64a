/*
 * Composable shared instance that shows the empty-state view with a title and message taken from
 * two string resources.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import resources.ComposableHost;

public final class EmptyStateComposable extends Lambda implements Function2 {
    public static final EmptyStateComposable INSTANCE = new EmptyStateComposable(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Example: flags of 2 give 2 & 11 = 2, so the body is skipped when the composer allows it;
        // flags of 3 give 3 and always render.
        if ((changed & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ShowEmptyKt.ShowEmpty(null, ComposableHost.stringResource(2131820822, composer), ComposableHost.stringResource(2131820821, composer), null, false, composer, 24576, 9);
        return Unit.INSTANCE;
    }

    public EmptyStateComposable(int i) {
        super(i);
    }
}
