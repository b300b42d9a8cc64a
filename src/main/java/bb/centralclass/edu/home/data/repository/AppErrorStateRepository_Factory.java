/*
 * Produces an AppErrorStateRepository, which needs no dependencies. get calls the no-argument
 * constructor, so each call yields a distinct instance.
 */
package bb.centralclass.edu.home.data.repository;

import dagger.internal.Factory;

public final class AppErrorStateRepository_Factory implements Factory<AppErrorStateRepository> {

    public static final class InstanceHolder {
        static {
            new AppErrorStateRepository_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final AppErrorStateRepository get() {
        return new AppErrorStateRepository();
    }
}
