/*
 * Builds TimelineViewModel instances through Dagger's Factory interface. The constructor only
 * stores a student-repository provider and a teacher-repository provider, so nothing is resolved
 * until get() runs.
 */
package bb.centralclass.edu.timeline.presentation.timeline;

import bb.centralclass.edu.student.data.repository.StudentRepository;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;
  private final Provider<TeacherRepository> teacherRepositoryProvider;

  public TimelineViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider, Provider<TeacherRepository> teacherRepositoryProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
  }

  @Override
  public final TimelineViewModel get() {
    // Each call yields a new view model and asks both providers again, passing the student
    // repository first and the teacher repository second.
    return new TimelineViewModel(studentRepositoryProvider.get(), teacherRepositoryProvider.get());
  }
}
