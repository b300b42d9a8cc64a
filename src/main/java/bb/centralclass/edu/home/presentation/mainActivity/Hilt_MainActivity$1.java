/*
 * Listens for the activity's context becoming available. On the first such event it marks the
 * owner as injected and fetches its component.
 */
package bb.centralclass.edu.home.presentation.mainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity owner;

    public Hilt_MainActivity$1(Hilt_MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity hiltActivity = this.owner;
        // Because injected is set before the component is fetched, later calls find it true and
        // skip the block.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // The cast throws ClassCastException if the component does not implement
            // MainActivity_GeneratedInjector.
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltActivity.generatedComponent();
            MainActivity mainActivity = (MainActivity) hiltActivity;
            // getClass() is called for its side effect: it throws NullPointerException if the
            // injector is null.
            injector.getClass();
        }
    }
}
