package bb.centralclass.edu.mail.presentation.mailSmsScreen;

import di.InstanceProvider;

public final class MailSmsScreenViewModel_Factory implements InstanceProvider {
  /**
   * Returns a new MailSmsScreenViewModel on every call; nothing is cached here.
   */
  @Override
  public final Object get() {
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
