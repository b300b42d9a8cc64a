package bb.centralclass.edu.auth.presentation.login;

import di.InstanceSource;

public final class LoginViewModel_Factory implements InstanceSource {
  @Override
  public final Object get() {
    throw null;
  }
}
