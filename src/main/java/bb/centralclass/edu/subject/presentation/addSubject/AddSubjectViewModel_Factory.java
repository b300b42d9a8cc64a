/*
 * Supplies Dagger with AddSubjectViewModel instances; the constructor only keeps two providers,
 * and get() resolves both on every call before building a new view model.
 */
package bb.centralclass.edu.subject.presentation.addSubject;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.subject.data.repository.SubjectRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddSubjectViewModel_Factory implements Factory<AddSubjectViewModel> {
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<SubjectRepository> subjectRepositoryProvider;

  public AddSubjectViewModel_Factory(Provider<ToastService> toastServiceProvider, Provider<SubjectRepository> subjectRepositoryProvider) {
    this.toastServiceProvider = toastServiceProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
  }


    @Override
    public final AddSubjectViewModel get() {
        // Here the toast service comes first and the subject repository second, matching this view
        // model's constructor.
        return new AddSubjectViewModel(toastServiceProvider.get(), subjectRepositoryProvider.get());
    }
}
