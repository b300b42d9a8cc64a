/*
 * Supplies Dagger with AddStudentViewModel instances: the constructor only stores two providers,
 * and each get() call asks both for a dependency and passes them into a new view model.
 */
package bb.centralclass.edu.student.presentation.addStudent;

import bb.centralclass.edu.core.data.repository.StateRepository;
import bb.centralclass.edu.student.data.repository.StudentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddStudentViewModel_Factory implements Factory<AddStudentViewModel> {
  private final Provider<StudentRepository> studentRepositoryProvider;
  private final Provider<StateRepository> stateRepositoryProvider;

  public AddStudentViewModel_Factory(Provider<StudentRepository> studentRepositoryProvider, Provider<StateRepository> stateRepositoryProvider) {
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }


    @Override
    public final AddStudentViewModel get() {
        // Arguments follow the view model constructor's order: student repository first, then
        // state repository.
        return new AddStudentViewModel(studentRepositoryProvider.get(), stateRepositoryProvider.get());
    }
}
