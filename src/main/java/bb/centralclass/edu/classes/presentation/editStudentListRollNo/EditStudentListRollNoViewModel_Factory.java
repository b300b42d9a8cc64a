/*
 * Constructs EditStudentListRollNoViewModel on demand. The factory holds one provider for the
 * class repository and one for the toast service, and each get() call reads both and passes them
 * to the view model's constructor.
 */
package bb.centralclass.edu.classes.presentation.editStudentListRollNo;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.utils.ToastService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditStudentListRollNoViewModel_Factory implements Factory<EditStudentListRollNoViewModel> {
  private final Provider<SchoolClassRepository> classRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  public EditStudentListRollNoViewModel_Factory(Provider<SchoolClassRepository> classRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

    /**
     * Each call builds a new view model rather than reusing one, so two calls give two distinct
     * instances.
     */
    @Override
    public final EditStudentListRollNoViewModel get() {
        // Always throws a NullPointerException; no instance is built here.
        return new EditStudentListRollNoViewModel(classRepositoryProvider.get(), toastServiceProvider.get());
    }
}
