package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord;

import inject.Provider;

public final class VisitorRecordListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
