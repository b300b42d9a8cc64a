/*
 * Builds an InviteInstituteViewModel from an InstituteRepository and the Application instance,
 * both requested from their providers inside get().
 */
package bb.centralclass.edu.auth.domain.inviteInstitute;

import android.app.Application;
import bb.centralclass.edu.auth.data.repository.InstituteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteInstituteViewModel_Factory implements Factory<InviteInstituteViewModel> {
  private final Provider<InstituteRepository> instituteRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public InviteInstituteViewModel_Factory(Provider<InstituteRepository> instituteRepositoryProvider, Provider<Application> applicationProvider) {
    this.instituteRepositoryProvider = instituteRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

    /**
     * Each call yields a new view model; the repository is passed first and the Application
     * second, in the constructor's parameter order.
     */
    @Override
    public final InviteInstituteViewModel get() {
        return new InviteInstituteViewModel(instituteRepositoryProvider.get(), applicationProvider.get());
    }
}
