/*
 * Supplies NotificationListViewModel's fully qualified class name as a String through Dagger's
 * Factory interface.
 */
package bb.centralclass.edu.home.presentation.notificationList;

import dagger.internal.Factory;

public final class NotificationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // This is fixed text, so moving or renaming the view model class does not change it; it has to
    // be edited by hand.
    return "bb.centralclass.edu.home.presentation.notificationList.NotificationListViewModel";
  }

  public static final class InstanceHolder {
    static {
      new NotificationListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
