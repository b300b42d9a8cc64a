/*
 * Content callback used by StaticComposableDestination. j takes the composable scope, back-stack
 * entry, Composer and a change mask, and renders the stored destination through
 * ComposableRenderer.callComposable with the stored navigator and dependency builder.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import K9.l_2;

import d2.D_2;

import kotlin.jvm.functions.Function3;

import render.ComposableRenderer;

import v9.A_2;

public final class ComposableInvoker implements J9.n_2 {

    public final ContentDestination destination;

    public final D_2 navigator;

    public final Function3 builder;

    public ComposableInvoker(ContentDestination contentDestination, D_2 navController, Function3 function3) {
        this.destination = contentDestination;
        this.navigator = navController;
        this.builder = function3;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2, Object o3) {
        u.g_2 composable = (u.g_2) o;
        d2.k_2 backStackEntry = (d2.k_2) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        l_2.f(composable, "$this$composable");
        l_2.f(backStackEntry, "navBackStackEntry");
        // The fixed flag value 4616 replaces the incoming mask.
        ComposableRenderer.callComposable(composable, this.destination, this.navigator, backStackEntry, this.builder, composer, 4616);
        return A_2.a;
    }
}
