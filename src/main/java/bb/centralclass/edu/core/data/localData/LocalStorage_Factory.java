/*
 * Supplies LocalStorage to Dagger by holding a provider of the Application and reading it only
 * when get() runs.
 */
package bb.centralclass.edu.core.data.localData;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalStorage_Factory implements Factory<LocalStorage> {
  private final Provider<Application> applicationProvider;

  public LocalStorage_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final LocalStorage get() {
    // Each call constructs a new LocalStorage around whatever Application the provider yields at
    // that moment.
    return new LocalStorage(applicationProvider.get());
  }
}
