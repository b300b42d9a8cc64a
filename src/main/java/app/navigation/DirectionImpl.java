/*
 * Routable value holding one non-null route string. Equality, hash and text all come from that
 * route, so two directions to the same route are interchangeable.
 */
package app.navigation;

import K9.l_2;

import text.ObjectUtils;

public final class DirectionImpl implements Routable {
    public final String route;

    public DirectionImpl(String route) {
        // Null is rejected up front, which lets hashCode call route.hashCode() without a check.
        l_2.f(route, "route");
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DirectionImpl) && l_2.a(this.route, ((DirectionImpl) obj).route));
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectUtils.appendAndBuild(new StringBuilder("DirectionImpl(route="), this.route, ')');
    }
}
