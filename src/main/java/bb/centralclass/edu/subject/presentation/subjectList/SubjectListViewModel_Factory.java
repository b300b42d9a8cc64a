/*
 * Supplies Dagger with SubjectListViewModel instances; the constructor stores two providers, and
 * each get() call resolves both and passes them into a new view model.
 */
package bb.centralclass.edu.subject.presentation.subjectList;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.subject.data.repository.SubjectRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubjectListViewModel_Factory implements Factory<SubjectListViewModel> {
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<SubjectRepository> subjectRepositoryProvider;

  public SubjectListViewModel_Factory(Provider<ToastService> toastServiceProvider, Provider<SubjectRepository> subjectRepositoryProvider) {
    this.toastServiceProvider = toastServiceProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
  }


    @Override
    public final SubjectListViewModel get() {
        // Argument order is toast service, then subject repository, as in the view model
        // constructor.
        return new SubjectListViewModel(toastServiceProvider.get(), subjectRepositoryProvider.get());
    }
}
