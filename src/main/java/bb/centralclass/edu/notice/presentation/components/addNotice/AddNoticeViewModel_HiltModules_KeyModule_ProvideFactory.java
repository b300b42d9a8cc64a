/*
 * Supplies a constant string key equal to AddNoticeViewModel's fully qualified class name.
 */
package bb.centralclass.edu.notice.presentation.components.addNotice;

import dagger.internal.Factory;

public final class AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // This text must follow the view model's package and class name; after a rename the key names
    // a class that is not there.
    return "bb.centralclass.edu.notice.presentation.components.addNotice.AddNoticeViewModel";
  }

  public static final class InstanceHolder {
    static {
      new AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
