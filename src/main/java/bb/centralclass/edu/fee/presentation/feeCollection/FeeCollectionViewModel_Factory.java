package bb.centralclass.edu.fee.presentation.feeCollection;

import bb.centralclass.edu.core.utils.ToastService;
import bb.centralclass.edu.fee.data.repository.FeeClassRepository;
import bb.centralclass.edu.fee.data.repository.FeeStudentRepository;
import bb.centralclass.edu.student.data.repository.StudentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies FeeCollectionViewModel to Dagger from four providers: fee student repository, toast
 * service, student repository and fee class repository. All four are stored at construction and
 * read only in get().
 */
public final class FeeCollectionViewModel_Factory implements Factory<FeeCollectionViewModel> {
  private final Provider<FeeStudentRepository> feeStudentRepositoryProvider;
  private final Provider<ToastService> toastServiceProvider;
  private final Provider<StudentRepository> studentRepositoryProvider;
  /**
   * Despite its name, this field holds the FeeClassRepository provider, not the
   * SchoolClassRepository used by AddDoubtViewModel.
   */
  private final Provider<FeeClassRepository> classRepositoryProvider;

  /**
   * The four provider types are distinct, so a misordered argument is a compile error rather than
   * a wrong binding.
   */
  public FeeCollectionViewModel_Factory(Provider<FeeStudentRepository> feeStudentRepositoryProvider, Provider<ToastService> toastServiceProvider, Provider<StudentRepository> studentRepositoryProvider, Provider<FeeClassRepository> classRepositoryProvider) {
    this.feeStudentRepositoryProvider = feeStudentRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.studentRepositoryProvider = studentRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
  }

  @Override
  public final FeeCollectionViewModel get() {
    // Arguments follow the field order, and a new view model is built on each call.
    return new FeeCollectionViewModel(feeStudentRepositoryProvider.get(), toastServiceProvider.get(), studentRepositoryProvider.get(), classRepositoryProvider.get());
  }
}
