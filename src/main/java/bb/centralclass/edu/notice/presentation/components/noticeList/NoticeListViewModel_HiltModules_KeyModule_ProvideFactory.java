/*
 * Supplies a constant string key equal to NoticeListViewModel's fully qualified class name.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList;

import dagger.internal.Factory;

public final class NoticeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Must track the view model's package and class name; a rename leaves this key naming a
    // missing class.
    return "bb.centralclass.edu.notice.presentation.components.noticeList.NoticeListViewModel";
  }

  public static final class InstanceHolder {
    static {
      new NoticeListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
