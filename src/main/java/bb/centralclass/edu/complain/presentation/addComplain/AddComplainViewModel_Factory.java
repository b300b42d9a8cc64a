/*
 * Constructs AddComplainViewModel on demand from three providers: the complain state repository,
 * the toast service and the teacher repository. The constructor only stores the providers; nothing
 * is read until get() is called.
 */
package bb.centralclass.edu.complain.presentation.addComplain;

import bb.centralclass.edu.complain.data.repository.ComplainStateRepository;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Factory so it can be supplied wherever that provider type is expected.
 */
public final class AddComplainViewModel_Factory implements Factory<AddComplainViewModel> {
  private final Provider<ComplainStateRepository> complainStateRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<TeacherRepository> teacherRepositoryProvider;

  public AddComplainViewModel_Factory(Provider<ComplainStateRepository> complainStateRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<TeacherRepository> teacherRepositoryProvider) {
    this.complainStateRepositoryProvider = complainStateRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
  }

    @Override
    public final AddComplainViewModel get() {
        // Providers are read in the view model's parameter order (complain repository, toast
        // service, teacher repository), and a new view model is returned on every call.
        return new AddComplainViewModel(complainStateRepositoryProvider.get(), toastServiceProvider.get(), teacherRepositoryProvider.get());
    }
}
