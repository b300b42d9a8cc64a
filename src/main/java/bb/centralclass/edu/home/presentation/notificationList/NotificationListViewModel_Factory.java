package bb.centralclass.edu.home.presentation.notificationList;

import di.InstanceProvider;

public final class NotificationListViewModel_Factory implements InstanceProvider {
  /**
   * Returns a new NotificationListViewModel on every call; nothing is cached here.
   */
  @Override
  public final Object get() {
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
