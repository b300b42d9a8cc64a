package bb.centralclass.edu.visitorRecord.data.repository;

import inject.Provider;

public final class VisitorRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
