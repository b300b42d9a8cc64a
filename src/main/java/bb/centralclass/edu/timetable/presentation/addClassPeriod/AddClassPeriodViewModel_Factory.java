/*
 * Creates AddClassPeriodViewModel objects for Dagger from four providers: the teacher, subject and
 * timetable repositories and the toast service. The constructor only stores them, so building this
 * factory resolves no dependency and builds no repository.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.subject.data.repository.SubjectRepository;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import bb.centralclass.edu.timetable.data.repository.TimetableRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddClassPeriodViewModel_Factory implements Factory<AddClassPeriodViewModel> {
  private final Provider<TeacherRepository> teacherRepositoryProvider;
  private final Provider<SubjectRepository> subjectRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  public AddClassPeriodViewModel_Factory(Provider<TeacherRepository> teacherRepositoryProvider, Provider<SubjectRepository> subjectRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<TimetableRepository> timetableRepositoryProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.timetableRepositoryProvider = timetableRepositoryProvider;
  }

  @Override
  public final AddClassPeriodViewModel get() {
    // Every call produces a fresh view model and queries each provider again; the arguments follow
    // the constructor's order of teacher repository, subject repository, toast service, then
    // timetable repository.
    return new AddClassPeriodViewModel(teacherRepositoryProvider.get(), subjectRepositoryProvider.get(), toastServiceProvider.get(), timetableRepositoryProvider.get());
  }
}
