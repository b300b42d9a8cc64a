package bb.centralclass.edu.calendar.presentation.holidayList;

import di.InstanceSource;

public final class HolidayListViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}
