/*
 * Anything that exposes the route string navigation uses to identify it.
 */
package app.navigation;

public interface RouteHolder {
    String getRoute();
}
