package bb.centralclass.edu.timetable.presentation.addClassPeriod;

import inject.Provider;

public final class AddClassPeriodViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
