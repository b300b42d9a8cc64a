/*
 * Zero-argument callback that returns a new random UUID from UUID.randomUUID on every call;
 * generator is a shared ready-made instance.
 */
package composeui;

import functions.ActionCallback;

import internal.LambdaBase;

import java.util.UUID;

public final class RandomUuidProvider extends LambdaBase implements ActionCallback {
    public static final RandomUuidProvider generator = new RandomUuidProvider(0);

    public RandomUuidProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
