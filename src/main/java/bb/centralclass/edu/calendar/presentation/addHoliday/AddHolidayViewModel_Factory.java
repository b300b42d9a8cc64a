package bb.centralclass.edu.calendar.presentation.addHoliday;

import di.InstanceSource;

public final class AddHolidayViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}
