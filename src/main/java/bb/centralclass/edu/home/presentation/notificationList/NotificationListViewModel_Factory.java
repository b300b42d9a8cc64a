/*
 * Dagger factory that builds a NotificationListViewModel with no dependencies. Each get() call
 * returns a new instance, and initializing the nested holder constructs one factory.
 */
package bb.centralclass.edu.home.presentation.notificationList;

import dagger.internal.Factory;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  @Override
  public final NotificationListViewModel get() {
    return new NotificationListViewModel();
  }

  public static final class InstanceHolder {
    static {
      new NotificationListViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
