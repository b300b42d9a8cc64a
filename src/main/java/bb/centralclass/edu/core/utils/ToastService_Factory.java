/*
 * Supplies ToastService to Dagger, building each instance from the Application provider when
 * requested.
 */
package bb.centralclass.edu.core.utils;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ToastService_Factory implements Factory<ToastService> {
  private final Provider<Application> applicationProvider;

  public ToastService_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ToastService get() {
    // Resolves the Application and constructs a new ToastService on each call.
    return new ToastService(applicationProvider.get());
  }
}
