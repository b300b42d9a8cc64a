/*
 * Supplies MailSmsScreenViewModel's fully qualified class name as a String through Dagger's
 * Factory interface. The value is a fixed literal that must be updated by hand.
 */
package bb.centralclass.edu.mail.presentation.mailSmsScreen;

import dagger.internal.Factory;

public final class MailSmsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "bb.centralclass.edu.mail.presentation.mailSmsScreen.MailSmsScreenViewModel";
  }

  public static final class InstanceHolder {
    static {
      new MailSmsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
