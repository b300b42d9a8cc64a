/*
 * Supplies LoginStateRepository to Dagger, so the repository depends on LocalStorage, which in
 * turn depends on the Application via LocalStorage_Factory.
 */
package bb.centralclass.edu.core.data.repository;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginStateRepository_Factory implements Factory<LoginStateRepository> {
  private final Provider<LocalStorage> localStorageProvider;

  public LoginStateRepository_Factory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public final LoginStateRepository get() {
    // The LocalStorage provider is read on each call, so a new repository is built every time
    // get() is invoked.
    return new LoginStateRepository(localStorageProvider.get());
  }
}
