/*
 * Groups two empty nested module classes. Private constructors keep all three classes from being
 * instantiated outside this file.
 */
package bb.centralclass.edu.home.presentation.notificationList;

public final class NotificationListViewModel_HiltModules {
  private NotificationListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
