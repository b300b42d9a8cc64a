package bb.centralclass.edu.timetable.presentation.addTimetable;

import inject.Provider;

public final class AddTimetableViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
