/*
 * Creates the coroutine scope for background work. Each get() call builds a new scope with its own
 * parentless supervisor job, running on the IO dispatcher; nothing is cached between calls.
 */
package bb.centralclass.edu.core.data.di;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class NetworkModule_ProvideCoroutineFactory implements Factory<CoroutineScope> {
    @Override
    public final CoroutineScope get() {
        // The supervisor job keeps one failed child from cancelling the others.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    public static final class InstanceHolder {
        static {
            new NetworkModule_ProvideCoroutineFactory();
        }

        private InstanceHolder() {
        }
    }
}
