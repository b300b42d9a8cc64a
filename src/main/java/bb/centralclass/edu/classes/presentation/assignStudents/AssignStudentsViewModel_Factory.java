/*
 * Supplies AssignStudentsViewModel instances to Dagger. It combines a student repository provider
 * with a school class repository provider, both stored untouched at construction.
 */
package bb.centralclass.edu.classes.presentation.assignStudents;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.student.data.repository.StudentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssignStudentsViewModel_Factory implements Factory<AssignStudentsViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;
  private final Provider<SchoolClassRepository> classRepositoryProvider;

  public AssignStudentsViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider, Provider<SchoolClassRepository> classRepositoryProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
  }

  @Override
  public final AssignStudentsViewModel get() {
    // Passes the student repository first and the class repository second, matching the
    // constructor. Both are resolved on each call, and every call returns a distinct view model.
    return new AssignStudentsViewModel(studentRepositoryProvider.get(), classRepositoryProvider.get());
  }
}
