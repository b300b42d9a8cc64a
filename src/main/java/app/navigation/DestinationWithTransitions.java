/*
 * A routable nav graph that also provides a DefaultTransitions value.
 */
package app.navigation;

import transitions.DefaultTransitions;

public interface DestinationWithTransitions extends Routable, NavGraph {
    DefaultTransitions getDefaultTransitions();
}
