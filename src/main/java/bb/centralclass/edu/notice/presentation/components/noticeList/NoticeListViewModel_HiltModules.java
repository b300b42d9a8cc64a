/*
 * Nests BindsModule and KeyModule. Every constructor is private, so none of these classes can be
 * instantiated from outside.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList;

public final class NoticeListViewModel_HiltModules {
  private NoticeListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
