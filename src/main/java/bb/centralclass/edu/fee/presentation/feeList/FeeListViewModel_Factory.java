/*
 * Builds a FeeListViewModel on demand from one FeeClassRepository and one FeeStudentRepository.
 * Both come from Provider fields fixed in the constructor and read only inside get, so the
 * providers are asked again on each call.
 */
package bb.centralclass.edu.fee.presentation.feeList;

import bb.centralclass.edu.fee.data.repository.FeeClassRepository;
import bb.centralclass.edu.fee.data.repository.FeeStudentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeeListViewModel_Factory implements Factory<FeeListViewModel> {
  private final Provider<FeeClassRepository> feeClassRepositoryProvider;
  private final Provider<FeeStudentRepository> feeStudentRepositoryProvider;

  public FeeListViewModel_Factory(Provider<FeeClassRepository> feeClassRepositoryProvider, Provider<FeeStudentRepository> feeStudentRepositoryProvider) {
    this.feeClassRepositoryProvider = feeClassRepositoryProvider;
    this.feeStudentRepositoryProvider = feeStudentRepositoryProvider;
  }

    @Override
    public final FeeListViewModel get() {
        // Every call makes a new view model. The arguments follow the constructor's order: class
        // repository first, then student repository.
        return new FeeListViewModel(feeClassRepositoryProvider.get(), feeStudentRepositoryProvider.get());
    }
}
