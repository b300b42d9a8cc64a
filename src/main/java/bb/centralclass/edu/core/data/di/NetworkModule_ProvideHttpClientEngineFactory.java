/*
 * Supplies the HTTP engine. Each get() creates a new CIO engine and throws a NullPointerException
 * with a message if creation yields null, rather than handing null on.
 */
package bb.centralclass.edu.core.data.di;

import dagger.internal.Factory;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.cio.CIO;

import kotlin.Unit;

public final class NetworkModule_ProvideHttpClientEngineFactory implements Factory<HttpClientEngine> {
    @Override
    public final HttpClientEngine get() {
        // The configuration lambda only returns Unit, so the engine keeps CIO's default settings.
        HttpClientEngine engine = CIO.INSTANCE.create(config -> Unit.INSTANCE);
        // Failing here surfaces a null engine at its source, before any caller tries to use it.
        if (engine == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return engine;
    }

    public static final class InstanceHolder {
        static {
            new NetworkModule_ProvideHttpClientEngineFactory();
        }

        private InstanceHolder() {
        }
    }
}
