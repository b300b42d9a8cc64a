/*
 * Base for destinations that supply four transition callbacks. addComposable registers a content
 * destination on the graph builder with its route, its arguments, the resolved argument data,
 * those transitions, and a ComposableContentLambda as content.
 */
package app.navigation;

import C5.u0_2;

import K9.l_2;

import args.ArgumentParser;

import d2.B_2;
import d2.D_2;

import deps.DependencyContainer;

import destinations.DestinationBuilder;

import kotlin.jvm.functions.Function3;

public abstract class ComposableDestination extends DestinationBuilder {
    public abstract J9.k_2 enterTransition();

    public abstract J9.k_2 exitTransition();

    public abstract J9.k_2 popEnterTransition();

    public abstract J9.k_2 popExitTransition();

    @Override
    public final void addComposable(B_2 graphBuilder, ContentDestination contentDestination, D_2 navController, Function3 function3, DependencyContainer dependencyContainer) {
        l_2.f(graphBuilder, "<this>");
        l_2.f(function3, "dependenciesContainerBuilder");
        // ArgumentParser.resolve runs first, and then each transition getter is called once per
        // registration in this order: enter, exit, pop enter, pop exit. The content lambda is
        // wrapped in c0.a_2 with a fixed key and true.
        u0_2.q(graphBuilder, contentDestination.getRoute(), contentDestination.getArguments(), ArgumentParser.resolve(contentDestination, dependencyContainer), enterTransition(), exitTransition(), popEnterTransition(), popExitTransition(), null, new c0.a_2(-233887114, new ComposableContentLambda(dependencyContainer, contentDestination, navController, function3), true));
    }
}
