package bb.centralclass.edu;

import C8.f_2;
import C8.g_2;

import E8.b_2;

import android.app.Application;

public abstract class Hilt_AdminApplication extends Application implements b_2 {
  public final f_2 componentManager =
      new f_2(new g_2() {
            @Override
            public final Object get() {
              new DaggerAdminApplication_HiltComponents_SingletonC.Builder(0);
              A4.b_2 applicationContextModule = new A4.b_2(
              Hilt_AdminApplication.this, 1, false);
              return new DaggerAdminApplication_HiltComponents_SingletonC.SingletonCImpl(applicationContextModule);
            }
          });

  /**
   * Set on the first {@link #onCreate()} so the component is only requested once.
   */
  public boolean injected = false;

  @Override
  public final Object c() {
    return componentManager.c();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // This cast throws ClassCastException if the component does not implement
      // AdminApplication_GeneratedInjector.
      AdminApplication_GeneratedInjector injector = (AdminApplication_GeneratedInjector) c();
      // This cast requires the runtime class to be AdminApplication or a subclass of it.
      AdminApplication application = (AdminApplication) this;
      // fails fast if no component was created
      injector.getClass();
    }
    // This runs after the guarded block, so the component already exists when the base onCreate
    // executes.
    super.onCreate();
  }
}
