/*
 * Runs a stored zero-argument callback, with variant choosing a branch fixed at construction.
 * Every branch calls the callback, with two differences: case 6 returns Boolean true instead of
 * Unit, and only case 7 checks for a null callback, skipping the call in that case. Any variant
 * above 8, such as the 9 used by EmptyStateButtons, falls to the default branch, which behaves
 * like case 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchedAction extends Lambda implements Function0 {
    public final int variant;
    public final Function0 callback;

    public SwitchedAction(int i, Function0 function0) {
        super(0);
        this.variant = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                // Callers using variant 6 receive true boxed as an Object, not Unit.
                return true;
            case 7:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
