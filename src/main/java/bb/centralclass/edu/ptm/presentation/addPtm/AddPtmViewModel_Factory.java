/*
 * Assembles AddPtmViewModel instances from five dependencies: teacher, student and class
 * repositories, the PTM repository and a toast service. Each comes through its own provider.
 */
package bb.centralclass.edu.ptm.presentation.addPtm;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.ptm.data.repository.PtmRepository;
import bb.centralclass.edu.student.data.repository.StudentRepository;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddPtmViewModel_Factory implements Factory<AddPtmViewModel> {
  private final Provider<TeacherRepository> teacherRepositoryProvider;
  private final Provider<StudentRepository> studentRepositoryProvider;
  private final Provider<SchoolClassRepository> classRepositoryProvider;
  private final Provider<PtmRepository> ptmRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;

  /**
   * The constructor only stores the five providers. Nothing is resolved here, so wiring this
   * factory never forces any dependency to be created.
   */
  public AddPtmViewModel_Factory(Provider<TeacherRepository> teacherRepositoryProvider, Provider<StudentRepository> studentRepositoryProvider, Provider<SchoolClassRepository> classRepositoryProvider, Provider<PtmRepository> ptmRepositoryProvider, Provider<ToastService> toastServiceProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.ptmRepositoryProvider = ptmRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public final AddPtmViewModel get() {
    // Each provider is asked exactly once per call, and the results go in the order teacher,
    // student, class, PTM, toast. Any change to the view model's constructor parameters must be
    // mirrored here, in the fields and in the constructor above. A new view model is returned each
    // time.
    return new AddPtmViewModel(teacherRepositoryProvider.get(), studentRepositoryProvider.get(), classRepositoryProvider.get(), ptmRepositoryProvider.get(), toastServiceProvider.get());
  }
}
