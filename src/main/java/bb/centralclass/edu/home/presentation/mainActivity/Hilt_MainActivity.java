package bb.centralclass.edu.home.presentation.mainActivity;

import A8.c_2;

import B8.a_2;

import E8.b_2;

import H2.l_2;

import androidx.lifecycle.Y_2;

import d.n_2;

import java.util.concurrent.CopyOnWriteArraySet;

import m5.f_2;

import r4.h_2;

public abstract class Hilt_MainActivity extends n_2 implements b_2 {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile C8.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Inject right away if a context is already available, and on every later one.
        Hilt_MainActivity$1 listener = new Hilt_MainActivity$1(this);
        h_2 contextHelper = this.q;
        n_2 availableContext = (n_2) contextHelper.b;
        if (availableContext != null) {
            listener.a(availableContext);
        }
        ((CopyOnWriteArraySet) contextHelper.a_4).add(listener);
    }

    @Override
    public final Object c() {
        // The outer check avoids locking once the manager is set; the inner one stops a second
        // manager being built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new C8.b_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final Y_2 d() {
        Y_2 defaultFactory = super.d();
        l_2 component = ((a_2) s0.b_2.d(this, a_2.class)).a();
        // Fails here if the default factory is null.
        defaultFactory.getClass();
        c_2 viewModelKeys = (c_2) component.q;
        f_2 factories = (f_2) component.h;
        return new B8.f_2(factories, defaultFactory, viewModelKeys);
    }
}
