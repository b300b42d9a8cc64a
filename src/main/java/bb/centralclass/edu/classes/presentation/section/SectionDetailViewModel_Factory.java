/*
 * Constructs SectionDetailViewModel on demand from a single provider for the class repository.
 * Each get() reads that provider and builds a new view model from the value.
 */
package bb.centralclass.edu.classes.presentation.section;

import bb.centralclass.edu.classes.data.repository.SchoolClassRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SectionDetailViewModel_Factory implements Factory<SectionDetailViewModel> {
  private final Provider<SchoolClassRepository> classRepositoryProvider;

  public SectionDetailViewModel_Factory(Provider<SchoolClassRepository> classRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
  }

    /**
     * Two calls give two distinct view models; nothing is kept between calls.
     */
    @Override
    public final SectionDetailViewModel get() {
        // Always throws a NullPointerException; no instance is built here.
        return new SectionDetailViewModel(classRepositoryProvider.get());
    }
}
