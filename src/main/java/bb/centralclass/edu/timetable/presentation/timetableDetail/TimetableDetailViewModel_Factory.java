/*
 * Creates TimetableDetailViewModel objects for Dagger from a school-class repository provider and
 * a LocalStorage provider. Both are stored in the constructor, and each get() call resolves both
 * again and passes them, class repository first.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import bb.centralclass.edu.core.data.localData.LocalStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimetableDetailViewModel_Factory implements Factory<TimetableDetailViewModel> {
  private final Provider<SchoolClassRepository> classRepositoryProvider;
  private final Provider<LocalStorage> localStorageProvider;

  public TimetableDetailViewModel_Factory(Provider<SchoolClassRepository> classRepositoryProvider, Provider<LocalStorage> localStorageProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public final TimetableDetailViewModel get() {
    return new TimetableDetailViewModel(classRepositoryProvider.get(), localStorageProvider.get());
  }
}
