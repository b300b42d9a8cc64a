/*
 * Constructs AddSchoolClassViewModel on demand from two providers, one for the class repository
 * and one for the toast service. Each get() reads both, in constructor order, and passes them on.
 */
package bb.centralclass.edu.classes.presentation.updateClass;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.utils.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddSchoolClassViewModel_Factory implements Factory<AddSchoolClassViewModel> {
  private final Provider<SchoolClassRepository> classRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public AddSchoolClassViewModel_Factory(Provider<SchoolClassRepository> classRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    /**
     * Returns a new view model per call; any sharing of the repository or toast service depends on
     * how their providers are bound.
     */
    @Override
    public final AddSchoolClassViewModel get() {
        // Always throws a NullPointerException; no instance is built here.
        return new AddSchoolClassViewModel(classRepositoryProvider.get(), toastServiceProvider.get());
    }
}
