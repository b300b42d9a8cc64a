/*
 * Supplies Dagger with StudentListViewModel instances. The three providers are only stored at
 * construction; get() pulls one value from each and passes them into a new view model every time
 * it is called.
 */
package bb.centralclass.edu.student.presentation.list;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.student.data.repository.StudentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentListViewModel_Factory implements Factory<StudentListViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public StudentListViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<LocalStorage> localStorageProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }


    @Override
    public final StudentListViewModel get() {
        // Argument order must match the constructor: student repository, toast service, local
        // storage.
        return new StudentListViewModel(studentRepositoryProvider.get(), toastServiceProvider.get(), localStorageProvider.get());
    }
}
