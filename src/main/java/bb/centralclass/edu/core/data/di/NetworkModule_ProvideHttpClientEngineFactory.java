package bb.centralclass.edu.core.data.di;

import M8.c_2;
import M8.k_2;

import P8.d_2;
import P8.i_2;

import Wb.e_2;

import u9.a_2;

public final class NetworkModule_ProvideHttpClientEngineFactory implements a_2 {
    @Override
    public final Object get() {
        // Read only; the value is not used.
        i_2 engineFactory = k_2.a;
        c_2 config = c_2.t;
        // Passes k_2.a directly rather than the local engineFactory; both read the same static
        // field.
        d_2 engine = e_2.e(k_2.a, config).h;
        // A null engine fails here, when provided, instead of later at first use.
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
