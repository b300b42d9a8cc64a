/*
 * A destination that groups child destinations and nested graphs and names its start route.
 */
package app.navigation;

import java.util.List;

public interface NavGraph extends Destination {
    ComposableDestination getDefaultTransitions();

    List getDestinations();

    List getNestedNavGraphs();

    Destination getStartRoute();
}
