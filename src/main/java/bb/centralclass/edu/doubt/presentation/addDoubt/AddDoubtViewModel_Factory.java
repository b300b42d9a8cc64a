/*
 * Supplies AddDoubtViewModel to Dagger from five providers: the doubt, school class, subject and
 * teacher repositories plus the toast service. Each provider is stored when the factory is built
 * and read only inside get(), so the dependencies are resolved per view model.
 */
package bb.centralclass.edu.doubt.presentation.addDoubt;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.doubt.data.repository.DoubtRepository;
import bb.centralclass.edu.subject.data.repository.SubjectRepository;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddDoubtViewModel_Factory implements Factory<AddDoubtViewModel> {
  private final Provider<DoubtRepository> doubtRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<SchoolClassRepository> classRepositoryProvider;
  private final Provider<SubjectRepository> subjectRepositoryProvider;
  private final Provider<TeacherRepository> teacherRepositoryProvider;

  /**
   * All five providers have distinct types, so swapping two arguments here fails to compile rather
   * than silently mixing dependencies.
   */
  public AddDoubtViewModel_Factory(Provider<DoubtRepository> doubtRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<SchoolClassRepository> classRepositoryProvider, Provider<SubjectRepository> subjectRepositoryProvider, Provider<TeacherRepository> teacherRepositoryProvider) {
    this.doubtRepositoryProvider = doubtRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
  }

  @Override
  public final AddDoubtViewModel get() {
    // Arguments reach the constructor in field order, and a new view model is built on each call.
    return new AddDoubtViewModel(doubtRepositoryProvider.get(), toastServiceProvider.get(), classRepositoryProvider.get(), subjectRepositoryProvider.get(), teacherRepositoryProvider.get());
  }
}
