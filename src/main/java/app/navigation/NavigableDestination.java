/*
 * Combines content drawing with a route; it adds no members of its own.
 */
package app.navigation;

public interface NavigableDestination extends ContentDestination, Routable {
}
