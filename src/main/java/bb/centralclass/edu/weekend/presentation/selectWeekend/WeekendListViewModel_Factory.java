package bb.centralclass.edu.weekend.presentation.selectWeekend;

import inject.Provider;

public final class WeekendListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
