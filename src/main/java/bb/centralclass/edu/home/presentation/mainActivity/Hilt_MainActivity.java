/*
 * Serves as a base activity that lazily creates one ActivityComponentManager and exposes its
 * component. The constructor registers a listener that reads that component once a context exists.
 * getDefaultViewModelProviderFactory wraps the platform default factory with the activity's
 * component-aware factory.
 */
package bb.centralclass.edu.home.presentation.mainActivity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * This flag is read and set by Hilt_MainActivity$1 to limit injection to one pass.
     */
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Inject right away if a context is already available, and on every later one.
        Hilt_MainActivity$1 listener = new Hilt_MainActivity$1(this);
        addOnContextAvailableListener(listener);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // This is double-checked locking. The volatile field lets the unlocked first check see a
        // fully built manager, and the second check under the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // getClass() here fails fast with NullPointerException when the superclass returns null.
        defaultFactory.getClass();
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }
}
