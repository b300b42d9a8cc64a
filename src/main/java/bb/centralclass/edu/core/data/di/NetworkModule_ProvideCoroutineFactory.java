package bb.centralclass.edu.core.data.di;

import cb.E_2;
import cb.M_2;
import cb.j0_2;

import hb.n_2;

import jb.d_2;

import u9.a_2;

/**
 * Holds no state; get builds its value from static members on every call.
 */
public final class NetworkModule_ProvideCoroutineFactory implements a_2 {
    @Override
    public final Object get() {
        j0_2 job = E_2.c();
        // Read only; the value is not used.
        d_2 dispatcher = M_2.a;
        // The job from E_2.c is combined with n_2.a before E_2.b wraps it.
        return E_2.b(d_2.J(job, n_2.a));
    }

    public static final class InstanceHolder {
        static {
            new NetworkModule_ProvideCoroutineFactory();
        }

        private InstanceHolder() {
        }
    }
}
