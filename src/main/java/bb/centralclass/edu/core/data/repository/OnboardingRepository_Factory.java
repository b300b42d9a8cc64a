/*
 * Supplies OnboardingRepository to Dagger from a SchoolApi provider, rather than the raw
 * HttpClient the sibling repositories take.
 */
package bb.centralclass.edu.core.data.repository;

import bb.centralclass.edu.core.data.api.SchoolApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  private final Provider<SchoolApi> apiProvider;

  public OnboardingRepository_Factory(Provider<SchoolApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final OnboardingRepository get() {
    // Reads the SchoolApi provider and constructs a new repository on each call.
    return new OnboardingRepository(apiProvider.get());
  }
}
