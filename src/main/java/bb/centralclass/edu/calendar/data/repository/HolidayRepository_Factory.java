package bb.centralclass.edu.calendar.data.repository;

import di.InstanceSource;

public final class HolidayRepository_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}
