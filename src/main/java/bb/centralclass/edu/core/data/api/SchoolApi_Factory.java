package bb.centralclass.edu.core.data.api;

import u9.a_2;

/**
 * Implements a_2 so it can be supplied wherever that provider type is expected.
 */
public final class SchoolApi_Factory implements a_2 {
    @Override
    public final Object get() {
        // Always throws a NullPointerException; no instance is built here.
        throw null;
    }
}
