/*
 * Holds two empty nested module classes. Private constructors keep all three classes from being
 * instantiated outside this file.
 */
package bb.centralclass.edu.mail.presentation.mailSmsScreen;

public final class MailSmsScreenViewModel_HiltModules {
  private MailSmsScreenViewModel_HiltModules() {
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
