/*
 * Creates a FindInstituteViewModel on demand, giving it the InstituteRepository that
 * instituteRepositoryProvider returns when get() is called.
 */
package bb.centralclass.edu.auth.presentation.findInstitute;

import bb.centralclass.edu.auth.data.repository.InstituteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindInstituteViewModel_Factory implements Factory<FindInstituteViewModel> {
  private final Provider<InstituteRepository> instituteRepositoryProvider;

  public FindInstituteViewModel_Factory(Provider<InstituteRepository> instituteRepositoryProvider) {
    this.instituteRepositoryProvider = instituteRepositoryProvider;
  }

    /**
     * No instance is cached, so each call produces a separate view model.
     */
    @Override
    public final FindInstituteViewModel get() {
        return new FindInstituteViewModel(instituteRepositoryProvider.get());
    }
}
