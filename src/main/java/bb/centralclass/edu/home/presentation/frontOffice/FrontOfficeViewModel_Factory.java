/*
 * Produces a FrontOfficeViewModel through its no-argument constructor. There are no dependencies,
 * so each get call simply returns a new instance.
 */
package bb.centralclass.edu.home.presentation.frontOffice;

import dagger.internal.Factory;

public final class FrontOfficeViewModel_Factory implements Factory<FrontOfficeViewModel> {

    public static final class InstanceHolder {
        static {
            new FrontOfficeViewModel_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final FrontOfficeViewModel get() {
        return new FrontOfficeViewModel();
    }
}
