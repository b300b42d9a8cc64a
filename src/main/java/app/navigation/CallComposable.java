/*
 * Captures the arguments of one ComposableRenderer.callComposable call so that Compose can run it
 * again. invoke takes the Composer and an Integer, then forwards the stored scope, destination,
 * navigator, back-stack entry and dependency builder.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import K9.l_2;

import d2.D_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import render.ComposableRenderer;

import v9.A_2;

public final class CallComposable implements Function2 {
    public final int $$changed;
    public final Function3 $dependenciesContainerBuilder;
    public final ContentDestination $destination;
    public final d2.k_2 $navBackStackEntry;
    public final D_2 $navigator;
    public final u.g_2 $this_CallComposable;

    public CallComposable(u.g_2 navScope, ContentDestination contentDestination, D_2 navController, d2.k_2 backStackEntry, Function3 function3, int changed) {
        this.$this_CallComposable = navScope;
        this.$destination = contentDestination;
        this.$navigator = navController;
        this.$navBackStackEntry = backStackEntry;
        this.$dependenciesContainerBuilder = function3;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        u.g_2 navScope = this.$this_CallComposable;
        // The scope, back-stack entry and builder are checked for null, while the destination and
        // navigator are passed on unchecked.
        l_2.f(navScope, "$this_CallComposable");
        ContentDestination destination = this.$destination;
        D_2 navigator = this.$navigator;
        d2.k_2 backStackEntry = this.$navBackStackEntry;
        l_2.f(backStackEntry, "$navBackStackEntry");
        Function3 builder = this.$dependenciesContainerBuilder;
        l_2.f(builder, "$dependenciesContainerBuilder");
        // ORing 1 into the captured mask sets its lowest bit before it goes through U.d_2.Y, and
        // the result becomes the last argument to callComposable.
        ComposableRenderer.callComposable(navScope, destination, navigator, backStackEntry, builder, composer, U.d_2.Y(this.$$changed | 1));
        return A_2.a;
    }
}
