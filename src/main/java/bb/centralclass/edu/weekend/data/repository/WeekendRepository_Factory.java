package bb.centralclass.edu.weekend.data.repository;

import inject.Provider;

public final class WeekendRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
