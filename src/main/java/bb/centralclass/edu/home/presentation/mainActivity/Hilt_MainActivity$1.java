package bb.centralclass.edu.home.presentation.mainActivity;

import d.n_2;

import f.a_2;

class Hilt_MainActivity$1 implements a_2 {
    public final Hilt_MainActivity owner;

    public Hilt_MainActivity$1(Hilt_MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(n_2 context) {
        Hilt_MainActivity hiltActivity = this.owner;
        // The flag is set before injecting, so repeated context callbacks inject only once.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltActivity.c();
            MainActivity mainActivity = (MainActivity) hiltActivity;
            // Throws if c() returned null.
            injector.getClass();
        }
    }
}
