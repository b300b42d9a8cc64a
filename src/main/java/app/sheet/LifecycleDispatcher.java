/*
 * Routes lifecycle events from an observed owner to one of three targets chosen by kind: a
 * callback, a navigation controller or a foreground tracker. The target is cast according to kind,
 * so kind and target type must match or the cast throws ClassCastException.
 */
package app.sheet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.ClickCallback;
import internal.Intrinsics;
import navigation.BackStackEntry;
import navigation.NavController;
import tracking.ForegroundTracker;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    /**
     * 0 forwards to a callback, 1 updates a NavController, and any other value updates a
     * ForegroundTracker.
     */
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                ((ClickCallback) this.target).invoke(event);
                return;
            case 1: {
                NavController navController = (NavController) this.target;
                Intrinsics.checkNotNullParameter(navController, "this$0");
                // The host state is stored before the graph check, so it is kept even while graph
                // is null.
                navController.hostLifecycleState = event.getTargetState();
                if (navController.graph != null) {
                    // Each back stack entry receives the new target state and then recomputes its
                    // own state.
                    for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) navController.backQueue) {
                        backStackEntry.getClass();
                        backStackEntry.hostLifecycleState = event.getTargetState();
                        backStackEntry.updateState();
                    }
                }
                return;
            }
            default: {
                ForegroundTracker tracker = (ForegroundTracker) this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Only ON_START and ON_STOP change the flag; all other events leave it unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.started = false;
                }
                return;
            }
        }
    }
}
