package bb.centralclass.edu.timetable.data.repository;

import inject.Provider;

public final class TimetableRepository_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
