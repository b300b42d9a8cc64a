package bb.centralclass.edu.complain.presentation.addComplain;

import u9.a_2;

/**
 * Implements a_2 so it can be supplied wherever that provider type is expected.
 */
public final class AddComplainViewModel_Factory implements a_2 {
    @Override
    public final Object get() {
        // Always throws a NullPointerException; no instance is built here.
        throw null;
    }
}
