package bb.centralclass.edu.home.presentation.frontOffice;

import u9.a_2;

public final class FrontOfficeViewModel_Factory implements a_2 {

    public static final class InstanceHolder {
        static {
            new FrontOfficeViewModel_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new view model; nothing here caches the instance.
        return new FrontOfficeViewModel();
    }
}
