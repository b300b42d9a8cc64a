package bb.centralclass.edu.fee.data.repository;

import dagger.internal.Factory;

/**
 * Builds FeeCollectionRepository with no dependencies, constructing a new one on every get().
 */
public final class FeeCollectionRepository_Factory implements Factory<FeeCollectionRepository> {
  @Override
  public final FeeCollectionRepository get() {
    return new FeeCollectionRepository();
  }
}
