package bb.centralclass.edu.home.data.repository;

import u9.a_2;

public final class AppErrorStateRepository_Factory implements a_2 {

    public static final class InstanceHolder {
        static {
            new AppErrorStateRepository_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new repository; nothing here caches the instance.
        return new AppErrorStateRepository();
    }
}
