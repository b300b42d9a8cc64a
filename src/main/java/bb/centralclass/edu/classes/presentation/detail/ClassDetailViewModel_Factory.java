/*
 * Supplies ClassDetailViewModel instances to Dagger from a school class repository provider and a
 * teacher repository provider. Both are held from construction and resolved only when get() runs.
 */
package bb.centralclass.edu.classes.presentation.detail;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassDetailViewModel_Factory implements Factory<ClassDetailViewModel> {
  private final Provider<SchoolClassRepository> classRepositoryProvider;
  private final Provider<TeacherRepository> teacherRepositoryProvider;

  public ClassDetailViewModel_Factory(Provider<SchoolClassRepository> classRepositoryProvider, Provider<TeacherRepository> teacherRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.teacherRepositoryProvider = teacherRepositoryProvider;
  }

  @Override
  public final ClassDetailViewModel get() {
    // Passes the class repository first and the teacher repository second, matching the
    // constructor. Each call resolves both providers and builds a separate view model.
    return new ClassDetailViewModel(classRepositoryProvider.get(), teacherRepositoryProvider.get());
  }
}
