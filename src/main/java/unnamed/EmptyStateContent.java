/*
 * Shows an empty-state message as a two-argument composable: unless the composer lets it skip, it
 * reads two string resources and passes them to ShowEmpty as title and message.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;

import kotlin.jvm.functions.Function2;

public final class EmptyStateContent extends K9.n_2 implements Function2 {
    public static final EmptyStateContent INSTANCE = new EmptyStateContent(2);

    public EmptyStateContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        Number changed = (Number) $changed;
        // Skipping is possible only when the masked bits equal 2. For example, changed 2 gives 2 &
        // 11 = 2, while changed 3 gives 3 and always redraws.
        if ((changed.intValue() & 11) == 2) {
            U.p_2 composerImpl = (U.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return v9.A_2.a;
            }
        }
        String title = C5.u0_2.h0(2131820824, composer);
        String message = C5.u0_2.h0(2131820821, composer);
        ShowEmptyKt.ShowEmpty(null, title, message, null, false, composer, 24576, 9);
        return v9.A_2.a;
    }
}
