/*
 * Singleton builder that registers a content destination on the graph builder without transitions.
 * It passes the route, the arguments and the resolved argument data, null for all four transitions
 * and for the extra slot, and a ComposableInvoker as content.
 */
package app.navigation;

import C5.u0_2;

import K9.l_2;

import args.ArgumentParser;

import d2.B_2;
import d2.D_2;

import deps.DependencyContainer;

import destinations.DestinationBuilder;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function3;

public final class StaticComposableDestination extends DestinationBuilder {

    public static final StaticComposableDestination INSTANCE = new StaticComposableDestination();

    @Override
    public final void addComposable(B_2 graphBuilder, ContentDestination contentDestination, D_2 navController, Function3 function3, DependencyContainer dependencyContainer) {
        l_2.f(graphBuilder, "<this>");
        l_2.f(function3, "dependenciesContainerBuilder");
        String route = contentDestination.getRoute();
        l_2.f(route, "route");
        // This runs once per registration: a non-null routeDependencies entry for the route fails
        // with ClassCastException before anything is added to the graph.
        if (((LinkedHashMap) dependencyContainer.routeDependencies).get(route) != null) {
            throw new ClassCastException();
        }
        u0_2.q(graphBuilder, contentDestination.getRoute(), contentDestination.getArguments(), ArgumentParser.resolve(contentDestination, dependencyContainer), null, null, null, null, null, new c0.a_2(1155782858, new ComposableInvoker(contentDestination, navController, function3), true));
    }
}
