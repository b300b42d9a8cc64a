/*
 * Supplies Dagger with TeacherDetailViewModel instances. The constructor only stores three
 * providers; nothing is resolved until get(), which asks each provider once per call and hands the
 * results to a new view model.
 */
package bb.centralclass.edu.teacher.presentation.detail;

import bb.centralclass.edu.core.data.localData.LocalStorage;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherDetailViewModel_Factory implements Factory<TeacherDetailViewModel> {
  private final Provider<TeacherRepository> teacherRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public TeacherDetailViewModel_Factory(Provider<TeacherRepository> teacherRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<LocalStorage> localStorageProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.localStorageProvider = localStorageProvider;
  }


    @Override
    public final TeacherDetailViewModel get() {
        // Each call builds a separate view model, with arguments in constructor order: teacher
        // repository, toast service, then local storage.
        return new TeacherDetailViewModel(teacherRepositoryProvider.get(), toastServiceProvider.get(), localStorageProvider.get());
    }
}
