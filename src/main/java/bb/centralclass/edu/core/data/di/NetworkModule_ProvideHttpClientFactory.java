/*
 * Builds the HTTP client from local storage, an engine, the login state repository and a coroutine
 * scope. get() reads one value from each provider and hands them to provideHttpClient. That method
 * wraps the scope, repository and storage in the project's own HttpClientConfig, applies it to a
 * fresh Ktor HttpClientConfig, and then constructs the client on the given engine. A new client is
 * built on every call.
 */
package bb.centralclass.edu.core.data.di;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.data.repository.LoginStateRepository;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<HttpClient> {
    private final Provider<LocalStorage> localStorageProvider;
    private final Provider<HttpClientEngine> engineProvider;
    private final Provider<LoginStateRepository> loginStateRepositoryProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;

    public NetworkModule_ProvideHttpClientFactory(Provider<LocalStorage> localStorageProvider, Provider<HttpClientEngine> engineProvider, Provider<LoginStateRepository> loginStateRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.localStorageProvider = localStorageProvider;
        this.engineProvider = engineProvider;
        this.loginStateRepositoryProvider = loginStateRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static HttpClient provideHttpClient(LocalStorage localStorage, HttpClientEngine engine, LoginStateRepository loginStateRepository, CoroutineScope coroutineScope) {
        // Fully qualified because the project's HttpClientConfig shares its simple name with the
        // imported Ktor class; it takes scope, repository and storage, in that order.
        bb.centralclass.edu.core.data.di.HttpClientConfig configure = new bb.centralclass.edu.core.data.di.HttpClientConfig(coroutineScope, loginStateRepository, localStorage);
        HttpClientConfig config = new HttpClientConfig();
        // config must be filled by configure before it is passed to the HttpClient constructor.
        configure.invoke(config);
        // With false as the third argument, the client does not own the engine, so closing the
        // client leaves the engine open.
        return new HttpClient(engine, config, false);
    }

    /**
     * Each provider is read once per call, in parameter order: storage, engine, repository, scope.
     */
    @Override
    public final HttpClient get() {
        return provideHttpClient(localStorageProvider.get(), engineProvider.get(), loginStateRepositoryProvider.get(), coroutineScopeProvider.get());
    }
}
