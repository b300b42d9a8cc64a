/*
 * Supplies Dagger with AddTeacherViewModel instances, drawing on four providers: teacher, subject
 * and school-class repositories plus the state repository. The constructor only stores them; every
 * get() call resolves all four and builds a new view model, so dependencies are looked up lazily
 * and once per created instance.
 */
package bb.centralclass.edu.teacher.presentation.add;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.data.repository.StateRepository;
import bb.centralclass.edu.subject.data.repository.SubjectRepository;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddTeacherViewModel_Factory implements Factory<AddTeacherViewModel> {
  private final Provider<TeacherRepository> teacherRepositoryProvider;
  private final Provider<SubjectRepository> subjectRepositoryProvider;
  private final Provider<SchoolClassRepository> schoolClassRepositoryProvider;
  private final Provider<StateRepository> stateRepositoryProvider;

  public AddTeacherViewModel_Factory(Provider<TeacherRepository> teacherRepositoryProvider, Provider<SubjectRepository> subjectRepositoryProvider, Provider<SchoolClassRepository> schoolClassRepositoryProvider, Provider<StateRepository> stateRepositoryProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
    this.subjectRepositoryProvider = subjectRepositoryProvider;
    this.schoolClassRepositoryProvider = schoolClassRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }


    @Override
    public final AddTeacherViewModel get() {
        // The four arguments follow the constructor order exactly: teacher repository, subject
        // repository, school-class repository, state repository; reordering would break
        // compilation, since the types differ.
        return new AddTeacherViewModel(teacherRepositoryProvider.get(), subjectRepositoryProvider.get(), schoolClassRepositoryProvider.get(), stateRepositoryProvider.get());
    }
}
