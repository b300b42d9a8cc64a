/*
 * Dagger factory for MailSmsScreenViewModel, which takes no dependencies. Each get() call returns
 * a new view model, and initializing the holder builds one factory.
 */
package bb.centralclass.edu.mail.presentation.mailSmsScreen;

import dagger.internal.Factory;

public final class MailSmsScreenViewModel_Factory implements Factory<MailSmsScreenViewModel> {
  @Override
  public final MailSmsScreenViewModel get() {
    return new MailSmsScreenViewModel();
  }

  public static final class InstanceHolder {
    static {
      new MailSmsScreenViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
