/*
 * Builds AddVisitorRecordViewModel objects for Dagger from four providers: visitor records, the
 * toast service, school classes and students. The constructor does nothing but store them, so no
 * dependency is created until get() is called.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.student.data.repository.StudentRepository;
import bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddVisitorRecordViewModel_Factory implements Factory<AddVisitorRecordViewModel> {
  private final Provider<VisitorRepository> visitorRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<SchoolClassRepository> schoolClassRepositoryProvider;
  private final Provider<StudentRepository> studentRepositoryProvider;

  public AddVisitorRecordViewModel_Factory(Provider<VisitorRepository> visitorRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<SchoolClassRepository> schoolClassRepositoryProvider, Provider<StudentRepository> studentRepositoryProvider) {
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.schoolClassRepositoryProvider = schoolClassRepositoryProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
  }

  @Override
  public final AddVisitorRecordViewModel get() {
    // A new view model results from every call, and each provider is asked again; the arguments go
    // in the constructor's order of visitor repository, toast service, school-class repository,
    // then student repository, which differs from alphabetical or import order.
    return new AddVisitorRecordViewModel(visitorRepositoryProvider.get(), toastServiceProvider.get(), schoolClassRepositoryProvider.get(), studentRepositoryProvider.get());
  }
}
