package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail;

import inject.Provider;

public final class VisitorRecordDetailViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    throw null;
  }
}
