/*
 * Four-argument content callback registered by ComposableDestination. Compose calls j with the
 * composable scope, the back-stack entry, the Composer and a change mask, and j renders the
 * destination through ComposableRenderer.callComposable. Before rendering, it looks up the
 * destination's route in the container's routeDependencies map.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import K9.l_2;

import d2.D_2;

import deps.DependencyContainer;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function3;

import render.ComposableRenderer;

import v9.A_2;

public final class ComposableContentLambda implements J9.n_2 {

    public final DependencyContainer container;

    public final ContentDestination destination;

    public final Function3 dependenciesBuilder;

    public final D_2 navigator;

    public ComposableContentLambda(DependencyContainer dependencyContainer, ContentDestination contentDestination, D_2 navController, Function3 function3) {
        this.container = dependencyContainer;
        this.destination = contentDestination;
        this.navigator = navController;
        this.dependenciesBuilder = function3;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2, Object o3) {
        u.g_2 composable = (u.g_2) o;
        d2.k_2 backStackEntry = (d2.k_2) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        l_2.f(composable, "$this$composable");
        l_2.f(backStackEntry, "navBackStackEntry");
        ContentDestination destination = this.destination;
        String route = destination.getRoute();
        DependencyContainer dependencyContainer = this.container;
        l_2.f(route, "route");
        // A non-null entry for this route ends in ClassCastException, so rendering goes ahead only
        // for a route with no entry, or with a null value, in routeDependencies.
        if (((LinkedHashMap) dependencyContainer.routeDependencies).get(route) != null) {
            throw new ClassCastException();
        }
        ComposableRenderer.callComposable(composable, destination, this.navigator, backStackEntry, this.dependenciesBuilder, composer, 4616);
        return A_2.a;
    }
}
