/*
 * Provides, as a Dagger Factory of String, the fully qualified name of
 * VisitorRecordDetailViewModel; get() depends on no state and repeats the same literal on every
 * call.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail;

import dagger.internal.Factory;

public final class VisitorRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail.VisitorRecordDetailViewModel";
  }

  public static final class InstanceHolder {
    // Creates the factory when the holder class is loaded.
    static {
      new VisitorRecordDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
