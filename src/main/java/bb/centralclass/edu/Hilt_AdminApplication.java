/*
 * Base application class that owns the app's root Hilt component. Its component manager builds a
 * SingletonC implementation from an ApplicationContextModule that wraps this instance. onCreate
 * requests that component before the platform's own onCreate runs.
 */
package bb.centralclass.edu;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AdminApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Created during field initialization, but the manager calls the supplier only when the
   * component is first requested, and by then this application object fully exists.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public final Object get() {
              new DaggerAdminApplication_HiltComponents_SingletonC.Builder(0);
              // Passing this application lets bindings that need the Application or its Context
              // resolve to this same instance.
              ApplicationContextModule applicationContextModule = new ApplicationContextModule(
              Hilt_AdminApplication.this);
              return new DaggerAdminApplication_HiltComponents_SingletonC.SingletonCImpl(applicationContextModule);
            }
          });

  /**
   * Set on the first {@link #onCreate()} so the component is only requested once.
   */
  public boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // The cast holds because SingletonC implements AdminApplication_GeneratedInjector.
      AdminApplication_GeneratedInjector injector = (AdminApplication_GeneratedInjector) generatedComponent();
      AdminApplication application = (AdminApplication) this;
      // fails fast if no component was created
      injector.getClass();
    }
    super.onCreate();
  }
}
