package bb.centralclass.edu.timetable.presentation.timetableDetail;

import inject.Provider;

public final class TimetableDetailViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
