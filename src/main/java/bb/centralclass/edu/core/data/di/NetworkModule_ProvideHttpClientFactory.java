package bb.centralclass.edu.core.data.di;

import M8.f_2;
import M8.i_2;

import P8.d_2;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.data.repository.LoginStateRepository;

import cb.D_2;

import u9.a_2;

public final class NetworkModule_ProvideHttpClientFactory implements a_2 {
    /**
     * Static entry for callers that supply all four dependencies themselves.
     */
    public static f_2 provideHttpClient(LocalStorage localStorage, d_2 engine, LoginStateRepository loginStateRepository, D_2 coroutineScope) {
        // Argument order here differs from this method's parameter order.
        NetworkModule$provideHttpClient$1 configure = new NetworkModule$provideHttpClient$1(coroutineScope, loginStateRepository, localStorage);
        // Read only; the value is not used.
        Object ignored = f_2.A;
        i_2 config = new i_2();
        // config must be filled by configure before it is passed to the f_2 constructor.
        configure.invoke(config);
        return new f_2(engine, config, false);
    }

    @Override
    public final Object get() {
        // Always throws a NullPointerException; no instance is built here.
        throw null;
    }
}
