package bb.centralclass.edu.timeline.presentation.timeline;

import inject.Provider;

public final class TimelineViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
