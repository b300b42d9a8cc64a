package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord;

import inject.Provider;

public final class AddVisitorRecordViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
