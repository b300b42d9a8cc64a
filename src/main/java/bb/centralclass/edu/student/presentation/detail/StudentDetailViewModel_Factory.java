/*
 * Supplies Dagger with StudentDetailViewModel instances. The constructor only stores three
 * providers; nothing is resolved until get(), which asks each provider once per call and hands the
 * results to a new view model.
 */
package bb.centralclass.edu.student.presentation.detail;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.student.data.repository.StudentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentDetailViewModel_Factory implements Factory<StudentDetailViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public StudentDetailViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<LocalStorage> localStorageProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }


    @Override
    public final StudentDetailViewModel get() {
        // Each call builds a separate view model, with arguments in constructor order: repository,
        // toast service, then local storage.
        return new StudentDetailViewModel(studentRepositoryProvider.get(), toastServiceProvider.get(), localStorageProvider.get());
    }
}
