/*
 * Supplies Dagger with TeacherSelectionViewModel instances, which need only the teacher
 * repository; the provider is stored at construction and resolved again on every get() call.
 */
package bb.centralclass.edu.teacher.presentation.teacherSelection;

import bb.centralclass.edu.teacher.data.repository.TeacherRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherSelectionViewModel_Factory implements Factory<TeacherSelectionViewModel> {
  private final Provider<TeacherRepository> teacherRepositoryProvider;

  public TeacherSelectionViewModel_Factory(Provider<TeacherRepository> teacherRepositoryProvider) {
    this.teacherRepositoryProvider = teacherRepositoryProvider;
  }


    @Override
    public final TeacherSelectionViewModel get() {
        // A new view model is built on each call.
        return new TeacherSelectionViewModel(teacherRepositoryProvider.get());
    }
}
