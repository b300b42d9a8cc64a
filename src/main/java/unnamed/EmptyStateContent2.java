/*
 * Composable slot content that shows an empty-state message built from two string resources, with
 * one shared instance exposed as instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import bb.centralclass.edu.core.presentation.components.misc.ShowEmptyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateContent2 extends Lambda implements Function2 {
    public static final EmptyStateContent2 instance = new EmptyStateContent2(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps bits 1, 2 and 8; only a value whose kept bits equal exactly 2
        // reaches the B check, and when B is true the method returns after O without calling
        // ShowEmpty.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return Unit.INSTANCE;
            }
        }
        ShowEmptyKt.ShowEmpty(
                null,
                C5.u0_2.h0(2131820823, composer),
                C5.u0_2.h0(2131820821, composer),
                null,
                false,
                composer,
                24576,
                9
        );
        return Unit.INSTANCE;
    }

    public EmptyStateContent2(int i) {
        super(i);
    }
}
